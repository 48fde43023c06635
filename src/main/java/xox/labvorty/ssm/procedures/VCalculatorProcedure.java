/*
 * Converts between V denomination items and a plain number. calculateAmount adds up the value of
 * every ONE_V to ONE_HUNDRED_V stack in an entity's item handler and removes those items when the
 * entity is a player. givePlayerBills splits a number into the fewest notes, from the largest
 * denomination down, and hands them to a player. Calling calculateAmount and then givePlayerBills
 * with its result swaps a player's notes for an equal value in large denominations.
 */
package xox.labvorty.ssm.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import xox.labvorty.ssm.init.SsmRebornModItems;

public class VCalculatorProcedure {
	/**
	 * Returns 0 for a null entity or for an entity without an item handler capability. Otherwise
	 * it sums value times count for each slot. For example, a slot with 3 TWO_V and a slot with 1
	 * FIFTY_V give 3*2 + 1*50 = 56.
	 */
	public static int calculateAmount(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		int amountofv = 0;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			// An AtomicReference captures the handler from the ifPresent lambda, because a local
			// variable could not be assigned there.
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int index0 = 0; index0 < (int) (_iitemhandlerref.get().getSlots()); index0++) {
					// Works on a copy of the slot's stack, so its item and count stay readable
					// after the removal below changes the real inventory.
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index0).m_41777_();
					// The checks are separate ifs, but a stack has one item, so at most one of
					// them matches per slot.
					if (itemstackiterator.m_41720_() == SsmRebornModItems.ONE_V.get()) {
						amountofv = (int) (amountofv + 1 * itemstackiterator.m_41613_());
						// Only players lose the counted items. Other entities are counted, but
						// their items stay in place.
						if (entity instanceof Player _player) {

                            ItemStack stackToRemove = itemstackiterator;
                            // The predicate matches by item type, so the removal is not tied to
                            // this slot. It takes up to this slot's count of that item from the
                            // player's inventory, with the crafting container passed as the third
                            // argument.
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
					}
					if (itemstackiterator.m_41720_() == SsmRebornModItems.TWO_V.get()) {
						amountofv = (int) (amountofv + 2 * itemstackiterator.m_41613_());
						if (entity instanceof Player _player) {
                            ItemStack stackToRemove = itemstackiterator;
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
                    }
					if (itemstackiterator.m_41720_() == SsmRebornModItems.FIVE_V.get()) {
						amountofv = (int) (amountofv + 5 * itemstackiterator.m_41613_());
						if (entity instanceof Player _player) {
                            ItemStack stackToRemove = itemstackiterator;
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
                    }
					if (itemstackiterator.m_41720_() == SsmRebornModItems.TEN_V.get()) {
						amountofv = (int) (amountofv + 10 * itemstackiterator.m_41613_());
						if (entity instanceof Player _player) {
                            ItemStack stackToRemove = itemstackiterator;
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
                    }
					if (itemstackiterator.m_41720_() == SsmRebornModItems.TWENTY_V.get()) {
						amountofv = (int) (amountofv + 20 * itemstackiterator.m_41613_());
						if (entity instanceof Player _player) {
                            ItemStack stackToRemove = itemstackiterator;
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
                    }
					if (itemstackiterator.m_41720_() == SsmRebornModItems.FIFTY_V.get()) {
						amountofv = (int) (amountofv + 50 * itemstackiterator.m_41613_());
						if (entity instanceof Player _player) {
                            ItemStack stackToRemove = itemstackiterator;
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
                    }
					if (itemstackiterator.m_41720_() == SsmRebornModItems.ONE_HUNDRED_V.get()) {
						amountofv = (int) (amountofv + 100 * itemstackiterator.m_41613_());
						if (entity instanceof Player _player) {
                            ItemStack stackToRemove = itemstackiterator;
                            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
                        }
                    }
				}
			}
		}
		return amountofv;
	}

	/**
	 * Greedy split: each denomination takes amount / value and leaves amount % value for the next,
	 * smaller one. For example, 187 becomes 1 hundred (87 left), 1 fifty (37), 1 twenty (17), 1
	 * ten (7), 1 five (2), 1 two (0) and 0 ones. Nothing is given to a null entity or to one that
	 * is not a player.
	 */
	public static void givePlayerBills(int amount, LevelAccessor world, Entity entity) {
		int ones;
		int twos;
		int fives;
		int tens;
		int twenties;
		int fifties;
		int hundreds;
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			hundreds = (int) amount / 100;
			amount = amount % 100;
			fifties = (int) amount / 50;
			amount = amount % 50;
			twenties = (int) amount / 20;
			amount = amount % 20;
			tens = (int) amount / 10;
			amount = amount % 10;
			fives = (int) amount / 5;
			amount = amount % 5;
			twos = (int) amount / 2;
			amount = amount % 2;
			// The two-split leaves a remainder of 0 or 1, which becomes the count of ones.
			ones = amount;
			{
				// All seven stacks are handed over in turn, including those whose count came out
				// as 0.
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.ONE_HUNDRED_V.get()).m_41777_();
				$_stktoadd.m_41764_(hundreds);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
			{
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.FIFTY_V.get()).m_41777_();
				$_stktoadd.m_41764_(fifties);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
			{
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.TWENTY_V.get()).m_41777_();
				$_stktoadd.m_41764_(twenties);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
			{
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.TEN_V.get()).m_41777_();
				$_stktoadd.m_41764_(tens);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
			{
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.FIVE_V.get()).m_41777_();
				$_stktoadd.m_41764_(fives);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
			{
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.TWO_V.get()).m_41777_();
				$_stktoadd.m_41764_(twos);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
			{
				ItemStack $_stktoadd = new ItemStack(SsmRebornModItems.ONE_V.get()).m_41777_();
				$_stktoadd.m_41764_(ones);
				ItemHandlerHelper.giveItemToPlayer(_player, $_stktoadd);
			}
		}
	}
}
