/*
 * Sword on an inline Tier whose use pushes the player along their look direction. The use then
 * calls m_36335_().m_41524_ with a value that falls as the stack's wanderingWind tag rises. The
 * tick hook passes the entity and stack to TravelersSwordSProcedure. Fresh stacks from m_7968_
 * start with wanderingWind and wideStep at 1, and the use code reads wanderingWind as its level.
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm.procedures.TravelersSwordSProcedure;

public class TravelersBladeItem extends SwordItem
{
    public TravelersBladeItem() {
        // The Tier returns 1.0f and 2.0f from its float getters, zeros from its int getters and an
        // empty Ingredient. The 3 and 0.0f after it go straight to SwordItem.
        super(new Tier() {
                @Override
                public int m_6609_() {
                    return 0;
                }

                @Override
                public float m_6624_() {
                    return 1.0f;
                }

                @Override
                public float m_6631_() {
                    return 2.0f;
                }

                @Override
                public int m_6604_() {
                    return 0;
                }

                @Override
                public int m_6601_() {
                    return 0;
                }

                @Override
                public Ingredient m_6282_() {
                    return Ingredient.m_151265_();
                }
            },
            3,
            0.0f,
            new Properties()
                    .m_41486_()
                    .m_41497_(Rarity.RARE)
                    .m_41487_(1)
        );
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = new ItemStack(this);
        // Seeding wanderingWind at 1 gives the use code a level to read on a fresh stack.
        stack.m_41784_().m_128405_("wanderingWind", 1);
        stack.m_41784_().m_128405_("wideStep", 1);
        return stack;
    }

    // Held, the blade quickens its holder and lengthens their step (by wideStep)
    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        TravelersSwordSProcedure.execute(entity, itemStack);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        // The superclass result is kept and returned after the push, so this method only adds
        // effects.
        InteractionResultHolder<ItemStack> interactionResult = super.m_7203_(level, player, interactionHand);
        ItemStack stack = player.m_21120_(interactionHand);
        CompoundTag compoundTag = stack.m_41784_().m_6426_();
        // The raw wanderingWind value goes through Mth.m_14045_ with bounds 1 and 5 before use.
        int wanderingWindLevel = Mth.m_14045_(compoundTag.m_128451_("wanderingWind"), 1, 5);
        // Horizontal motion gains half the look component, while vertical motion gains the full
        // look y plus 0.3. Looking level adds 0.3 upward, and looking straight up with a unit
        // vector adds 1.3.
        player.m_20256_(new Vec3(player.m_20184_().m_7096_() + (player.m_20154_().f_82479_ * 0.5), player.m_20184_().m_7098_() + player.m_20154_().f_82480_ + 0.3, player.m_20184_().m_7094_() + (player.m_20154_().f_82481_ * 0.5)));
        // 6 minus the level drives the value down as the level rises: level 1 passes 5 and level 5
        // passes 1.
        player.m_36335_().m_41524_(stack.m_41720_(), 6 - wanderingWindLevel);
        return interactionResult;
    }
}
