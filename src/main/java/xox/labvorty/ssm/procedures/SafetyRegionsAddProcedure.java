/*
 * Handles a command that records a safety region, given as a dimension name and two corner points,
 * in saved data attached to the overworld. getOrCreateWorldData either loads the SafetyRegions
 * instance stored under the "ssm_safety_regions" key or creates a new one. execute reads the
 * arguments and passes them to addData.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.SafetyRegions;

public class SafetyRegionsAddProcedure {
	/**
	 * Only a ServerLevel has this storage, so a client-side level throws instead of returning
	 * null.
	 */
	public static SafetyRegions getOrCreateWorldData(Level world) {
		if (world instanceof ServerLevel serverLevel) {
			// The first reference is used when saved data exists and the second when it does not.
			// Any code that reads these regions must use the same key string, or it will get a
			// separate, empty instance.
			return serverLevel.m_8895_().m_164861_(
					SafetyRegions::load,
					SafetyRegions::new,
					"ssm_safety_regions");
		} else {
			throw new IllegalStateException("World data can only be accessed on the server!");
		}
	}

	public static void execute(CommandContext<CommandSourceStack> arguments) {
		CommandSourceStack source = arguments.getSource();
		MinecraftServer server = source.m_81377_();
		Level level = server.m_129880_(Level.f_46428_); // Regions are kept in the overworld's data storage
		SafetyRegions data = getOrCreateWorldData(level); // Get or create the world data
		// These names must match the names the command registers; a missing argument makes the
		// lookup throw before addData runs.
		String dimension = StringArgumentType.getString(arguments, "dimension");
		double x1 = DoubleArgumentType.getDouble(arguments, "x1");
		double y1 = DoubleArgumentType.getDouble(arguments, "y1");
		double z1 = DoubleArgumentType.getDouble(arguments, "z1");
		double x2 = DoubleArgumentType.getDouble(arguments, "x2");
		double y2 = DoubleArgumentType.getDouble(arguments, "y2");
		double z2 = DoubleArgumentType.getDouble(arguments, "z2");
		// Corners are passed in the order given, so x1 may exceed x2. Any ordering of the corners
		// is left to addData.
		data.addData(dimension, x1, y1, z1, x2, y2, z2); // Update the data

	}
}
