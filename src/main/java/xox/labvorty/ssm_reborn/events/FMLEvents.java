/*
 * Holds two nested subscriber classes, one for the client only and one for a dedicated server
 * only, each with a setup handler. Both handlers have empty bodies, so nothing happens on either
 * side for now.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;

public class FMLEvents {

    /**
     * Picked up only when running on the client.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public class FMLClientEvents {
        @SubscribeEvent
        public static void onFMLClientSetup(FMLClientSetupEvent event) {
        }
    }

    /**
     * Picked up only on a dedicated server, never in single-player.
     */
    @Mod.EventBusSubscriber(Dist.DEDICATED_SERVER)
    public class FMLServerEvents {
        @SubscribeEvent
        public static void onFMLServerSetup(FMLDedicatedServerSetupEvent event) {
        }
    }

}
