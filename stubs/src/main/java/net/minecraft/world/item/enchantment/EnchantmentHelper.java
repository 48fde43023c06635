// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentHelper; mixins may change what m_44920_ (hasBindingCurse) returns.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.spongepowered.asm.mixin.Mixins;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_() || stack.m_41783_() == null) return 0;
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        ListTag list = stack.m_41783_().m_128437_("Enchantments", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.m_128728_(i);
            // Returns the stored lvl as it is, where Minecraft clamps it to 0 through 255.
            if (String.valueOf(id).equals(t.m_128461_("id"))) return t.m_128451_("lvl");
        }
        return 0;
    }

    public static boolean m_44920_(ItemStack stack) {
        boolean cursed = m_44843_(Enchantments.f_44975_, stack) > 0;
        return Mixins.returnValue(EnchantmentHelper.class, "m_44920_", cursed, stack);
    }
}
