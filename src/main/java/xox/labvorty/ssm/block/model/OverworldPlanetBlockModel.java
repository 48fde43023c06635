/*
 * Supplies the overworld planet block entity's resources: the common planet geometry and animation
 * plus the owerworld.png texture, whose spelling must match the asset file name.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.OverworldPlanetTileEntity;

/**
 * The entity argument is never consulted, so the texture is the single point of difference from
 * the other planets.
 */
public class OverworldPlanetBlockModel extends GeoModel<OverworldPlanetTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(OverworldPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/planet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OverworldPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/planet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OverworldPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/owerworld.png");
    }


}
