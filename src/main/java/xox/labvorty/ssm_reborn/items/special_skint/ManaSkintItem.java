/*
 * A rare consumable that raises the player's mana by one per use, up to a limit of 8.
 */
package xox.labvorty.ssm_reborn.items.special_skint;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

public class ManaSkintItem extends Item {
    public ManaSkintItem() {
        super(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(64));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        InteractionResultHolder<ItemStack> interactionResultHolder = super.m_7203_(level, player, interactionHand);

        // If the player has no variables capability, a fresh default PlayerVariables is read
        // instead, so the cap check still has a value.
        SSMRebornPlayerVariables.PlayerVariables playerVariables = player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SSMRebornPlayerVariables.PlayerVariables());

        ItemStack itemStack = player.m_21120_(interactionHand);

        // The check uses the value read above. For example, mana 7 passes and becomes 8, and at 8
        // the next use does nothing and the item is kept.
        if (playerVariables.mana < 8) {
            player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.mana += 1;
                        // Syncing after the increment sends the new mana value to the player's
                        // side.
                        capability.syncData(player);
                    });

            // m_41774_(1) on the held stack runs only when the mana check passed.
            itemStack.m_41774_(1);
        }

        return interactionResultHolder;
    }
}
