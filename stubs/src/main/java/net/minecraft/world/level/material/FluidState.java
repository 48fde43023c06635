// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.FluidState, a fluid with its level.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState extends net.minecraft.world.level.block.state.StateHolder<Fluid, FluidState> {
    private final Fluid fluid;
    final int amount;
    final boolean falling;

    public FluidState(Fluid fluid, int amount, boolean falling) {
        super(fluid, java.util.Map.of());
        this.fluid = fluid;
        this.amount = amount;
        this.falling = falling;
    }

    public Fluid m_76152_() { return fluid; }

    /** A flowing fluid's level and falling flag are read off the amount and flag held here. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(net.minecraft.world.level.block.state.properties.Property<T> property) {
        if (property == FlowingFluid.f_75948_) return (T) Integer.valueOf(amount);
        if (property == FlowingFluid.f_75947_) return (T) Boolean.valueOf(falling);
        return super.m_61143_(property);
    }

    public boolean m_76178_() { return fluid == Fluids.f_76191_; }

    public boolean m_76170_() { return fluid.m_7444_(this); }

    public int m_76186_() { return fluid.m_7430_(this); }

    public boolean m_76171_() { return falling; }

    public BlockState m_76188_() { return fluid.m_5804_(this); }

    public boolean m_192917_(Fluid other) { return fluid == other; }

    @Override
    public boolean equals(Object o) { return o instanceof FluidState s && s.fluid == fluid && s.amount == amount && s.falling == falling; }

    @Override
    public int hashCode() { return fluid.hashCode() * 31 + amount * 2 + (falling ? 1 : 0); }
}
