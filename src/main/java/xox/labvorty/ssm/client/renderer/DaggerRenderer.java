/*
 * Entity renderer that draws a DaggerEntity with the shared ModelVoidDagger and this class's own
 * texture. It turns the model to the entity's interpolated yaw and pitch inside a pushed pose, so
 * the rotation does not leak into the base renderer's drawing.
 */
package xox.labvorty.ssm.client.renderer;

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

import xox.labvorty.ssm.client.model.ModelVoidDagger;
import xox.labvorty.ssm.entity.DaggerEntity;

public class DaggerRenderer extends EntityRenderer<DaggerEntity> {
	private static final ResourceLocation texture = new ResourceLocation("ssm_reborn:textures/entities/dagger.png");
	private final ModelVoidDagger<DaggerEntity> model;

	public DaggerRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is baked once per renderer from the dagger layer and reused for every dagger
		// drawn.
		this.model = new ModelVoidDagger<>(context.m_174023_(ModelVoidDagger.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(DaggerEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The buffer is chosen by the texture from m_5478_, so every dagger shares one render
		// type.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		// Yaw is interpolated between the last and current tick by partialTicks, then offset by
		// -90: with partialTicks 0.5, yRotO 10 and yRot 30 it turns to -70 degrees.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
		// Pitch is interpolated the same way and applied with a 90 degree offset about the second
		// axis, after the yaw turn.
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90 + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		// No overlay and colour 1, 1, 1, 1 draw the texture untinted at the light passed in.
		this.model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// Pops the pose pushed above; without it the rotations would carry into everything drawn
		// later.
		poseStack.m_85849_();
		// Called after the pop, so the base renderer works in the unrotated pose.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(DaggerEntity entity) {
		return texture;
	}
}
