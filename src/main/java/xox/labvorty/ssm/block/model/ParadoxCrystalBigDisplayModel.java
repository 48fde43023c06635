/*
 * Gives the large paradox crystal's display item the same crystalparadox animation and geometry
 * and crystall.png texture as the block model.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.ParadoxCrystalBigDisplayItem;

/**
 * The texture name is spelled "crystall" in both this class and the block model. Keeping both
 * classes aligned is what makes the item match the placed crystal.
 */
public class ParadoxCrystalBigDisplayModel extends GeoModel<ParadoxCrystalBigDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(ParadoxCrystalBigDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/crystalparadox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ParadoxCrystalBigDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/crystalparadox.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ParadoxCrystalBigDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/crystall.png");
    }

}
