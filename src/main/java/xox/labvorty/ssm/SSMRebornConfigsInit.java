/*
 * Calls SparkPowerConfig.init() once during common setup, which this class receives through the
 * mod event bus.
 */
package xox.labvorty.ssm;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSMRebornConfigsInit {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        SparkPowerConfig.init();
    }
}
