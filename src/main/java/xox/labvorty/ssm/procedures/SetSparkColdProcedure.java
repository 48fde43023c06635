/*
 * Handles a command that stores x, y, z coordinates as the world's cold position and then marks
 * the cold spawn locations as fixated. Each field write is followed by syncData, so one command
 * sends four syncs.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SetSparkColdProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// If "y" or "z" is missing, the exception comes after x has already been written and
		// synced, leaving a partial update.
		SsmRebornModVariables.MapVariables.get(world).coldGlobalX = DoubleArgumentType.getDouble(arguments, "x");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		SsmRebornModVariables.MapVariables.get(world).coldGlobalY = DoubleArgumentType.getDouble(arguments, "y");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		SsmRebornModVariables.MapVariables.get(world).coldGlobalZ = DoubleArgumentType.getDouble(arguments, "z");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
		// The flag is set only after all three coordinates are in place; this method never clears
		// it.
		SsmRebornModVariables.MapVariables.get(world).coldSpawnLocationsFixated = true;
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
	}
}
