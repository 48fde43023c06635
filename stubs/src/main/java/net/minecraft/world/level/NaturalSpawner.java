// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.NaturalSpawner, how a mob spawns naturally (the stand-in spawns only when asked).
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.ForgeEventFactory;

public class NaturalSpawner {
    /** Creates the mob at the position, fires Forge's finalize-spawn event, and adds it unless the spawn was cancelled. */
    @Nullable
    public static Mob spawnNaturally(ServerLevel level, EntityType<? extends Mob> type, BlockPos pos) {
        // No spawn rules or obstruction are checked here, unlike Minecraft's natural spawning.
        Mob mob = type.m_20615_(level);
        if (mob == null) return null;
        mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360, 0);
        ForgeEventFactory.onFinalizeSpawn(mob, level, MobSpawnType.NATURAL);
        if (mob.isSpawnCancelled()) return null;
        level.m_7967_(mob);
        return mob;
    }
}
