/*
 * Block item that places SSMRebornBlocks.QUICKSAND_BLOCK, fetched with get() at construction, with
 * RARE rarity and no behaviour of its own.
 */
package xox.labvorty.ssm_reborn.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import xox.labvorty.ssm_reborn.init.SSMRebornBlocks;

public class QuicksandBlockItem extends BlockItem
{
    public QuicksandBlockItem() {
        super(SSMRebornBlocks.QUICKSAND_BLOCK.get(), new Item.Properties().m_41497_(Rarity.RARE));
    }
}
