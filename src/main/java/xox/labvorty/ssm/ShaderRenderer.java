/*
 * On each client-side end-of-tick player event, checks whether that player's dimension key is
 * ssm_reborn:time_prison; if so it passes the time_prison post shader location to
 * mc.f_91063_.m_109128_, otherwise it calls m_109086_ once and clears a static flag.
 */
package xox.labvorty.ssm;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ShaderRenderer
{
	/**
	 * Shared across ticks; it lets m_109086_ run once after leaving, not every tick.
	 */
	private static boolean isEffectActive = false;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Limits the work to one run per tick on the client side.
		if(event.phase == TickEvent.Phase.END && event.side == LogicalSide.CLIENT)
		{
			var mc = Minecraft.m_91087_();
			Entity entity = event.player;
			if(mc.f_91074_ != null)
			{
				mc.f_91074_.m_21205_();
				if(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:time_prison")))
				{
					try
					{
						// Runs every tick while inside the dimension; if it throws, the flag keeps
						// its old value.
						mc.f_91063_.m_109128_(new ResourceLocation("ssm_reborn:shaders/post/time_prison.json"));
						isEffectActive = true;
					}
					catch(Exception e) {}
				}
				else if(isEffectActive)
				{
					mc.f_91063_.m_109086_();
					isEffectActive = false;
				}
			}
		}
	}
}
