/*
 * Registers client-side sky effects for the ssm_reborn:arhei_dangerous dimension when the MOD
 * event bus posts RegisterDimensionSpecialEffectsEvent, supplying an anonymous
 * DimensionSpecialEffects with a normal sky.
 */
package xox.labvorty.ssm.world.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArheiDangerousDimension {

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ArheiDangerousSpecialEffectsHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
            // The cloud height is 192 with a normal sky type.
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(192.0F, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
                @Override
                public Vec3 m_5927_(Vec3 color, float sunHeight) {
                    // The incoming color passes through unchanged, so sunHeight has no effect.
                    return color;
                }

                @Override
                public boolean m_5781_(int x, int y) {
                    // Every x, y pair gets false.
                    return false;
                }
            };
            event.register(new ResourceLocation("ssm_reborn:arhei_dangerous"), customEffect);
        }
    }
}
