/*
 * A mixin that runs at every return of EnchantmentHelper.hasBindingCurse and can override its
 * answer. Protective suit pieces of the coreless or unarmored kind are then reported as
 * binding-cursed, whether or not they carry the enchantment. Only the chestplate of each kind
 * keeps the value the vanilla method computed.
 */
package xox.labvorty.ssm_reborn.mixins;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xox.labvorty.ssm_reborn.items.point_of_no_return.protective_suit.ProtectiveSuitCorelessItem;
import xox.labvorty.ssm_reborn.items.point_of_no_return.protective_suit.ProtectiveSuitUnarmoredItem;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {
    @Inject(at = @At("RETURN"), method = "hasBindingCurse", cancellable = true)
    private static void hasBindingCurse(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // The two item checks are independent, and a stack matching neither keeps the original
        // return value.
        if (stack.m_41720_() instanceof ProtectiveSuitCorelessItem protectiveSuitCorelessItem) {
            // m_266204_ gives the armor type, and every type except CHESTPLATE is forced to true.
            if (protectiveSuitCorelessItem.m_266204_() != ArmorItem.Type.CHESTPLATE)
                cir.setReturnValue(true);
        }
        if (stack.m_41720_() instanceof ProtectiveSuitUnarmoredItem protectiveSuitUnarmoredItem)
            if (protectiveSuitUnarmoredItem.m_266204_() != ArmorItem.Type.CHESTPLATE)
                cir.setReturnValue(true);
    }
}
