/*
 * Handles a command that stores x, y, z coordinates as the world's misr position and then sets
 * worldSpawnLocationsFixated. Each field write is followed by syncData, so one command sends four
 * syncs.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SetSparkMisrProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Arguments are read one at a time between writes, so a failing later lookup leaves
		// earlier coordinates already changed and synced.
		SsmRebornModVariables.MapVariables.get(world).misrGlobalX = DoubleArgumentType.getDouble(arguments, "x");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		SsmRebornModVariables.MapVariables.get(world).misrGlobalY = DoubleArgumentType.getDouble(arguments, "y");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		SsmRebornModVariables.MapVariables.get(world).misrGlobalZ = DoubleArgumentType.getDouble(arguments, "z");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		// This sets worldSpawnLocationsFixated, not a misr-specific flag, and only ever sets it to
		// true.
		SsmRebornModVariables.MapVariables.get(world).worldSpawnLocationsFixated = true;
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
	}
}
