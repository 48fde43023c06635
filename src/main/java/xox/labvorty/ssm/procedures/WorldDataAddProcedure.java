/*
 * Command handler that adds the world name from the "world" argument to saved data kept under the
 * key "dtime_data_storage". getOrCreateWorldData fetches that store through the server level's
 * storage, using DTimeDataStorage::load and DTimeDataStorage::new as its factories. execute then
 * calls addWorld with the name.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.DTimeDataStorage;

public class WorldDataAddProcedure {
	public static DTimeDataStorage getOrCreateWorldData(Level level) {
		if (level instanceof ServerLevel serverLevel) {
			// Get or create our world data
			return serverLevel.m_8895_().m_164861_(DTimeDataStorage::load, DTimeDataStorage::new, "dtime_data_storage");
		}
		// Reached for any level that is not a ServerLevel, so this access is limited to the server
		// side.
		throw new IllegalStateException("World data can only be accessed on the server!");
	}

	public static void execute(CommandContext<CommandSourceStack> arguments) {

		// Get our server and world reference
		CommandSourceStack source = arguments.getSource();
		MinecraftServer server = source.m_81377_();
		// The store is always taken from the level under Level.f_46428_, so names added from any
		// dimension land in the same data.
		Level level = server.m_129880_(Level.f_46428_);


		DTimeDataStorage data = getOrCreateWorldData(level);

		// Add a world's name
		String world = StringArgumentType.getString(arguments, "world");


		data.addWorld(world);
	}
}
