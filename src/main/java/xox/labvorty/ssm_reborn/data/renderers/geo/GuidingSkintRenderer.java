/*
 * Renders the guiding skint item with GeckoLib, using GuidingSkintGeoItemModel for geometry,
 * texture and animation.
 */
package xox.labvorty.ssm_reborn.data.renderers.geo;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import xox.labvorty.ssm_reborn.data.geckolib.GuidingSkintGeoItemModel;
import xox.labvorty.ssm_reborn.items.special_skint.GuidingSkintItem;

public class GuidingSkintRenderer extends GeoItemRenderer<GuidingSkintItem> {

    public GuidingSkintRenderer() {
        super(new GuidingSkintGeoItemModel());
    }

    @Override
    public RenderType getRenderType(GuidingSkintItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_234338_(getTextureLocation(animatable));
    }


}
