/*
 * Handles a command that sets the entity's IsPRInterfaceEnabled player variable from the boolean
 * argument "isenabled" and then syncs the player variables.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SetPrInterfaceProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean isEnable = BoolArgumentType.getBool(arguments, "isenabled");
		// If the entity lacks this capability, ifPresent skips the lambda, so nothing changes and
		// no error is raised.
		entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsPRInterfaceEnabled = isEnable;
			// Syncing comes after the assignment so the new value is what gets sent.
			capability.syncPlayerVariables(entity);
		});
	}
}
