/*
 * Registers one item colour function shared by ten items: the phone, the bracelet and all four
 * pieces of both protective suit sets. A dyeable item gets its dye colour on tint layer 0, and
 * every other layer, like any non-dyeable item, gets the constant 0xFFFFFFFF.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornColorHandlers {

    @SubscribeEvent
    public static void registerColorHandlers(RegisterColorHandlersEvent.Item event)
    {
        event.register((stack, tintIndex) ->
        {
            Item stackItem = stack.m_41720_();
            // The instanceof check keeps the cast below from failing if a listed item is not
            // dyeable.
            if(stackItem instanceof DyeableLeatherItem) {
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem) stackItem;
                // Only layer 0 follows the dye. For example, tintIndex 1 on a suit piece falls
                // through to the constant.
                if(tintIndex == 0)
                    return dyeableLeatherItem.m_41121_(stack);

                return 0xFFFFFFFF;
            }
            return 0xFFFFFFFF;
        },
                SSMRebornItems.ILLIA_PHONE.get(),
                SSMRebornItems.FITNESS_BRACELET.get(),
                SSMRebornItems.PROTECTIVE_SUIT_CORELESS_HELMET.get(),
                SSMRebornItems.PROTECTIVE_SUIT_CORELESS.get(),
                SSMRebornItems.PROTECTIVE_SUIT_CORELESS_PANTS.get(),
                SSMRebornItems.PROTECTIVE_SUIT_CORELESS_BOOTS.get(),
                SSMRebornItems.PROTECTIVE_SUIT_UNARMORED_HELMET.get(),
                SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get(),
                SSMRebornItems.PROTECTIVE_SUIT_UNARMORED_PANTS.get(),
                SSMRebornItems.PROTECTIVE_SUIT_UNARMORED_BOOTS.get()
        );
    }
}
