/*
 * Points GeckoLib at the resources for the cold planet block entity. Its geometry and animation
 * are the planet files also used by the Misr and overworld planets.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.ColdPlanetTileEntity;

/**
 * Only getTextureResource sets this planet apart from the other two. The entity argument is
 * ignored, so every cold planet looks the same.
 */
public class ColdPlanetBlockModel extends GeoModel<ColdPlanetTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(ColdPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/planet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ColdPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/planet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ColdPlanetTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/cold_planet.png");
    }

}
