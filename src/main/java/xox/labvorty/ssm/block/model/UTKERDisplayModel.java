/*
 * Resolves the UTKER display item's animation, geometry and texture to the same files as
 * UTKERBlockModel.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.UTKERDisplayItem;

/**
 * These three paths copy the block model's. An asset rename must be applied in both classes, or
 * the item and block will diverge.
 */
public class UTKERDisplayModel extends GeoModel<UTKERDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(UTKERDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/utker.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(UTKERDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/utker.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(UTKERDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/utkerblock.png");
    }

}
