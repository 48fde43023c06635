/*
 * Returns true unless the entity is a DuckEntity with DATA_IsSleeping set, so non-duck entities
 * give true and null gives false.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm.entity.DuckEntity;

public class DuckSleepingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Sleeping1 = false;
		return !(entity instanceof DuckEntity _datEntL && _datEntL.m_20088_().m_135370_(DuckEntity.DATA_IsSleeping));
	}
}
