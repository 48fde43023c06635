// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.blockentity.BlockEntityRenderers, the registry of block entity renderer providers.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static synchronized <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

    /**
     * getProvider and all have no counterpart in the game's class.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static synchronized <T extends BlockEntity> BlockEntityRendererProvider<T> getProvider(BlockEntityType<T> type) { return (BlockEntityRendererProvider<T>) PROVIDERS.get(type); }

    public static synchronized Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> all() { return Map.copyOf(PROVIDERS); }
}
