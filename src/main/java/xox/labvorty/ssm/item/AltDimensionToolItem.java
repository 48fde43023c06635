/*
 * Single-stack item whose right-click keeps the default use result and also runs
 * AltDimensionToolRightclickedProcedure with the player.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.procedures.AltDimensionToolRightclickedProcedure;

public class AltDimensionToolItem extends Item {
	public AltDimensionToolItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base use result is returned unchanged, so the item never consumes itself or starts a
		// use animation here.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Item use runs on both client and server, so the procedure runs on each side for one
		// click.
		AltDimensionToolRightclickedProcedure.execute(entity);
		return ar;
	}
}
