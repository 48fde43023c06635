// Stand-in for Forge 47: net.minecraftforge.items.ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** Puts the stack in the player's inventory, dropping what does not fit. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_()) return;
        // Forge also plays a pickup sound here, but this stub does not.
        if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_()) player.m_36176_(stack, false);
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) { return size == 0 ? ItemStack.f_41583_ : stack.m_255036_(size); }
}
