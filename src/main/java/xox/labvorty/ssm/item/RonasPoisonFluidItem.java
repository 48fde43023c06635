/*
 * Bucket item tied to the RONAS_POISON_FLUID fluid, so the standard bucket logic places and
 * collects that fluid. It passes Items.f_42446_ to m_41495_, and its stack size is 1.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

import xox.labvorty.ssm.init.SsmRebornModFluids;

public class RonasPoisonFluidItem extends BucketItem {
	public RonasPoisonFluidItem() {
		super(SsmRebornModFluids.RONAS_POISON_FLUID,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
