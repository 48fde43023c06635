/*
 * On the client only, registers an ArheiDimensionSpecialEffects instance as the dimension special
 * effects under the id ssm_reborn:arhei.
 */
package xox.labvorty.ssm.world.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.ArheiDimensionSpecialEffects;

@Mod.EventBusSubscriber
public class ArheiDimension {

    /**
     * The nested class listens on the mod bus, where RegisterDimensionSpecialEffectsEvent is
     * posted; the outer class is subscribed to the default bus but declares no handlers.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ArheiSpecialEffectsHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
            DimensionSpecialEffects customEffect = new ArheiDimensionSpecialEffects();
            event.register(new ResourceLocation("ssm_reborn:arhei"), customEffect);
        }
    }
}
