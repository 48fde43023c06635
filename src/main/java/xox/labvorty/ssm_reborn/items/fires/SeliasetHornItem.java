/*
 * Item whose use and per-tick hooks both hand their work to external procedures. m_7203_ first
 * takes the superclass result, then passes the level, player coordinates, player and that result's
 * stack to SeliasetHornRProcedure. It returns the superclass result unchanged. m_6883_ calls
 * SeliasetHornTProcedure with the stack after the superclass hook runs.
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.procedures.SeliasetHornRProcedure;
import xox.labvorty.ssm.procedures.SeliasetHornTProcedure;

public class SeliasetHornItem extends Item
{
    public SeliasetHornItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE)
                .m_41486_()
        );
    }

    // The horn's wind pushes what is in front away, or with sneak pulls it in
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The superclass call comes first so the procedure can receive the stack held in its
        // result through m_19095_.
        InteractionResultHolder<ItemStack> result = super.m_7203_(level, player, hand);
        // The three doubles are the player's m_20185_, m_20186_ and m_20189_ values, taken as
        // doubles rather than a block position.
        SeliasetHornRProcedure.execute(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player, result.m_19095_());
        return result;
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        // Only the stack is passed, so the procedure cannot see the entity, level or slot.
        SeliasetHornTProcedure.execute(itemStack);
    }
}
