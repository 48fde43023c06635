/*
 * Draws the guiding skint block entity through GeckoLib with the model from GuidingSkintGeoModel,
 * choosing a render type built only from the animatable's texture location.
 */
package xox.labvorty.ssm_reborn.blocks.block_entities.renderers;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm_reborn.blocks.block_entities.GuidingSkintBlockEntity;
import xox.labvorty.ssm_reborn.data.geckolib.GuidingSkintGeoModel;

public class GuidingSkintBlockEntityRenderer extends GeoBlockRenderer<GuidingSkintBlockEntity> {
    public GuidingSkintBlockEntityRenderer() {
        super(new GuidingSkintGeoModel());
    }

    /**
     * The texture, buffer source and partial tick arguments are ignored, and the type is rebuilt
     * from getTextureLocation on every call.
     */
    @Override
    public RenderType getRenderType(GuidingSkintBlockEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
