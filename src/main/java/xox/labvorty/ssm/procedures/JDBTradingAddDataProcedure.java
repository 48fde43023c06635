/*
 * Adds a trading entry from a command. execute reads the "name" string and "price" double
 * arguments and passes them to addData on the JDBTradingData kept under "jdbtrading_data_storage"
 * in the level keyed by Level.f_46428_.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.JDBTradingData;

public class JDBTradingAddDataProcedure {

	public static JDBTradingData getOrCreateWorldData(Level world) {
        if (world instanceof ServerLevel) {
            ServerLevel serverWorld = (ServerLevel) world;
            // This follows the same lookup pattern as DomeDataClearProcedure: JDBTradingData::load
            // and JDBTradingData::new go to m_164861_ with this key, and its result is returned.
            return serverWorld.m_8895_().m_164861_(
                JDBTradingData::load,
                JDBTradingData::new,
                "jdbtrading_data_storage"
            );
        } else {
            // Reached for any level that is not a ServerLevel, including null from the lookup in
            // execute.
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
    }

	public static void execute(CommandContext<CommandSourceStack> arguments) {
		CommandSourceStack context = (CommandSourceStack) arguments.getSource();
		MinecraftServer server = context.m_81377_();
		Level world = server.m_129880_(Level.f_46428_);
		String name = "";
		double price = 0;
		name = (StringArgumentType.getString(arguments, "name"));
		price = (DoubleArgumentType.getDouble(arguments, "price"));
		JDBTradingData data = getOrCreateWorldData(world);
		data.addData(name, price);
	}
	
}
