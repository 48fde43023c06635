/*
 * Returns the resources for the cold planet's display item, matching ColdPlanetBlockModel path for
 * path.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.ColdPlanetDisplayItem;

/**
 * Like the other planet models, this shares planet.geo.json and planet.animation.json. Here the
 * texture, cold_planet.png, is the only thing unique to this class.
 */
public class ColdPlanetDisplayModel extends GeoModel<ColdPlanetDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(ColdPlanetDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/planet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ColdPlanetDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/planet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ColdPlanetDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/cold_planet.png");
    }

}
