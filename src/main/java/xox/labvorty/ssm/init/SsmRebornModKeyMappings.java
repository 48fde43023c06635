/*
 * Defines two client key bindings and registers them on the mod bus. Each binding overrides
 * m_7249_ to find edges by comparing isDown with the previous value, then sends a packet to the
 * server and runs the same pressAction for the local player. A separate listener on the Forge bus
 * calls m_90859_ on both bindings every client tick while Minecraft.m_91087_().f_91080_ is null.
 */
package xox.labvorty.ssm.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.MagicCastKeyMessage;
import xox.labvorty.ssm.network.MaskInteractionMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModKeyMappings {
	public static final KeyMapping MAGIC_CAST_KEY = new KeyMapping("key.ssm_reborn.magic_cast_key", 89, "key.categories.ssm_reborn") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on the up-to-down edge, so repeated true calls while the key is held send
			// nothing; the arguments are always 0, 0.
			if (isDownOld != isDown && isDown) {
				SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCastKeyMessage(0, 0));
				MagicCastKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping MASK_INTERACTION = new KeyMapping("key.ssm_reborn.mask_interaction", 77, "key.categories.ssm_reborn") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The press time is stored so the release branch can measure the hold. A release
				// with no recorded press never reaches that branch, because isDownOld starts
				// false. For example, a press at 1000 ms and a release at 1250 ms send dt = 250.
				MASK_INTERACTION_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - MASK_INTERACTION_LASTPRESS);
				SSMRebornMod.PACKET_HANDLER.sendToServer(new MaskInteractionMessage(1, dt));
				MaskInteractionMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	private static long MASK_INTERACTION_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MAGIC_CAST_KEY);
		event.register(MASK_INTERACTION);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MAGIC_CAST_KEY.m_90859_();
				MASK_INTERACTION.m_90859_();
			}
		}
	}
}
