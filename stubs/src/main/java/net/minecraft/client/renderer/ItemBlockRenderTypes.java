// Stand-in for Minecraft 1.20.1 (Forge): net.minecraft.client.renderer.ItemBlockRenderTypes; the render layers set are recorded.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> BLOCKS = new HashMap<>();
    private static final Map<Fluid, RenderType> FLUIDS = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) { BLOCKS.put(block, type); }

    public static synchronized void setRenderLayer(Fluid fluid, RenderType type) { FLUIDS.put(fluid, type); }

    /**
     * An unset block gives null here; the game's getChunkRenderType falls back to solid.
     */
    @Nullable
    public static synchronized RenderType layerOf(Block block) { return BLOCKS.get(block); }

    @Nullable
    public static synchronized RenderType layerOf(Fluid fluid) { return FLUIDS.get(fluid); }
}
