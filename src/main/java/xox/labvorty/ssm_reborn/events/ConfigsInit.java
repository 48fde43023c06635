/*
 * Calls SparkPowerConfig.init once from common setup on the mod event bus, so the setup runs on
 * both the client and a dedicated server.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import xox.labvorty.ssm_reborn.data.configs.SparkPowerConfig;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigsInit {

    @SubscribeEvent
    public static void initConfigs(FMLCommonSetupEvent fmlCommonSetupEvent) {
        SparkPowerConfig.init();
    }

}
