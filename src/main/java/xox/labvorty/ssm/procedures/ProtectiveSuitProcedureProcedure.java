/*
 * Forces an entity into the full orange protective suit. It copies the four worn armor stacks and
 * builds a fresh helmet, chestplate, leggings and boots, then works in two passes. First, while
 * the chestplate and another piece both carry the ssm_reborn:protectives tag, that piece is
 * replaced by a fresh one holding a copy of the chestplate's NBT. Second, each piece lacking the
 * tag is replaced by a fresh suit piece, and a player gets one copy of the removed stack back.
 * Players are written through their inventory's armor list, other living entities through their
 * equipment slots.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;

import xox.labvorty.ssm.init.SsmRebornModItems;

public class ProtectiveSuitProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack slot1 = ItemStack.f_41583_;
		ItemStack slot2 = ItemStack.f_41583_;
		ItemStack slot3 = ItemStack.f_41583_;
		ItemStack slot4 = ItemStack.f_41583_;
		ItemStack ikem1 = ItemStack.f_41583_;
		ItemStack ikem2 = ItemStack.f_41583_;
		ItemStack ikem3 = ItemStack.f_41583_;
		ItemStack ikem4 = ItemStack.f_41583_;
		// The worn stacks are copied before anything changes, so every tag test below sees the
		// armor as it was on entry, even after earlier steps have replaced a slot. A non-living
		// entity yields empty stacks here and is neither a Player nor a LivingEntity, so nothing
		// is written for it.
		slot1 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
		slot2 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
		slot3 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_();
		slot4 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41777_();
		ikem1 = new ItemStack((ItemLike) SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_HELMET.get()).m_41777_();
		ikem2 = new ItemStack((ItemLike) SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get()).m_41777_();
		ikem3 = new ItemStack((ItemLike) SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_LEGGINGS.get()).m_41777_();
		ikem4 = new ItemStack((ItemLike) SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_BOOTS.get()).m_41777_();
		// Worn suit pieces take over the chestplate's NBT
		if (slot2.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))
				&& slot1.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				// The chestplate may have no tag, in which case the new helmet gets no NBT. The
				// tag is copied so the helmet does not share the chestplate's own tag object.
				CompoundTag _nbtTag = slot2.m_41783_();
				if (_nbtTag != null)
					ikem1.m_41751_(_nbtTag.m_6426_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Index 3 of the player's armor list is the head, and the legs and feet below
					// use 1 and 0. Each write marks the inventory as changed.
					_player.m_150109_().f_35975_.set(3, ikem1);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, ikem1);
				}
			}
		}
		if (slot2.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))
				&& slot3.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				CompoundTag _nbtTag = slot2.m_41783_();
				if (_nbtTag != null)
					ikem3.m_41751_(_nbtTag.m_6426_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, ikem3);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, ikem3);
				}
			}
		}
		if (slot2.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))
				&& slot4.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				CompoundTag _nbtTag = slot2.m_41783_();
				if (_nbtTag != null)
					ikem4.m_41751_(_nbtTag.m_6426_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, ikem4);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, ikem4);
				}
			}
		}
		// Non-suit pieces are swapped for suit pieces and handed back to the player
		if (!slot1.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// This branch only runs when the helmet is untagged, so the NBT copy above has
					// not run and ikem1 reaches here without the chestplate's NBT.
					_player.m_150109_().f_35975_.set(3, ikem1);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, ikem1);
				}
			}
			// The removed stack is handed back as a copy with count 1. An empty head slot is not
			// in the tag either, so it also takes this branch and gets a fresh helmet.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (slot1).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (!slot2.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// The chestplate is built fresh here and carries no NBT.
					_player.m_150109_().f_35975_.set(2, new ItemStack((ItemLike) SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ItemLike) SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get()));
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (slot2).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (!slot3.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, ikem3);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, ikem3);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (slot3).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (!slot4.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, ikem4);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, ikem4);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (slot4).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
