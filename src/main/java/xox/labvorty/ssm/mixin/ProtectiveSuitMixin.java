/*
 * Patches the enchantment helper's binding-curse check so that armor from the mod's orange
 * protective suit counts as cursed. The injected code runs as the vanilla method returns and may
 * replace its answer.
 */
package xox.labvorty.ssm.mixin;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xox.labvorty.ssm.item.ProtectiveSuitOrangeItem;

@Mixin(EnchantmentHelper.class)
public class ProtectiveSuitMixin {

    // Orange suit pieces other than the chestplate behave as if they had the binding curse
    @Inject(method = "hasBindingCurse", at = @At("RETURN"), cancellable = true)
    private static void hasBindingCurse(ItemStack pStack, CallbackInfoReturnable<Boolean> cir) {

        // Only items of the orange suit class are touched. Every other stack keeps the vanilla
        // result, because setReturnValue is never called for it.
        if (pStack.m_41720_() instanceof ProtectiveSuitOrangeItem) {
            ProtectiveSuitOrangeItem suit = (ProtectiveSuitOrangeItem) pStack.m_41720_();
            if (suit.m_266204_() != ArmorItem.Type.CHESTPLATE)
            cir.setReturnValue(true);
        }
    }
}
