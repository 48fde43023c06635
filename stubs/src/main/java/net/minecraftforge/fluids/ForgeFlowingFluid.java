// Stand-in for Forge 47: net.minecraftforge.fluids.ForgeFlowingFluid, a flowing fluid made from its type, source, flowing form, bucket and block.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends FluidType> fluidType;
    private final Supplier<? extends Fluid> still, flowing;
    @Nullable private final Supplier<? extends Item> bucket;
    @Nullable private final Supplier<? extends LiquidBlock> block;

    protected ForgeFlowingFluid(Properties properties) {
        this.fluidType = properties.fluidType;
        this.still = properties.still;
        this.flowing = properties.flowing;
        this.bucket = properties.bucket;
        this.block = properties.block;
    }

    @Override
    public FluidType getFluidType() { return fluidType.get(); }

    // the stand-in FlowingFluid takes m_5615_ as the source form and m_5613_ as the flowing one
    @Override
    public Fluid m_5615_() { return still.get(); }

    @Override
    public Fluid m_5613_() { return flowing.get(); }

    @Override
    public Item m_6859_() { return bucket == null ? Items.f_41852_ : bucket.get(); }

    @Override
    protected BlockState m_5804_(FluidState state) {
        if (block == null) return Blocks.f_50016_.m_49966_();
        // The amount is clamped to 1..7, so a flowing amount of 3 gives level 5. Unlike vanilla's
        // legacy level, a falling state does not add 8 here.
        return block.get().m_49966_().m_61124_(LiquidBlock.f_54688_, m_7444_(state) ? 0 : 8 - Math.max(1, Math.min(7, m_7430_(state))));
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) { super(properties); }

        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }

        @Override
        public int m_7430_(FluidState state) { return state.m_61143_(f_75948_); }

        @Override
        public boolean m_7444_(FluidState state) { return false; }
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) { super(properties); }

        @Override
        public int m_7430_(FluidState state) { return 8; }

        @Override
        public boolean m_7444_(FluidState state) { return true; }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still, flowing;
        @Nullable private Supplier<? extends Item> bucket;
        @Nullable private Supplier<? extends LiquidBlock> block;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }

        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }

        /**
         * This setter and the next three drop their values, whereas Forge stores them and the
         * fluid reports them, such as its slope find distance and tick rate.
         */
        public Properties slopeFindDistance(int d) { return this; }

        public Properties levelDecreasePerBlock(int d) { return this; }

        public Properties explosionResistance(float r) { return this; }

        public Properties tickRate(int t) { return this; }
    }
}
