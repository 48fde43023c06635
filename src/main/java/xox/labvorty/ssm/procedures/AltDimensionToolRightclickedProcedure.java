/*
 * When a server-side player right-clicks, sends that player on through ParallelSpacesUtil, passing
 * an int-cast position value and the two string parts of the current dimension's id.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm.ParallelSpacesUtil;

public class AltDimensionToolRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			ParallelSpacesUtil.teleportPlayerToAlt(_player, (int) _player.m_20186_(), _player.m_9236_().m_46472_().m_135782_().m_135815_(), _player.m_9236_().m_46472_().m_135782_().m_135827_());
		}
	}
}
