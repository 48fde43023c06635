/*
 * Sets one entity's PlayerSparkPower from command arguments. The "amount" argument is written into
 * the target's player-variables capability, which is then synced, and the change is logged with
 * the target's name. Each anonymous getEntity object resolves the "entity" argument again from the
 * same command context. On a CommandSyntaxException it prints the stack trace and returns null.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SparkPowerSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "entity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSparkPower = _setval;
				// Sync goes to the entity resolved again from the "entity" argument, which is the
				// same one whose capability was just changed.
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "entity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		SSMRebornMod.LOGGER
				.info("Set spark power of " + new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "entity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().m_5446_().getString() + " to: " + DoubleArgumentType.getDouble(arguments, "amount"));
	}
}
