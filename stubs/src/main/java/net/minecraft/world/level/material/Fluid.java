// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.level.material.Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this, 0, false);

    public FluidState m_76145_() { return defaultState; }

    public boolean m_7444_(FluidState state) { return false; }

    protected void m_7180_(net.minecraft.world.level.block.state.StateDefinition.Builder<Fluid, FluidState> builder) {}

    public int m_7430_(FluidState state) { return state.amount; }

    protected BlockState m_5804_(FluidState state) { return Blocks.f_50016_.m_49966_(); }

    /**
     * Every fluid here waits 5 ticks, even the empty one, which waits 0 in the game.
     */
    public int m_6718_(LevelReader level) { return 5; }

    public Item m_6859_() { return Items.f_41852_; }

    public boolean m_6212_(Fluid other) { return other == this; }

    public FluidType getFluidType() { return FluidType.EMPTY; }
}
