/*
 * On the client, registers fixed dimension special effects under ssm_reborn:time_prison, built as
 * an anonymous subclass. The constructor gets Float.NaN, true, SkyType.NONE, false and false. Its
 * m_5927_ always returns white and its m_5781_ always returns true.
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

// Event handler for special effects
@Mod.EventBusSubscriber
public class TimePrisonDimension {

    /**
     * Registration happens on the mod bus, where RegisterDimensionSpecialEffectsEvent is posted.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class TimePrisonSpecialEffectsHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
                @Override
                public Vec3 m_5927_(Vec3 color, float sunHeight) {
                    // Both the incoming color and sunHeight are ignored, so every call gives the
                    // same (1.0, 1.0, 1.0).
                    return new Vec3(1.0, 1.0, 1.0);
                }

                @Override
                public boolean m_5781_(int x, int y) {
                    // Returns true for any x and y.
                    return true;
                }
            };
            event.register(new ResourceLocation("ssm_reborn:time_prison"), customEffect);
        }
    }
}
