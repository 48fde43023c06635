/*
 * Command handler that deletes one point from the saved data under "lode_skint_data", the same
 * store the add command writes to. It passes a numeric index to deleteData, and that method
 * decides how an out-of-range index is handled.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.LodeSkintData;

public class LodePointRemoveProcedure {
    // 获取或创建 WorldData 实例
    public static LodeSkintData getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            // 使用 DimensionDataStorage 保存 WorldData
            return serverLevel.m_8895_().m_164861_(LodeSkintData::load, LodeSkintData::new, "lode_skint_data");
        } else {
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
    }

    public static void execute(CommandContext<CommandSourceStack> arguments) {
        // 获取命令源和世界信息
        CommandSourceStack source = arguments.getSource();
        MinecraftServer world = source.m_81377_();
        // 获取 WorldData 来访问和修改点数据
        Level level = world.m_129880_(Level.f_46428_);
        LodeSkintData data = getOrCreateWorldData(level);
        // 从命令参数中获取要删除的index
        // 使用 getDouble() 获取参数后转换为整数
        int index = 0;
        // The argument arrives as a double and is truncated toward zero, so 2.7 removes index 2
        // and -0.5 becomes 0.
        index = (int) DoubleArgumentType.getDouble(arguments, "index");
        data.deleteData(index);
    }
}
