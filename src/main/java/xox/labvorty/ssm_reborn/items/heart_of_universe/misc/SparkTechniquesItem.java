/*
 * Grants the player the spark_techniques flag the first time this item is activated from a hand.
 * The player's capability is read, and only while the flag is still false is it set to true,
 * synced with syncData, and m_41774_(1) called on the stack in that hand. Later activations leave
 * both the flag and the stack alone, and every call returns the parent's result unchanged.
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.misc;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

public class SparkTechniquesItem extends Item {

    public SparkTechniquesItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The parent's result is taken first and returned as is, so granting the flag does not
        // change what is reported for this hand.
        InteractionResultHolder<ItemStack> sup = super.m_7203_(level, player, hand);

        // orElse supplies a fresh PlayerVariables when the capability is absent, so the check
        // needs no null test; in that case ifPresent below does nothing and nothing is written.
        SSMRebornPlayerVariables.PlayerVariables playerVariables = player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());

        ItemStack stack = player.m_21120_(hand);

        // This guard makes the grant one-time, so a player who already has the flag never reaches
        // m_41774_ again.
        if (!playerVariables.spark_techniques) {
            player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.spark_techniques = true;
                capability.syncData(player);
            });

            stack.m_41774_(1);
        }

        return sup;
    }
}
