// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher; makes each type's renderer from the registered provider on first use.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E blockEntity) {
        BlockEntityType<?> type = blockEntity.m_58903_();
        BlockEntityRenderer<?> renderer = renderers.get(type);
        if (renderer == null) {
            BlockEntityRendererProvider provider = BlockEntityRenderers.getProvider((BlockEntityType) type);
            if (provider == null) return null;
            renderer = provider.m_173570_(context());
            renderers.put(type, renderer);
        }
        return (BlockEntityRenderer<E>) renderer;
    }

    /** Renders one block entity through its renderer, if it has one; true when one was found. */
    public <E extends BlockEntity> boolean m_112267_(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> renderer = m_112265_(blockEntity);
        if (renderer == null) return false;
        // Always full bright in this stub; the real dispatcher reads the light at the block
        // entity's position when it has a level, and skips ones out of view range.
        renderer.m_6922_(blockEntity, partialTick, poseStack, buffer, 15728880, 655360);
        return true;
    }

    private BlockEntityRendererProvider.Context context() {
        Minecraft mc = Minecraft.m_91087_();
        EntityModelSet models = mc != null ? mc.m_167973_() : new EntityModelSet();
        ItemRenderer items = mc != null ? mc.m_91291_() : new ItemRenderer();
        Font font = mc != null ? mc.f_91062_ : new Font();
        return new BlockEntityRendererProvider.Context(this, items, models, font);
    }
}
