/*
 * Draws what the charger holds, taken from the first element of the block entity's item list. A
 * ProtectiveSuitOrangeItem is drawn as the suit model twice, once with a base texture and once
 * with an overlay texture. Any other item goes through the item renderer in the GROUND context,
 * scaled up.
 */
package xox.labvorty.ssm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm.block.entity.TestSuitChargerBlockEntity;
import xox.labvorty.ssm.client.model.Modelprotectivesuit;
import xox.labvorty.ssm.item.ProtectiveSuitOrangeItem;

public class TestSuitChargerRenderer implements BlockEntityRenderer<TestSuitChargerBlockEntity> {

    /**
     * Both instances come from the same root part, one per texture layer, built once and reused
     * each frame.
     */
    public final Modelprotectivesuit modelprotectivesuit;
    public final Modelprotectivesuit modelprotectivesuit1;

    public TestSuitChargerRenderer(BlockEntityRendererProvider.Context context){
        ModelPart rootPart = context.m_173582_(Modelprotectivesuit.LAYER_LOCATION);
        modelprotectivesuit = new Modelprotectivesuit<>(rootPart);
        modelprotectivesuit1 = new Modelprotectivesuit<>(rootPart);
    }

    @Override
    public void m_6922_(TestSuitChargerBlockEntity blockEntity, float patrtialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay){
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack items = blockEntity.m_7086_().get(0);
        if (!items.m_41619_()) {

            if (items.m_41720_() instanceof ProtectiveSuitOrangeItem suitItem){
                poseStack.m_85836_();
                // The model is placed at the horizontal centre two blocks up, and the negative Y
                // scale makes it extend downward from there.
                poseStack.m_85837_(0.5D,2D,0.5D);
                poseStack.m_85841_(1F, -1F, 1F);
                VertexConsumer vertexConsumerOne = bufferSource.m_6299_(RenderType.m_110431_(new ResourceLocation("ssm_reborn", "textures/models/armor/protective_suit_orange_layer_1.png")));
                modelprotectivesuit.m_7695_(poseStack, vertexConsumerOne,  light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
                // The overlay pass uses the same transform, light and four 1.0 arguments, so it
                // lands over the base layer.
                VertexConsumer vertexConsumerTwo = bufferSource.m_6299_(RenderType.m_110431_(new ResourceLocation("ssm_reborn", "textures/models/armor/protective_suit_orange_layer_1_overlay.png")));
                modelprotectivesuit1.m_7695_(poseStack, vertexConsumerTwo,  light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
                poseStack.m_85849_();
            } else {
                poseStack.m_85836_();
                // Scaling comes first, so the offset (0.5, 1, 0.5) becomes (0.75, 1.5, 0.75) in
                // block units.
                poseStack.m_85841_(1.5F,1.5F,1.5F);
                poseStack.m_85837_(0.5D,1D,0.5D);
                itemRenderer.m_269128_(items, ItemDisplayContext.GROUND, light, overlay, poseStack, bufferSource, blockEntity.m_58904_(), 0);
                poseStack.m_85849_();
            }
        }
    }
}
