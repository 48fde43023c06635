// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.Equipable, an item worn in a slot, put on by using it.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
    EquipmentSlot m_40402_();

    /**
     * Unlike Minecraft's, swaps even when held and worn stacks are equal, and awards no item-used
     * statistic.
     */
    default InteractionResultHolder<ItemStack> m_269277_(Item item, Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        EquipmentSlot slot = m_40402_();
        ItemStack worn = player.m_6844_(slot);
        if (worn.m_41619_() || !net.minecraft.world.item.enchantment.EnchantmentHelper.m_44920_(worn)) {
            player.m_8061_(slot, held.m_41777_());
            player.m_21008_(hand, worn.m_41619_() ? ItemStack.f_41583_ : worn.m_41777_());
            return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
        }
        return InteractionResultHolder.m_19100_(held);
    }
}
