/*
 * Pickaxe built on an inline Tier whose getters return fixed values, with behaviour handed to two
 * external procedures. m_7968_ seeds montuHit and geologicalExploration at 1 on fresh stacks.
 * m_6225_ runs the superclass handling, then MontusHammerRProcedure with the level, three
 * coordinates and the stack. m_6883_ calls MontusHammerSProcedure with the stack each time the
 * superclass hook runs.
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.procedures.MontusHammerRProcedure;
import xox.labvorty.ssm.procedures.MontusHammerSProcedure;

public class MontusHammerItem extends PickaxeItem
{
    public MontusHammerItem() {
        // The anonymous Tier returns 9.0f and 0.0f from its float getters, 4 and zeros from its
        // int getters, and an empty Ingredient. The 1 and -3.4f after it go straight to
        // PickaxeItem.
        super(new Tier()
                {
                    @Override
                    public int m_6609_() {
                        return 0;
                    }

                    @Override
                    public float m_6624_() {
                        return 9.0f;
                    }

                    @Override
                    public float m_6631_() {
                        return 0.0f;
                    }

                    @Override
                    public int m_6604_() {
                        return 4;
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
                1,
                -3.4f,
                new Properties()
                        .m_41486_()
                        .m_41497_(Rarity.RARE)
                        .m_41487_(1)
        );
    }

    @Override
    public ItemStack m_7968_() {
        // Writing both tags at 1 means a default stack starts with them present rather than
        // absent.
        ItemStack stack = new ItemStack(this);
        stack.m_41784_().m_128405_("montuHit", 1);
        stack.m_41784_().m_128405_("geologicalExploration", 1);
        return stack;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The superclass result is discarded. The procedure runs and SUCCESS is returned whatever
        // the superclass did.
        super.m_6225_(context);
        // The three ints are the components of context.m_8083_(), and the stack comes from
        // context.m_43722_().
        MontusHammerRProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43722_());
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        MontusHammerSProcedure.execute(itemStack);
    }
}
