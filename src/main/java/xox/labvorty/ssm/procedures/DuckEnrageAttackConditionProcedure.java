/*
 * Answers whether an entity is an enraged duck. It returns true only for a DuckEntity whose
 * DATA_IsEnraged value is true, and false for null or any other entity.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm.entity.DuckEntity;

public class DuckEnrageAttackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean IsEnraged = false;
		return entity instanceof DuckEntity _datEntL && _datEntL.m_20088_().m_135370_(DuckEntity.DATA_IsEnraged);
	}
}
