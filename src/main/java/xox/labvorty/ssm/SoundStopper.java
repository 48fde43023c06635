/*
 * Silences every sound on the client while the local player is in the ssm_reborn:time_prison
 * dimension, by clearing the sound in each play event.
 */
package xox.labvorty.ssm;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SoundStopper
{
	@SubscribeEvent
	public static void onSoundPlayed(PlaySoundEvent event)
	{
		// The player null check lets sounds through when no player exists, such as on menus, and
		// avoids a null dereference before the dimension is read.
		if(Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:time_prison")))
		{
			event.setSound(null);
		}
	}
}
