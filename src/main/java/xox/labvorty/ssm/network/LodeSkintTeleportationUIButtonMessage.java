/*
 * Carries a button press from the lode skint teleportation screen to the server and performs the
 * teleport there. The packet is four ints that buffer writes and the buffer constructor reads back
 * in the same order: button id, then x, y, z. handler queues handleButtonAction on the main thread
 * with the sending player and marks the packet handled. The action runs only for a ServerPlayer
 * whose f_36096_ is a LodeSkintTeleportationUIMenu; button 0 moves the player within the current
 * level, button 1 to a fixed point in the ssm_reborn:dream level, and any other id does nothing.
 */
package xox.labvorty.ssm.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.world.inventory.LodeSkintTeleportationUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LodeSkintTeleportationUIButtonMessage {
	/**
	 * Wire order is buttonID, x, y, z in both the reader and the writer.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the exact order buffer writes; changing one without the other shifts every field.
	 */
	public LodeSkintTeleportationUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LodeSkintTeleportationUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LodeSkintTeleportationUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LodeSkintTeleportationUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda captures the message and context and calls getSender when the queued work
		// runs on the main thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = LodeSkintTeleportationUIMenu.guistate;
		// x, y, z are the destination here: the teleport itself loads its chunk
		if (!(entity instanceof ServerPlayer _ent))
			return;
		// Presses are ignored unless the player's f_36096_ is this teleport menu, so a packet sent
		// while another screen is open moves nobody.
		if (!(_ent.f_36096_ instanceof LodeSkintTeleportationUIMenu))
			return;
		// Adding 0.5 to x and z aims at the block's centre: a press for (10, 64, -3) lands at
		// 10.5, 64, -2.5, while y is used as sent. The player's current m_146908_ and m_146909_
		// are passed back unchanged.
		if (buttonID == 0) {
			// a lode point of this dimension
			_ent.m_8999_(_ent.m_284548_(), x + 0.5, y, z + 0.5, _ent.m_146908_(), _ent.m_146909_());
		}
		// The sent x, y, z are not used for this button; the target is the fixed point 0.5, 100,
		// 0.5.
		if (buttonID == 1) {
			// the dream dimension, at the spot the screen lists for it (0, 100, 0)
			ServerLevel dream = _ent.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:dream")));
			// When the level lookup yields null, the press is dropped without any message to the
			// player.
			if (dream != null)
				_ent.m_8999_(dream, 0.5, 100, 0.5, _ent.m_146908_(), _ent.m_146909_());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(LodeSkintTeleportationUIButtonMessage.class, LodeSkintTeleportationUIButtonMessage::buffer, LodeSkintTeleportationUIButtonMessage::new, LodeSkintTeleportationUIButtonMessage::handler);
	}
}
