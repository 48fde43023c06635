/*
 * Gives the lode skint's display item the animation, geometry and texture that LodeSkintBlockModel
 * uses for the block.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.LodeSkintDisplayItem;

/**
 * These strings must stay equal to the block model's for the item to look like the placed block.
 * The corrupted variant uses separate files.
 */
public class LodeSkintDisplayModel extends GeoModel<LodeSkintDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(LodeSkintDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/lodeskint.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LodeSkintDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/lodeskint.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LodeSkintDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/skint_putievodnyi.png");
    }

}
