/*
 * A rare item whose use action first runs the base Item use handling, then hands the player and
 * the stack from that result to EmergencyBatterySProcedure. The base result is returned unchanged,
 * so the procedure's work on the stack is the only change this item makes.
 */
package xox.labvorty.ssm_reborn.items.point_of_no_return.misc;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.procedures.EmergencyBatterySProcedure;

public class EmergencyBatteryItem extends Item {
    public EmergencyBatteryItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    // The battery tops up the worn protective suit's chargeS by 2400 and is spent
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The base call must run first, because its holder supplies the stack the procedure is
        // given.
        InteractionResultHolder<ItemStack> result = super.m_7203_(level, player, hand);
        // m_19095_ takes the stack out of the base result, so the procedure acts on that stack
        // rather than re-reading the hand.
        EmergencyBatterySProcedure.execute(player, result.m_19095_());
        return result;
    }
}
