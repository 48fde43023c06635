/*
 * Command handler that appends a receipt entry to the saved data stored under "jdb_data_storage".
 * It reads the name, isDeduct, amount and description arguments and passes them to addData, with
 * amount truncated to an int. The storage is taken from the same fixed-dimension level on every
 * run, so all callers share one instance.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.JdbDataStorage;

public class JdbDataAddReceiptProcedure {
    // 获取或创建 WorldData 实例
    public static JdbDataStorage getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            // 使用 DimensionDataStorage 保存 WorldData
            return serverLevel.m_8895_().m_164861_(JdbDataStorage::load, JdbDataStorage::new, "jdb_data_storage");
        } else {
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
    }

    public static void execute(CommandContext<CommandSourceStack> arguments) {
        // 获取命令源和世界信息
        CommandSourceStack source = arguments.getSource();
        MinecraftServer world = source.m_81377_();
        // 获取 WorldData 来访问和修改数据
        Level level = world.m_129880_(Level.f_46428_);
        JdbDataStorage data = getOrCreateWorldData(level);
        // 从命令参数中获取名字、是否扣除、数额和描述
        // 使用 StringArgumentType.getString() 来获取字符串类型的参数
        // 使用 getDouble 方法来获取 double 类型的参数
        String isDedct = "";
        double amount = 0;
        String name = "";
        String description = "";
        // Each argument name must match the one registered for the command, or Brigadier throws
        // IllegalArgumentException.
        name = StringArgumentType.getString(arguments, "name");
        isDedct = StringArgumentType.getString(arguments, "isDeduct");
        amount = DoubleArgumentType.getDouble(arguments, "amount");
        description = StringArgumentType.getString(arguments, "description");
        // The cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3. Values past the
        // int range saturate at Integer.MAX_VALUE or Integer.MIN_VALUE.
        data.addData("" + name, isDedct, (int) amount, description);
    }
}
