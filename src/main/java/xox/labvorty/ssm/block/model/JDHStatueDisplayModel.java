/*
 * Provides the statue's display item with the same three resource paths as JDHStatueBlockModel.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.JDHStatueDisplayItem;

/**
 * Because the paths copy the block model's, the held or inventory item matches the placed statue.
 * Any asset rename has to be made in both classes.
 */
public class JDHStatueDisplayModel extends GeoModel<JDHStatueDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(JDHStatueDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/jdhstatue.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(JDHStatueDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/jdhstatue.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(JDHStatueDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/jdhstatue.png");
    }

}
