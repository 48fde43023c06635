/*
 * Clears the stored dome data from a command. execute resolves the server level keyed by
 * Level.f_46428_, fetches the DomeDataStorage kept under "dome_data_storage" and calls clearData
 * on it.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.DomeDataStorage;

public class DomeDataClearProcedure {

	public static DomeDataStorage getOrCreateWorldData(Level world) {
        if (world instanceof ServerLevel) {
            ServerLevel serverWorld = (ServerLevel) world;
            // m_164861_ receives DomeDataStorage::load and DomeDataStorage::new together with the
            // key, and its result is returned as is.
            return serverWorld.m_8895_().m_164861_(
                DomeDataStorage::load,
                DomeDataStorage::new,
                "dome_data_storage"
            );
        } else {
            // Any level that is not a ServerLevel lands here, including null from the lookup in
            // execute.
            throw new IllegalStateException("World data can only be accessed on the server!");
        }
    }
    
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		CommandSourceStack context = (CommandSourceStack) arguments.getSource();
		MinecraftServer server = context.m_81377_();
		Level world = server.m_129880_(Level.f_46428_);
		DomeDataStorage data = getOrCreateWorldData(world);
		data.clearData();
	}
}
