// Stand-in for Forge 47: net.minecraftforge.event.entity.living.MobSpawnEvent; cancelling FinalizeSpawn only skips finalizeSpawn, setSpawnCancelled stops the spawn.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;

public class MobSpawnEvent extends LivingEvent {
    private final ServerLevelAccessor level;
    private final double x, y, z;

    protected MobSpawnEvent(Mob mob, ServerLevelAccessor level, double x, double y, double z) {
        super(mob);
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Mob getEntity() { return (Mob) super.getEntity(); }

    public ServerLevelAccessor getLevel() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    @Cancelable
    public static class FinalizeSpawn extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        @Nullable private final CompoundTag spawnTag;

        /**
         * Takes no difficulty or spawn group data, both of which Forge's FinalizeSpawn carries.
         */
        public FinalizeSpawn(Mob mob, ServerLevelAccessor level, double x, double y, double z, MobSpawnType spawnType, @Nullable CompoundTag spawnTag) {
            super(mob, level, x, y, z);
            this.spawnType = spawnType;
            this.spawnTag = spawnTag;
        }

        public MobSpawnType getSpawnType() { return spawnType; }

        @Nullable
        public CompoundTag getSpawnTag() { return spawnTag; }

        public void setSpawnCancelled(boolean cancel) { getEntity().setSpawnCancelled(cancel); }

        public boolean isSpawnCancelled() { return getEntity().isSpawnCancelled(); }
    }
}
