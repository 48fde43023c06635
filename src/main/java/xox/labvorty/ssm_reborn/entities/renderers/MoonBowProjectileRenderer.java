/*
 * Draws the moon bow projectile as a model with one fixed texture. The model is built once from
 * the renderer context and reused for every entity. Each frame, render pushes a pose and scales it
 * to three quarters. It shifts the pose down one unit and turns it to the entity's yaw and pitch,
 * blended between the last tick and this one. It then draws the model, pops the pose and passes on
 * to the base renderer.
 */
package xox.labvorty.ssm_reborn.entities.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;
import xox.labvorty.ssm_reborn.models.ModelKnefBowArrow;

public class MoonBowProjectileRenderer extends EntityRenderer<MoonBowProjectile> {

    /**
     * Shared by every instance; the texture lookup returns it, so it also decides the render type
     * used when drawing.
     */
    private static final ResourceLocation texture = new ResourceLocation("ssm_reborn:textures/entities/knefbowarrow.png");
    private final ModelKnefBowArrow<MoonBowProjectile> model;

    public MoonBowProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new ModelKnefBowArrow<>(context.m_174023_(ModelKnefBowArrow.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(MoonBowProjectile entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {

        // The render type comes from this class's own texture lookup, so changing the texture
        // below changes what is drawn here.
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(m_5478_(entityIn)));
        // Matched by the pop before the base call, so the scale and rotations stay out of whatever
        // the base renderer draws.
        poseStack.m_85836_();
        poseStack.m_85841_(0.75F, 0.75F, 0.75F);

        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Yaw is blended from last tick's value to the current one by partialTicks; with previous
        // 10, current 20 and partialTicks 0.5 that gives 15, so the model turns by -165 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 180.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));

        // All four colour factors are 1, so the texture is drawn untinted and fully opaque, with
        // the default no-overlay value.
        this.model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation m_5478_(MoonBowProjectile entity) {
        return texture;
    }

}
