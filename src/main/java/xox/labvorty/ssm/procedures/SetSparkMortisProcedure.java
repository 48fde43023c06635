/*
 * Handles a command that stores x, y, z coordinates as the world's mortis spark position and then
 * sets mortisSparkLocationInit. Each field write is followed by syncData, so one command sends
 * four syncs.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SetSparkMortisProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// MapVariables.get is called again for every statement. A failing later argument lookup
		// leaves the earlier coordinates written and synced.
		SsmRebornModVariables.MapVariables.get(world).mortisGlobalX = DoubleArgumentType.getDouble(arguments, "x");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		SsmRebornModVariables.MapVariables.get(world).mortisGlobalY = DoubleArgumentType.getDouble(arguments, "y");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		SsmRebornModVariables.MapVariables.get(world).mortisGlobalZ = DoubleArgumentType.getDouble(arguments, "z");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		// The init flag is set last, after all three coordinates, and this method never resets it
		// to false.
		SsmRebornModVariables.MapVariables.get(world).mortisSparkLocationInit = true;
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
	}
}
