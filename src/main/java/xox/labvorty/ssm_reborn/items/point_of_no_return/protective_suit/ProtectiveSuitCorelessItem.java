/*
 * Dyeable armor pieces that share one static material, whose only non-zero number is the 1 from
 * the per-type int method. The color is read from the stack's display tag. The Chestplate subclass
 * also records, each time m_6883_ runs, whether that exact stack sits in its holder's chest slot.
 */
package xox.labvorty.ssm_reborn.items.point_of_no_return.protective_suit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ProtectiveSuitCorelessItem extends ArmorItem implements DyeableLeatherItem {
    /**
     * One instance shared by all four pieces, so a change here changes helmet, chestplate,
     * leggings and boots alike.
     */
    private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override
        public int m_266425_(Type type) {return 0;}
        @Override
        public int m_7366_(Type type) {return 1;}
        @Override
        public int m_6646_() {return 0;}
        @Override
        public SoundEvent m_7344_() {return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));}
        @Override
        public Ingredient m_6230_() {return Ingredient.m_151265_();}
        @Override
        public String m_6082_() {return "protective_suit_coreless";}
        @Override
        public float m_6651_() {return 0f;}
        @Override
        public float m_6649_() {return 0f;}
    };

    public ProtectiveSuitCorelessItem(Type type) {
        super(MATERIAL, type, new Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @Override
    public int m_41121_(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41737_("display");
        // Returns the stored int only when a display tag exists and holds "color" with type id 99;
        // otherwise -1. Example: no display tag gives -1, and display {color: 3949738} gives
        // 3949738.
        return compoundtag != null && compoundtag.m_128425_("color", 99) ? compoundtag.m_128451_("color") : -1;
    }

    public static class Helmet extends ProtectiveSuitCorelessItem {
        public Helmet() {
            super(Type.HELMET);
        }
    }

    public static class Chestplate extends ProtectiveSuitCorelessItem {
        public Chestplate() {
            super(Type.CHESTPLATE);
        }

        @Override
        public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
            super.m_6883_(itemStack, level, entity, slot, selected);
            // "isEquippedS" drives the worn look of the chestplate (item property ssm_reborn:is_equipped)
            boolean worn = entity instanceof LivingEntity livingEntity && livingEntity.m_6844_(EquipmentSlot.CHEST) == itemStack;
            // Written on every call, so the flag drops back to 0.0 once the stack leaves the chest
            // slot. The == test compares identity: an equal copy elsewhere, or a holder that is
            // not a LivingEntity, gives 0.0.
            itemStack.m_41784_().m_128347_("isEquippedS", worn ? 1.0 : 0.0);
        }
    }

    public static class Leggings extends ProtectiveSuitCorelessItem {
        public Leggings() {
            super(Type.LEGGINGS);
        }
    }

    public static class Boots extends ProtectiveSuitCorelessItem {
        public Boots() {
            super(Type.BOOTS);
        }
    }
}
