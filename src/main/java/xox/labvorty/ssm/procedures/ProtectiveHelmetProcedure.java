/*
 * Replaces an entity's head equipment with a new ItemStack of Blocks.f_50016_ whenever its chest
 * slot holds an item outside the ssm_reborn:protectives tag.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ProtectiveHelmetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living are tested with ItemStack.f_41583_ in place of a chest
		// item.
		if (!(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives"))))) {
			if (entity instanceof Player _player) {
				// Players have index 3 of f_35975_ overwritten and m_6596_ called, while other
				// living entities go through m_8061_ on EquipmentSlot.HEAD.
				_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
		}
	}
}
