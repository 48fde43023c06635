/*
 * Binds four block entity types from the mod's registry to their renderer constructors during
 * Forge's client renderer registration event.
 */
package xox.labvorty.ssm;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

/**
 * Subscribing on the mod bus with Dist.CLIENT keeps the renderer classes off dedicated servers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterBlockEntityRenderers {

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The raw cast fits the registry entry to the generic parameter; each constructor
		// reference is the factory the event calls.
		event.registerBlockEntityRenderer((BlockEntityType) SsmRebornModBlockEntities.TEST_SUIT_CHARGER.get(),
				TestSuitChargerRenderer::new);
		event.registerBlockEntityRenderer((BlockEntityType) SsmRebornModBlockEntities.CHARGER_TWO.get(),
				ChargerBlockEntityRenderer::new);
		event.registerBlockEntityRenderer((BlockEntityType) SsmRebornModBlockEntities.STREET_SIGN.get(),
				StreetSignBlockEntityRenderer::new);
		event.registerBlockEntityRenderer((BlockEntityType) SsmRebornModBlockEntities.PRKBZ.get(),
				PRKBZBlockEntityRenderer::new);
	}

}
