/*
 * Teleports a player named by a command to an alternate space. The module id, dimension key and
 * alt number are read from the arguments and passed to ParallelSpacesUtil.teleportPlayerToAlt. The
 * call happens only for a server player whose level reports false from m_5776_.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm.ParallelSpacesUtil;

public class TeleportPlayerToAltProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		String modid = StringArgumentType.getString(arguments, "modid");
		String dimkey = StringArgumentType.getString(arguments, "dimkey");
		// The double argument is truncated, so 2.9 becomes alt 2 and -1.5 becomes -1.
		int alt = (int) DoubleArgumentType.getDouble(arguments, "alt");
		Entity _ent = new Object() {
			public Entity getEntity() {
				try {
					// On a syntax error this prints the trace and yields null, which the null
					// check below turns into a no-op.
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity();
		if (_ent != null && _ent instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			ParallelSpacesUtil.teleportPlayerToAlt(_player, alt, dimkey, modid);
		}
	}
}
