/*
 * Item that, when used on a block face, places a TwentyNinePortalBlock portal at the neighbouring
 * position and then calls m_41622_ with 1 on the stack; its properties set common rarity and pass
 * 64 to m_41503_.
 */
package xox.labvorty.ssm.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.block.TwentyNinePortalBlock;

public class TwentyNineItem extends Item {
	public TwentyNineItem() {
		super(new Item.Properties().m_41497_(Rarity.COMMON).m_41503_(64));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		// The target is the neighbour of the clicked block on the clicked face, not the clicked
		// block itself.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		ItemStack itemstack = context.m_43722_();
		Level world = context.m_43725_();
		// The null check comes first, so m_36204_ is never called on a missing player, and both
		// FAIL returns come before portalSpawn, leaving the world and stack untouched.
		if (entity == null || !entity.m_36204_(pos, context.m_43719_(), itemstack))
			return InteractionResult.FAIL;
		if (!world.m_46859_(pos))
			return InteractionResult.FAIL;
		TwentyNinePortalBlock.portalSpawn(world, pos);
		// Reached only after the portal call; the callback passes context.m_43724_() to m_21190_
		// on the entity it receives.
		itemstack.m_41622_(1, entity, c -> c.m_21190_(context.m_43724_()));
		return InteractionResult.SUCCESS;
	}
}
