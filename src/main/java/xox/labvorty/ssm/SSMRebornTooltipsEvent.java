/*
 * Appends one extra dark-gray, italic translated line to an item's tooltip for each of two boolean
 * tags, "skintLaced" and "skintoniteLaced", found on the stack.
 */
package xox.labvorty.ssm;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SSMRebornTooltipsEvent {
    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event){
        ItemStack stack = event.getItemStack();
        // The m_41782_ test must come first so that m_41783_ is only read when it passes.
        if (stack.m_41782_() && stack.m_41783_().m_128471_("skintLaced")){
            event.getToolTip().add(Component.m_237115_("skint.fooddesc").m_130944_(ChatFormatting.DARK_GRAY , ChatFormatting.ITALIC));
        }
        // This check is independent of the one above, so a stack with both flags shows both lines,
        // with the skint line first.
        if (stack.m_41782_() && stack.m_41783_().m_128471_("skintoniteLaced")){
            event.getToolTip().add(Component.m_237115_("skintonite.fooddesc").m_130944_(ChatFormatting.DARK_GRAY , ChatFormatting.ITALIC));
        }
    }
}
