// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ClipContext, a ray through blocks.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;
    private final CollisionContext collisionContext;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.collisionContext = entity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(entity);
    }

    public Vec3 m_45702_() { return from; }

    public Vec3 m_45693_() { return to; }

    public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only COLLIDER uses the collision shape; unlike vanilla, VISUAL and FALLDAMAGE_RESETTING
        // use the outline shape.
        return block == Block.COLLIDER ? state.m_60742_(level, pos, collisionContext) : state.m_60651_(level, pos, collisionContext);
    }

    public boolean fluidCounts(FluidState state) {
        // WATER counts nothing here, unlike vanilla's water fluids.
        return fluid == Fluid.ANY ? !state.m_76178_() : fluid == Fluid.SOURCE_ONLY && state.m_76170_();
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }

    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
