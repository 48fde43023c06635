/*
 * Clears the stored LodeSkintData for one level. execute looks for that level through the running
 * server, or else through the client's current level, then fetches its data with
 * getOrCreateWorldData and wipes it.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

import xox.labvorty.ssm.LodeSkintData;

public class LodePointClearProcedure {
    // 获取或创建 WorldData 实例
    public static LodeSkintData getOrCreateWorldData(Level level) {
        // Any non-server level throws instead of returning null, so callers must pass a
        // ServerLevel.
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            // 使用 DimensionDataStorage 保存 WorldData
            return serverLevel.m_8895_().m_164861_(LodeSkintData::load, LodeSkintData::new, "lode_skint_data");
        } else {
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
    }

    public static void execute() {
        Level level = null;
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            level = ServerLifecycleHooks.getCurrentServer().m_129880_(Level.f_46428_);
        }
        // Reached only when the first lookup found nothing. Each link of the chain is null-checked
        // before it is used.
        if (level == null && Minecraft.m_91087_().m_91092_() == null && Minecraft.m_91087_().f_91073_ != null && Minecraft.m_91087_().f_91073_.m_7654_() != null) {
            level = Minecraft.m_91087_().f_91073_.m_7654_().m_129880_(Level.f_46428_);
        }
        // With no level found, nothing is cleared and no error is raised.
        if (level == null) {
            return;
        }
        LodeSkintData data = getOrCreateWorldData(level);
        data.clearData();
    }
}
