/*
 * Command handler that writes a value for one name into the saved data under
 * "illia_currency_storage". It calls updateDataByName with the truncated amount, a fixed 0 and the
 * mode string "replaceV"; what that mode changes is decided inside the storage class.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.IlliaCurrencyStorage;

public class JdbDataSetVProcedure {
    // 获取或创建 WorldData 实例
    public static IlliaCurrencyStorage getOrCreateWorldData(Level level) {
        // A null or client level fails this check too, so the command ends in the exception
        // instead of touching data.
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            // 使用 DimensionDataStorage 保存 WorldData
            return serverLevel.m_8895_().m_164861_(IlliaCurrencyStorage::load, IlliaCurrencyStorage::new, "illia_currency_storage");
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
        IlliaCurrencyStorage data = getOrCreateWorldData(level);
        // 从命令参数中获取数额和名字
        // 使用 StringArgumentType.getString() 来获取字符串类型的参数
        // 使用 getDouble 方法来获取double类型的参数
        double inter = 0;
        inter = DoubleArgumentType.getDouble(arguments, "amount");
        String name = StringArgumentType.getString(arguments, "name");
        // The double is cut to an int toward zero, so an amount of 7.8 is stored as 7.
        data.updateDataByName(name, (int) inter, 0,"replaceV");
    }
}
