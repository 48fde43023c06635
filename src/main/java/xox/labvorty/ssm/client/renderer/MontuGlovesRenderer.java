/*
 * Curios renderer for the montu gloves. The model is baked once from the MONTU_GLOVES layer. On
 * each render call the model is shifted for sneaking and animated with the frame's motion values.
 * When the wearer's model is humanoid, the glove arm parts are matched to it. The model is then
 * drawn with a fixed texture and no tint. The sneaking transforms must come first because they act
 * on the pose stack that the draw call reads.
 */
package xox.labvorty.ssm.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

import xox.labvorty.ssm.client.model.Modelmontugloves;
import xox.labvorty.ssm.init.SsmRebornModLayerDefinitions;

public class MontuGlovesRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ssm_reborn:textures/entities/montu_gloves.png");
	private final Modelmontugloves<LivingEntity> model;

	public MontuGlovesRenderer() {
		// The client's baked model set must already hold MONTU_GLOVES when this renderer is
		// created.
		this.model = new Modelmontugloves<>(Minecraft.m_91087_().m_167973_().m_171103_(SsmRebornModLayerDefinitions.MONTU_GLOVES));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		ICurioRenderer.translateIfSneaking(matrixStack, entity);
		ICurioRenderer.rotateIfSneaking(matrixStack, entity);
		this.model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Any other parent model leaves the arms in the pose set by the two calls above.
		if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> humanoid) {
			this.model.RightArm.m_104315_(humanoid.f_102811_);
			this.model.LeftArm.m_104315_(humanoid.f_102812_);
		}
		// Colour factors of 1 leave the texture untinted.
		this.model.m_7695_(matrixStack, renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
