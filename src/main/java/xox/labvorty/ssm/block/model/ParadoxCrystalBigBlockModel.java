/*
 * Names the animation, geometry and texture GeckoLib uses for the large paradox crystal block
 * entity, all under the ssm_reborn namespace.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.ParadoxCrystalBigTileEntity;

/**
 * All three getters return constants and ignore the entity, so every large crystal shares one
 * appearance. ParadoxCrystalBigDisplayModel returns the same paths.
 */
public class ParadoxCrystalBigBlockModel extends GeoModel<ParadoxCrystalBigTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(ParadoxCrystalBigTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/crystalparadox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ParadoxCrystalBigTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/crystalparadox.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ParadoxCrystalBigTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/crystall.png");
    }

}
