/*
 * Tells GeckoLib which animation, geometry and texture files draw the statue block entity, all
 * under the ssm_reborn namespace.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.JDHStatueTileEntity;

/**
 * Each getter ignores its argument, so every statue instance shares these files.
 * JDHStatueDisplayModel uses the same three.
 */
public class JDHStatueBlockModel extends GeoModel<JDHStatueTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(JDHStatueTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/jdhstatue.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(JDHStatueTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/jdhstatue.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(JDHStatueTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/jdhstatue.png");
    }

}
