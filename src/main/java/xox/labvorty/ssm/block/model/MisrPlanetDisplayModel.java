/*
 * Returns the Misr planet display item's resources, identical to MisrPlanetBlockModel's.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.MisrPlanetDisplayItem;

/**
 * Sharing planet.geo.json and planet.animation.json with every planet model means edits to those
 * files change all three planets, in both block and item form.
 */
public class MisrPlanetDisplayModel extends GeoModel<MisrPlanetDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(MisrPlanetDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/planet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MisrPlanetDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/planet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MisrPlanetDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/misr_planet.png");
    }

}
