/*
 * Defines a block whose collision shape depends on the entity touching it: boats get the shape
 * from Shapes.m_83144_, while every other case, including items, projectiles and contexts without
 * an entity, gets Shapes.m_83040_. Living entities touching it through m_7892_ are also passed a
 * fixed vector through m_7601_. Pathfinding reports it as DAMAGE_CAUTIOUS for every mob.
 */
package xox.labvorty.ssm_reborn.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class QuicksandBlock extends Block {
    public QuicksandBlock() {
        // The properties chain passes 2.0f and 10.0f to m_60913_ and sets PushReaction.BLOCK, and
        // both trailing predicates answer true for every state, getter and position.
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_60918_(SoundType.f_56746_)
                .m_60913_(2.0f, 10.0f)
                .m_278166_(PushReaction.BLOCK)
                .m_60971_((state, getter, pos) -> {return true;})
                .m_60960_((state, getter, pos) -> {return true;}));
    }

    /**
     * Returns 15 regardless of state or position.
     */
    public int m_7753_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return 15;
    }

    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) {
        return BlockPathTypes.DAMAGE_CAUTIOUS;
    }

    /**
     * The super call runs first so the inherited behaviour still happens; only LivingEntity
     * instances get the extra call, with a vector whose vertical part (0.05) is a fifth of the
     * horizontal parts (0.25).
     */
    public void m_7892_(BlockState blockState, Level level, BlockPos blockPos, Entity entity) {
        super.m_7892_(blockState, level, blockPos, entity);

        if(entity instanceof LivingEntity){
            ((LivingEntity) entity).m_7601_(blockState, new Vec3(0.25, 0.05, 0.25));
        }
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Only an EntityCollisionContext carries an entity; any other context, or one whose entity
        // is null, falls through to the final return.
        if (context instanceof EntityCollisionContext) {
            EntityCollisionContext entitycollisioncontext = (EntityCollisionContext)context;
            Entity entity = entitycollisioncontext.m_193113_();
            if (entity != null) {
                // Items and projectiles receive the same shape as the final fallback.
                if (entity instanceof ItemEntity || entity instanceof Projectile) {
                    return Shapes.m_83040_();
                }

                // Boats are the only case given Shapes.m_83144_.
                if (entity instanceof Boat) {
                    return Shapes.m_83144_();
                }
            }
        }

        return Shapes.m_83040_();
    }
}
