/*
 * On each player login, fetches a saved data record kept on the overworld and, only on the first
 * run, preloads four region files each for the prunus and interworld dimensions through
 * DimensionDataCopyAssist. Two boolean flags in that record remember which dimension has been
 * handled, so later logins skip the work. Each flag is set and the record marked dirty right after
 * its own four preload calls.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.data.storages.GlobalWorldData;
import xox.labvorty.ssm_reborn.utilities.DimensionDataCopyAssist;

@Mod.EventBusSubscriber
public class DimensionSyncEvent {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event == null || event.getEntity() == null)
            return;

        MinecraftServer server = event.getEntity().m_20194_();
        // The overworld is used whatever dimension the player logs into, so the flags are shared
        // by the whole world rather than kept per dimension.
        ServerLevel level = server.m_129880_(Level.f_46428_);
        GlobalWorldData data = getOrCreateWorldData(level);
        if (!data.prunusSetup) {
            // The region names cover region coordinates 0 and -1 on both axes, which are the four
            // regions that meet at block origin.
            DimensionDataCopyAssist.preloadDimensionData(level, "prunus", "r.0.0.mca");
            DimensionDataCopyAssist.preloadDimensionData(level, "prunus", "r.-1.0.mca");
            DimensionDataCopyAssist.preloadDimensionData(level, "prunus", "r.0.-1.mca");
            DimensionDataCopyAssist.preloadDimensionData(level, "prunus", "r.-1.-1.mca");

            data.prunusSetup = true;
            // Marking the data dirty is what gets the flag written out; without it a restart would
            // repeat the preload.
            data.m_77762_();
        }
        if (!data.interworldSetup) {
            DimensionDataCopyAssist.preloadDimensionData(level, "interworld", "r.0.0.mca");
            DimensionDataCopyAssist.preloadDimensionData(level, "interworld", "r.-1.0.mca");
            DimensionDataCopyAssist.preloadDimensionData(level, "interworld", "r.0.-1.mca");
            DimensionDataCopyAssist.preloadDimensionData(level, "interworld", "r.-1.-1.mca");

            data.interworldSetup = true;
            data.m_77762_();
        }
    }

    /**
     * Returns the instance stored under this key if there is one, otherwise creates it with the
     * no-arg constructor and registers it; a non-server level throws IllegalStateException.
     */
    public static GlobalWorldData getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            return serverLevel.m_8895_().m_164861_(GlobalWorldData::load, GlobalWorldData::new, "ssm_reborn_global_world_data");
        }
        throw new IllegalStateException("This data can only be accessed on server!");
    }
}
