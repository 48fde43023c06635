// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.ItemRenderer; draws nothing, but hands an item whose model (models/item/<id>.json) has the parent builtin/entity to its custom renderer.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceScanner;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer {
    private final Map<Item, BakedModel> models = new HashMap<>();

    /** The buffer for armour of a render type (the foil glint is not drawn). */
    public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean withGlint) { return buffer.m_6299_(type); }

    /**
     * Cached per item; level, entity and seed are ignored and no model overrides apply, unlike the
     * real method, which resolves overrides for the stack.
     */
    public BakedModel m_174264_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) { return models.computeIfAbsent(stack.m_41720_(), ItemRenderer::readModel); }

    /** The item's model file, assets/<namespace>/models/item/<path>.json on the class path; without one the item is drawn plainly. */
    private static BakedModel readModel(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        JsonObject json = id == null ? null : ResourceScanner.json("assets", new ResourceLocation(id.m_135827_(), "models/item/" + id.m_135815_() + ".json"));
        String parent = json != null && json.has("parent") ? json.get("parent").getAsString() : "";
        boolean builtinEntity = parent.equals("builtin/entity") || parent.equals("minecraft:builtin/entity");
        return new BakedModel() {
            @Override
            public boolean m_7547_() { return true; }

            @Override
            public boolean m_7521_() { return builtinEntity; }
        };
    }

    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, BakedModel model) {
        if (stack.m_41619_() || !model.m_7521_()) return;
        // The real method first pushes the pose and applies the model's display transform for the
        // context; here the custom renderer gets the pose stack as given.
        IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer().m_108829_(stack, context, poseStack, buffer, packedLight, packedOverlay);
    }

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, @Nullable Level level, int seed) {
        m_115143_(stack, context, false, poseStack, buffer, packedLight, packedOverlay, m_174264_(stack, level, null, seed));
    }
}
