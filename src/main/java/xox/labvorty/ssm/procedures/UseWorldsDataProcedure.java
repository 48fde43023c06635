/*
 * Command handler that copies the boolean argument "useWorldsData" into the
 * OnlyCertainWorldInDangerTime map variable and then syncs the map variables.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class UseWorldsDataProcedure {
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
        SsmRebornModVariables.MapVariables.get(world).OnlyCertainWorldInDangerTime = BoolArgumentType.getBool(arguments, "useWorldsData");
        // Runs after the assignment so that the sync carries the new flag value.
        SsmRebornModVariables.MapVariables.get(world).syncData(world);
    }
}
