/*
 * Command handler that reads the double argument "num" and stores it as dangerLevelGlobal in the
 * world's MapVariables.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class DangerLevelSetOverworldProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SsmRebornModVariables.MapVariables.get(world).dangerLevelGlobal = DoubleArgumentType.getDouble(arguments, "num");
		// syncData runs only after the assignment, so it sees the new value; it is called on a
		// freshly fetched MapVariables rather than a held reference.
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
	}
}
