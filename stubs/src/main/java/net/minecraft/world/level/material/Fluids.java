// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {};
    public static final FlowingFluid f_76192_ = new Water(false);
    public static final FlowingFluid f_76193_ = new Water(true);

    private static class Water extends FlowingFluid {
        private final boolean source;

        Water(boolean source) { this.source = source; }

        public Fluid m_5615_() { return f_76193_; }

        public Fluid m_5613_() { return f_76192_; }

        @Override
        public boolean m_7444_(FluidState state) { return source; }

        @Override
        public int m_7430_(FluidState state) { return source ? 8 : state.amount; }

        @Override
        public Item m_6859_() { return Items.f_42447_; }

        @Override
        protected BlockState m_5804_(FluidState state) { return Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, source ? 0 : 8 - Math.min(7, state.amount)); }

        @Override
        public FluidState m_76145_() { return source ? m_76068_(false) : super.m_76145_(); }
    }
}
