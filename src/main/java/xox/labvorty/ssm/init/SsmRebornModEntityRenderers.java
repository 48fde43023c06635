/*
 * Binds four of the mod's entity types to their renderer constructors on the client, when Forge
 * fires the renderer registration event on the mod bus.
 */
package xox.labvorty.ssm.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.client.renderer.DaggerRenderer;
import xox.labvorty.ssm.client.renderer.DaggerVoidRenderer;
import xox.labvorty.ssm.client.renderer.DuckRenderer;
import xox.labvorty.ssm_reborn.entities.renderers.MoonBowProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each RegistryObject is resolved with get() here because entity registration has finished
		// by the time this event fires. The raw EntityType cast drops the generic parameter, so
		// the constructor reference is accepted without its entity type having to match.
		event.registerEntityRenderer((EntityType) SsmRebornModEntities.DAGGER_VOID.get(), DaggerVoidRenderer::new);
		event.registerEntityRenderer((EntityType) SsmRebornModEntities.DAGGER.get(), DaggerRenderer::new);
		event.registerEntityRenderer((EntityType) SsmRebornModEntities.MOON_BOW_ARROW.get(), MoonBowProjectileRenderer::new);
		event.registerEntityRenderer((EntityType) SsmRebornModEntities.DUCK.get(), DuckRenderer::new);
	}
}
