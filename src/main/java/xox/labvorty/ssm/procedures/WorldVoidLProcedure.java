/*
 * Sets a player's f_35935_ ability field to false when it is true, then calls m_6885_; other
 * entities and null do nothing.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class WorldVoidLProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr &&_plr.m_150110_().f_35935_) {
			_plr.m_150110_().f_35935_ = false;
			_plr.m_6885_();
		}
	}
}
