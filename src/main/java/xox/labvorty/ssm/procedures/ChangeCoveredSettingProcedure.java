/*
 * Sets the world-wide ArheiCovered flag from the command's boolean "logic" argument and syncs map
 * variables; ComputeFogColorArheiProcedure reads this flag to pick a fixed dark fog in Arhei
 * dimensions.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class ChangeCoveredSettingProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SsmRebornModVariables.MapVariables.get(world).ArheiCovered = BoolArgumentType.getBool(arguments, "logic");
		SsmRebornModVariables.MapVariables.get(world).syncData(world);
	}
}
