// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.LiquidBlock, the block of a fluid.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = BlockStateProperties.f_61422_;
    private final Supplier<? extends FlowingFluid> fluid;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54688_); }

    public FlowingFluid getFluid() { return fluid.get(); }

    @Override
    public FluidState m_5888_(BlockState state) {
        int level = state.m_61143_(f_54688_);
        // Levels 8 to 15 give a falling flowing state of amount 1 in this stub, unlike Minecraft,
        // which gives amount 8 for them.
        return level == 0 ? fluid.get().m_76068_(false) : fluid.get().m_75953_(8 - Math.min(level, 7), level >= 8);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }

    @Override
    public boolean m_6864_(BlockState state, net.minecraft.world.item.context.BlockPlaceContext context) { return true; }

    /** Takes the source away, giving the filled bucket, as a bucket does. */
    public ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.m_61143_(f_54688_) != 0) return ItemStack.f_41583_;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        return new ItemStack(fluid.get().m_6859_());
    }
}
