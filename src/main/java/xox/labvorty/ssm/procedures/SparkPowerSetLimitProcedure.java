/*
 * Sets a world-wide spark power limit from the command's "amount" argument, stores it in the map
 * variables, syncs them and logs the value as a percentage of 1,000,000.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SparkPowerSetLimitProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		{
			// The new value is written into MapVariables and then synced, so the sync must follow
			// the assignment for other sides to see it.
			double _setval = DoubleArgumentType.getDouble(arguments, "amount");
			SsmRebornModVariables.MapVariables.get(world).SparkPower = _setval;
			SsmRebornModVariables.MapVariables.get(world).syncData(world);
		}
		// Percentage is amount / 1000000 * 100, so an amount of 500000 logs as 50.0%.
		SSMRebornMod.LOGGER.info("Spark power is now limited to: " + DoubleArgumentType.getDouble(arguments, "amount") + " or "
				+ DoubleArgumentType.getDouble(arguments, "amount") / 1000000 * 100 + "% of standart amount");
	}
}
