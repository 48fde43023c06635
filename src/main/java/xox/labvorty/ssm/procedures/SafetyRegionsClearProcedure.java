package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.SafetyRegions;

public class SafetyRegionsClearProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		CommandSourceStack source = arguments.getSource();
		MinecraftServer server = source.m_81377_();
		Level level = server.m_129880_(Level.f_46428_); // Regions are kept in the overworld's data storage
		SafetyRegions data = getOrCreateWorldData(level); // Get or create the world data
		data.clearData(); // Clear the data
	}

	public static SafetyRegions getOrCreateWorldData(Level world) {
		if (world instanceof ServerLevel serverLevel) {
			return serverLevel.m_8895_().m_164861_(
					SafetyRegions::load, // Load from NBT if previously saved
					SafetyRegions::new, // Create a new instance if no saved data
					"ssm_safety_regions" // Save file name
			);
		} else {
			throw new IllegalStateException("World data can only be accessed on the server!");
		}
	}
}
