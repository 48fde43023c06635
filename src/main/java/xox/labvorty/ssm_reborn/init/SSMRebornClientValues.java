/*
 * On client setup, attaches an item property named ssm_reborn:is_equipped to the two protective
 * suit chest items, reading its value from each stack's data.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSMRebornClientValues {

    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread instead of running it in the
        // parallel setup phase.
        event.enqueueWork(() -> {
            // The property is the double stored under isEquippedS, narrowed to float. The world,
            // entity and id arguments are ignored.
            ItemProperties.register(SSMRebornItems.PROTECTIVE_SUIT_CORELESS.get(), new ResourceLocation("ssm_reborn:is_equipped"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) itemStackToRender.m_41784_().m_128459_("isEquippedS"));
            ItemProperties.register(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get(), new ResourceLocation("ssm_reborn:is_equipped"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) itemStackToRender.m_41784_().m_128459_("isEquippedS"));
        });
    }
}
