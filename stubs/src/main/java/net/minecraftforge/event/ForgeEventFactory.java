// Stand-in for Forge 47: net.minecraftforge.event.ForgeEventFactory, the hooks the game calls to fire Forge's events.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public class ForgeEventFactory {
    /** Fires FinalizeSpawn; unless it is cancelled the mob's own finalizeSpawn runs. The spawner checks Mob.isSpawnCancelled afterwards. */
    @Nullable
    public static SpawnGroupData onFinalizeSpawn(Mob mob, ServerLevelAccessor level, MobSpawnType reason) {
        MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), reason, null);
        if (MinecraftForge.EVENT_BUS.post(event)) return null;
        return mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
    }
}
