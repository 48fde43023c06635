/*
 * Cancels damage to any player who holds a Traveler's Blade in the main inventory list. Every
 * living entity's damage passes through this handler, but it only acts on players. Players without
 * the blade, and all other entities, take damage as usual.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.items.fires.TravelersBladeItem;

@Mod.EventBusSubscriber
public class LivingEntityEvents {

    @SubscribeEvent
    public static void onEntityReceiveDamage(LivingDamageEvent event) {
        if (event.getEntity() == null || event == null)
            return;

        LivingEntity livingEntity = event.getEntity();
        // Players carrying a Traveler's Blade anywhere in the main inventory take no damage
        if (livingEntity instanceof Player player) {
            // This list leaves out armour and offhand slots, so a blade in the offhand gives no
            // protection.
            NonNullList<ItemStack> items = player.m_150109_().f_35974_;

            for (ItemStack stack : items) {
                if (stack.m_41720_() instanceof TravelersBladeItem travelersBladeItem) {
                    // The loop goes on after a match; cancelling again for a second blade changes
                    // nothing.
                    event.setCanceled(true);
                }
            }
        }

    }

}
