/*
 * Registers client-only handlers on the Forge event bus for the start and end of player rendering
 * and for hand rendering; their bodies are empty, so they change nothing.
 */
package xox.labvorty.ssm;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CustomPlayerRenderer {
    /**
     * Square root of 3 over 2, about 0.866.
     */
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3.0f) / 2.0f);

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
   }

   @SubscribeEvent
   public void onRenderArm(RenderHandEvent event) {
   }
}
