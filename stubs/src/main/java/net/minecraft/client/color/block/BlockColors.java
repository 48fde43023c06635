// Stand-in for Minecraft 1.20.1: net.minecraft.client.color.block.BlockColors, the registered block tints.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private static final BlockColors INSTANCE = new BlockColors();
    private final Map<Block, BlockColor> colors = new HashMap<>();

    /** The client's block colours, filled by RegisterColorHandlersEvent.Block. */
    public static BlockColors instance() { return INSTANCE; }

    public synchronized void m_92589_(BlockColor color, Block... blocks) {
        for (Block block : blocks) colors.put(block, color);
    }

    /** The tint of a block's layer, or -1 when its block has no colour handler. */
    public synchronized int m_92577_(BlockState state, @Nullable BlockGetter level, @Nullable BlockPos pos, int tintIndex) {
        BlockColor color = colors.get(state.m_60734_());
        return color == null ? -1 : color.m_92566_(state, level, pos, tintIndex);
    }
}
