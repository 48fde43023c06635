/*
 * Mirrors OverworldPlanetBlockModel so the overworld planet's display item draws with the same
 * three files as the block.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.OverworldPlanetDisplayItem;

/**
 * The texture string keeps the "owerworld" spelling used by the block model. Correcting it in only
 * one class would leave that class pointing at a missing file.
 */
public class OverworldPlanetDisplayModel extends GeoModel<OverworldPlanetDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(OverworldPlanetDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/planet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OverworldPlanetDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/planet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OverworldPlanetDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/owerworld.png");
    }

}
