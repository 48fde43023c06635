/*
 * Asks the Curios mod, by Forge inter-mod messages sent while the enqueue event runs, to register
 * two curio slot types, "bottle" and "bracelet_ssm", each with its own icon.
 */
package xox.labvorty.ssm.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SsmRebornModCustomCuriosSlots {
    @SubscribeEvent
    public static void enqueueIMC(final InterModEnqueueEvent event) {
        // The builder sits inside a supplier, so the message is built only when the receiving mod
        // reads it; size(1) gives each type a single slot.
        InterModComms.sendTo("curios", "register_type",
                () -> new SlotTypeMessage.Builder("bottle")
                        .icon(new ResourceLocation("curios:slot/bottle"))
                        .size(1)
                        .build());

        InterModComms.sendTo("curios", "register_type",
                () -> new SlotTypeMessage.Builder("bracelet_ssm")
                        .icon(new ResourceLocation("curios:slot/bracelet"))
                        .size(1)
                        .build());
    }
}
