// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.ItemRenderer; draws nothing, but hands items with a custom renderer to it.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
    private static final BakedModel ITEM_MODEL = () -> true;

    /** The buffer for armour of a render type (the foil glint is not drawn). */
    public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean withGlint) { return buffer.m_6299_(type); }

    public BakedModel m_174264_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) { return ITEM_MODEL; }

    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, BakedModel model) {
        if (stack.m_41619_()) return;
        BlockEntityWithoutLevelRenderer custom = IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer();
        if (custom != IClientItemExtensions.DEFAULT.getCustomRenderer()) custom.m_108829_(stack, context, poseStack, buffer, packedLight, packedOverlay);
    }

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, @Nullable Level level, int seed) {
        m_115143_(stack, context, false, poseStack, buffer, packedLight, packedOverlay, m_174264_(stack, level, null, seed));
    }
}
