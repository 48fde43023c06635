/*
 * Blocks dimension travel for living entities under the FADING_SPARK effect. Travel is still
 * allowed when the entity's player-variables capability has canPrunus or TimeUnlinked set, or when
 * the destination matches ALLOWED_DIMENSION. The static handler is registered on the event bus
 * through @Mod.EventBusSubscriber and runs for each EntityTravelToDimensionEvent.
 */
package xox.labvorty.ssm.procedures;

import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class FadingSparkTeleportPreventionProcedure {

	/**
	 * Entries are matched as prefixes of the destination id. "ssm_reborn:synclyte" alone would
	 * already admit "ssm_reborn:synclyte_pocket_dimension", and any id that starts with a listed
	 * string passes.
	 */
	public static final Set<String> ALLOWED_DIMENSION = Set.of(
        "minecraft:overworld",
        "ssm_reborn:dream",
        "ssm_reborn:time_wasteland",
        "ssm_reborn:prunus",
        "ssm_reborn:synclyte_pocket_dimension",
		"ssm_reborn:synclyte",
        "ssm_reborn:mindscape"
    );

	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		if (event == null)
			return;
		if (event.getEntity() == null)
			return;
		if (event.getEntity() instanceof LivingEntity) {
			final boolean FadingSparkEffect = ((LivingEntity) event.getEntity()).m_21023_((MobEffect)SsmRebornModMobEffects.FADING_SPARK.get());
			// Entities without the capability read this flag from a new default PlayerVariables.
			final boolean HasPrunus = event.getEntity().getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).canPrunus;
			final boolean HasUnlinked = event.getEntity().getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).TimeUnlinked;
			final String DestinationDimension = event.getDimension().m_135782_().toString();
			final boolean isDimAllowed = ALLOWED_DIMENSION.stream().anyMatch(d -> DestinationDimension.startsWith(d));
			
			if (FadingSparkEffect && !HasPrunus && !HasUnlinked) {
				if (!isDimAllowed) {
                    // Cancelling comes first. A DENY result is set only when the event cannot be
                    // cancelled but does carry a result.
                    if (event.isCancelable()) {
                        event.setCanceled(true);
                    } else if (event.hasResult()) {
                        event.setResult(Event.Result.DENY);
                    }
				}
			}
		}
	}
}
