/*
 * Tells GeckoLib which animation, geometry and texture files to use when rendering
 * GuidingSkintBlockEntity. Each getter ignores its argument and returns a fixed path in the
 * ssm_reborn namespace.
 */
package xox.labvorty.ssm_reborn.data.geckolib;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm_reborn.blocks.block_entities.GuidingSkintBlockEntity;

public class GuidingSkintGeoModel extends GeoModel<GuidingSkintBlockEntity> {
    @Override
    public ResourceLocation getAnimationResource(GuidingSkintBlockEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/lodeskint.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GuidingSkintBlockEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/lodeskint.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GuidingSkintBlockEntity animatable) {
        // The item model points at this same texture, so the held item and the placed block share
        // one skin.
        return new ResourceLocation("ssm_reborn", "textures/block/guiding_skint.png");
    }
}
