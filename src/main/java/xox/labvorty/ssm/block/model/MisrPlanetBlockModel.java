/*
 * Selects resources for the Misr planet block entity, reusing the shared planet geometry and
 * animation with its own texture.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.MisrPlanetTileEntity;

/**
 * The texture path is the only thing that separates this model from the cold and overworld planet
 * models. Every Misr planet instance gets it regardless of the argument.
 */
public class MisrPlanetBlockModel extends GeoModel<MisrPlanetTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(MisrPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/planet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MisrPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/planet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MisrPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/misr_planet.png");
    }

}
