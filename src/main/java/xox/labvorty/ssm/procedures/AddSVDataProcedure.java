/*
 * Adds a shop entry from a command to data saved on the server. execute resolves a level from the
 * command's server, getOrCreateWorldData loads or creates the SVShopData stored under
 * "svshop_data_storage", and addData receives the parsed arguments.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.SVShopData;

public class AddSVDataProcedure {
	public static SVShopData getOrCreateWorldData(Level world) {
		if (world instanceof ServerLevel _level) {

			return _level.m_8895_().m_164861_(SVShopData::load, SVShopData::new, "svshop_data_storage");
		} else {
			// Client levels have no saved-data storage, so this must only be called on the server.
			throw new IllegalStateException("World data can only be accessed on the server!");
		}
	}

	public static void execute(CommandContext<CommandSourceStack> arguments) {
		var source = arguments.getSource();
		MinecraftServer world = source.m_81377_();
		Level level = world.m_129880_(Level.f_46428_);
		SVShopData data = getOrCreateWorldData(level);
		// id and price are parsed as doubles and cast to int, so 12.9 becomes 12 and -0.5 becomes
		// 0.
		data.addData((int) DoubleArgumentType.getDouble(arguments, "id"), StringArgumentType.getString(arguments, "item"), (int) DoubleArgumentType.getDouble(arguments, "price")	);
	}
}
