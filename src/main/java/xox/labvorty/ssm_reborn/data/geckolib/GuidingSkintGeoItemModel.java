/*
 * Tells GeckoLib which animation, geometry and texture files to use when rendering
 * GuidingSkintItem. Each getter ignores its argument and returns a fixed path in the ssm_reborn
 * namespace.
 */
package xox.labvorty.ssm_reborn.data.geckolib;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm_reborn.items.special_skint.GuidingSkintItem;

public class GuidingSkintGeoItemModel extends GeoModel<GuidingSkintItem> {
    @Override
    public ResourceLocation getAnimationResource(GuidingSkintItem animatable) {
        // These are the same lodeskint animation and geometry files used by the block entity
        // model, so editing them changes both.
        return new ResourceLocation("ssm_reborn", "animations/lodeskint.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GuidingSkintItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/lodeskint.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GuidingSkintItem animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/guiding_skint.png");
    }

}
