/*
 * Draws the fitness bracelet on an entity through the Curios renderer hook. The model is posed
 * from the entity and, for humanoid parents, its right arm follows the parent's arm. It is then
 * drawn twice: once tinted with the item's colour and once untinted with the overlay texture.
 */
package xox.labvorty.ssm_reborn.data.renderers.curio;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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

import xox.labvorty.ssm_reborn.init.SSMRebornLayers;
import xox.labvorty.ssm_reborn.items.last_reality.advanced.FitnessBraceletItem;
import xox.labvorty.ssm_reborn.models.ModelBraceletEntity;

public class FitnessBraceletRenderer implements ICurioRenderer {

    public static final ResourceLocation MAIN_TEXTURE = new ResourceLocation("ssm_reborn:textures/entities/bracelet_main.png");
    public static final ResourceLocation OVERLAY_TEXTURE = new ResourceLocation("ssm_reborn:textures/entities/bracelet_over.png");

    /**
     * The model is baked when this renderer is constructed, from the entity model set held by the
     * Minecraft client.
     */
    public final ModelBraceletEntity<LivingEntity> modelBracelet = new ModelBraceletEntity<>(Minecraft.m_91087_().m_167973_().m_171103_(SSMRebornLayers.FITNESS_BRACELET));

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Stacks whose item is not a FitnessBraceletItem draw nothing.
        if (stack.m_41720_() instanceof FitnessBraceletItem fitnessBracelet) {

            LivingEntity entity = slotContext.entity();
            // The sneak adjustments come first so the bracelet moves with a crouching wearer's
            // body.
            ICurioRenderer.translateIfSneaking(matrixStack, entity);
            ICurioRenderer.rotateIfSneaking(matrixStack, entity);

            // Both animation calls get the same limb and age inputs the parent model received, so
            // the bracelet's parts move with it.
            modelBracelet.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
            modelBracelet.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            M playerModel = renderLayerParent.m_7200_();
            // For a humanoid parent, RightArm takes its pose from f_102811_ so the bracelet stays
            // on the arm. For other models it keeps the pose set above.
            if (playerModel instanceof HumanoidModel<?> model) {
                modelBracelet.RightArm.m_104315_(model.f_102811_);
            }

            // The colour is a packed 0xRRGGBB int, and each byte is turned into a 0–1 channel. For
            // example, 0xFF8000 gives R 1.0, G 128/255 ≈ 0.502 and B 0.
            int bodyColor = fitnessBracelet.m_41121_(stack);
            float bodyR = ((bodyColor >> 16) & 0xFF) / 255.0f;
            float bodyG = ((bodyColor >> 8) & 0xFF) / 255.0f;
            float bodyB = ((bodyColor) & 0xFF) / 255.0f;

            VertexConsumer vertexConsumer1 = renderTypeBuffer.m_6299_(RenderType.m_110458_(MAIN_TEXTURE));
            modelBracelet.m_7695_(matrixStack, vertexConsumer1, light, OverlayTexture.f_118083_, bodyR, bodyG, bodyB, 1.0F);

            // The overlay is drawn second with white tint, so its detail keeps its own colours
            // over the tinted body.
            VertexConsumer vertexConsumer2 = renderTypeBuffer.m_6299_(RenderType.m_110458_(OVERLAY_TEXTURE));
            modelBracelet.m_7695_(matrixStack, vertexConsumer2, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

}
