// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelAccessor, reading and changing a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    default boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    boolean m_7471_(BlockPos pos, boolean isMoving);

    boolean m_46961_(BlockPos pos, boolean drop);

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter);

    boolean m_7967_(Entity entity);

    RegistryAccess m_9598_();

    @Nullable
    MinecraftServer m_7654_();

    RandomSource m_213780_();

    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    void m_186460_(BlockPos pos, Block block, int delay);

    /**
     * Sounds, particles and level events do nothing by default here, while Minecraft's levels play
     * them or send them to clients.
     */
    default void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    default void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}

    default void m_46796_(int event, BlockPos pos, int data) {}
}
