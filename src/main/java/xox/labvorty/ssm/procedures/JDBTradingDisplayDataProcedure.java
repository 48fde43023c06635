/*
 * Shows a player every key/value pair in the trading data's actionMap, as two chat messages per
 * entry. getOrCreateWorldData loads or creates the saved data under "jdbtrading_data_storage", and
 * execute always takes it from the same fixed-dimension level, whatever dimension the command ran
 * in.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.JDBTradingData;

public class JDBTradingDisplayDataProcedure {
    // 获取或创建 WorldData 实例
    public static JDBTradingData getOrCreateWorldData(Level level) {
        // A null level also fails this test, so a missing dimension ends in the exception below
        // rather than a null return.
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            // 使用 DimensionDataStorage 保存 WorldData
            return serverLevel.m_8895_().m_164861_(JDBTradingData::load, JDBTradingData::new, "jdbtrading_data_storage");
        } else {
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
    }

    public static void execute(Entity entity, CommandContext<CommandSourceStack> arguments) {
        // 获取命令源和世界信息
        CommandSourceStack source = arguments.getSource();
        MinecraftServer world = source.m_81377_();
        // 获取 WorldData 来访问 actionMap
        Level level = world.m_129880_(Level.f_46428_);
        // The data is fetched before the entity check, so a call with a null entity still loads or
        // creates the stored data.
        JDBTradingData data = getOrCreateWorldData(level);
        // Without an entity nothing is sent. Only a player whose level is not client-side receives
        // output, and an empty actionMap sends no messages.
        if (entity == null)
            return;
        // 确保目标是玩家
        if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_()) {
            // 遍历 actionMap 并发送每个键值对到聊天栏
            for (Map.Entry<String, Double> entry : data.actionMap.entrySet()) {
                ((Player) entity).m_5661_(Component.m_237113_("Key: " + entry.getKey()), false);
                ((Player) entity).m_5661_(Component.m_237113_("Value: " + entry.getValue()), false);
            }
        }
    }
}
