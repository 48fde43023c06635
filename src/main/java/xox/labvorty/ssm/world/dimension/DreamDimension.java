/*
 * Listens for a player's dimension change and runs DreamLProcedure when the player leaves the
 * ssm_reborn:dream level and DreamEProcedure when the player enters it. Neither procedure takes
 * arguments, so they get no data about the player or the levels.
 */
package xox.labvorty.ssm.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.procedures.DreamEProcedure;
import xox.labvorty.ssm.procedures.DreamLProcedure;

@Mod.EventBusSubscriber
public class DreamDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		LevelAccessor world = entity.m_9236_();
		// The leave check comes before the enter check and the two are independent, so if both
		// match, DreamLProcedure runs first.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:dream"))) {
			DreamLProcedure.execute();
		}
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:dream"))) {
			DreamEProcedure.execute();
		}
	}
}
