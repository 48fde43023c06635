/*
 * Drinkable item that adds 0.2 to an entity's spark_power in m_5922_ and syncs the change. It then
 * gives back a new Items.f_42590_ stack. When the consumed stack reports m_41619_, that new stack
 * is returned in its place. Otherwise the remaining stack is returned, and a Player gets the new
 * stack through m_36054_, with m_36176_ as the fallback when m_36054_ returns false and f_35937_
 * is off.
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.misc;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

public class SparksFlameItem extends Item {

    public SparksFlameItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Built before anything else so the same stack can serve either as the replacement result
        // or as the extra item handed to the player.
        ItemStack retval = new ItemStack(Items.f_42590_);

        // super runs first and its return value is discarded, so the m_41619_ check below reads
        // itemstack after the parent has acted on it.
        super.m_5922_(itemstack, world, entity);

        double i = entity.m_20185_();
        double j = entity.m_20186_();
        double k = entity.m_20189_();

        entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            // Additive with no cap in this code: five drinks starting from 0.0 give about 1.0,
            // subject to double rounding.
            capability.spark_power += 0.2;
            capability.syncData(entity);
        });

        if (itemstack.m_41619_()) {
            return retval;
        } else {
            // Only a Player is handled; for any other LivingEntity the new stack is dropped
            // silently and only the remaining itemstack is returned.
            if (entity instanceof Player _player && !_player.m_150110_().f_35937_ && !_player.m_150109_().m_36054_(retval))
                _player.m_36176_(retval, false);

            return itemstack;
        }
    }

}
