// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.FlowingFluid, a fluid with a source and a flowing form (no spreading in the stand-in).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public static final net.minecraft.world.level.block.state.properties.BooleanProperty f_75947_ = net.minecraft.world.level.block.state.properties.BooleanProperty.m_61465_("falling");
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty f_75948_ = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("level", 1, 8);

    public abstract Fluid m_5615_();

    public abstract Fluid m_5613_();

    public FluidState m_76068_(boolean falling) { return new FluidState(m_5615_(), 8, falling); }

    /**
     * Any amount is kept here; the game's state rejects a level outside 1 to 8.
     */
    public FluidState m_75953_(int amount, boolean falling) { return new FluidState(m_5613_(), amount, falling); }

    @Override
    public boolean m_6212_(Fluid other) { return other == m_5615_() || other == m_5613_(); }
}
