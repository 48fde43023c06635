/*
 * Defines a rare, single-stack, dyeable curio whose stack carries a battery counter. On its first
 * inventory tick the stack is marked initialised and filled, and each later tick drains one unit
 * until empty.
 */
package xox.labvorty.ssm_reborn.items.last_reality.advanced;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class FitnessBraceletItem extends Item implements DyeableLeatherItem, ICurioItem {
    /**
     * Reads the dye from the "display" tag; type 99 accepts any numeric tag, and -1 is returned
     * when the stack is undyed.
     */
    @Override
    public int m_41121_(ItemStack stack)
    {
        CompoundTag compoundtag = stack.m_41737_("display");
        return compoundtag != null && compoundtag.m_128425_("color", 99) ? compoundtag.m_128451_("color") : -1;
    }
    public FitnessBraceletItem() {
        super(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        CompoundTag compoundTag = itemStack.m_41784_();
        // A missing flag reads as false, so this block runs only once per stack.
        if(!compoundTag.m_128471_("isInitialized")) {
            compoundTag.m_128379_("isInitialized", true);
            // 72000 ticks is one hour at 20 ticks per second.
            compoundTag.m_128405_("batteryCharge", 72000);
        }

        int batteryCharge = compoundTag.m_128451_("batteryCharge");
        // Stops at zero, so the charge never goes negative.
        if(batteryCharge > 0) compoundTag.m_128405_("batteryCharge", batteryCharge - 1);
    }
}
