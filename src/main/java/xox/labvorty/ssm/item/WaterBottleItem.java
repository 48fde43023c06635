/*
 * Defines a drinkable item that also implements the Curios item interface without overriding any
 * of its methods. Using it plays the drink animation, and finishing the use hands the work to
 * WaterBottleSProcedure.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

import xox.labvorty.ssm.procedures.WaterBottleSProcedure;

public class WaterBottleItem extends Item implements ICurioItem {
	public WaterBottleItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).

				m_38760_(0).m_38758_(0f).m_38765_().

				m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	/**
	 * Passes the user and the stack to the procedure, then returns that same stack object, so any
	 * change to the stack comes from the procedure.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		WaterBottleSProcedure.execute(entity, itemstack);
		return itemstack;
	}
}
