/*
 * Finds a server level and clears the worlds held in its DTimeDataStorage, which is fetched or
 * created under the key "dtime_data_storage"; execute does nothing when no level can be found.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

import xox.labvorty.ssm.DTimeDataStorage;

public class WorldDataClearProcedure {
    // Method to access the custom world data storage
    public static DTimeDataStorage getOrCreateWorldData(Level level) {
        // Non-server levels throw instead of returning null, so callers must pass a ServerLevel.
        if (!(level instanceof ServerLevel serverLevel)) {
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
        // The loader and constructor are passed with the key, so the same key must be used
        // wherever this data is read.
        return serverLevel.m_8895_()
            .m_164861_(DTimeDataStorage::load, DTimeDataStorage::new, "dtime_data_storage");
    }

    public static void execute() {
        // Get the world data from the running server
        Level level = null;
        // getCurrentServer returns null when no server is running.
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            level = ServerLifecycleHooks.getCurrentServer().m_129880_(Level.f_46428_);
        }
        // The fallback runs only if the first lookup found nothing, and it null-checks each link
        // before use.
        if (level == null && Minecraft.m_91087_().m_91092_() == null && Minecraft.m_91087_().f_91073_ != null && Minecraft.m_91087_().f_91073_.m_7654_() != null) {
            level = Minecraft.m_91087_().f_91073_.m_7654_().m_129880_(Level.f_46428_);
        }
        // The early return keeps a null level away from getOrCreateWorldData.
        if (level == null) {
            return;
        }
        DTimeDataStorage data = getOrCreateWorldData(level);
        data.clearWorlds();
    }
}
