/*
 * Command handler that adds a named point with x, y and z coordinates and an image index to the
 * saved data under "lode_skint_data". It shares that store with the point-removal command through
 * the same key. The level is always the fixed-dimension one, so points are kept in one place
 * whatever dimension the command came from.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.LodeSkintData;

public class LodePointAddProcedure {
    // 获取或创建 WorldData 实例
    public static LodeSkintData getOrCreateWorldData(Level level) {
        // Fails with the exception when the fixed dimension's level is null or not a server level.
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
        // 从命令参数中获取点的名字、xyz和所使用图片序号
        // 使用 StringArgumentType.getString() 来获取字符串类型的参数
        // 使用 getDouble() 来获取浮点数类型的参数

        String name = "";
        double x = 0;
        double y = 0;
        double z = 0;
        int imgId = 0;
        name = StringArgumentType.getString(arguments, "name");
        x = DoubleArgumentType.getDouble(arguments, "x");
        y = DoubleArgumentType.getDouble(arguments, "y");
        z = DoubleArgumentType.getDouble(arguments, "z");
        // The image index is read as a double and truncated, so 3.9 selects image 3.
        imgId = (int) DoubleArgumentType.getDouble(arguments, "imgId");
        // 将数据添加到数据结构中
        data.addData(name, x, y, z, imgId);
    }
}
