/*
 * Carries a button press from the truth scroll screen to the server as four ints: the button id
 * and the x, y, z the screen sends. buffer writes them in that order, and the buffer constructor
 * reads them back in the same order. handler queues handleButtonAction on the main thread with the
 * sending player and marks the packet handled. handleButtonAction returns when the block at the
 * sent x, y, z is not loaded.
 */
package xox.labvorty.ssm.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.world.inventory.TruthScrollUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TruthScrollUIButtonMessage {
	/**
	 * Wire order is buttonID, x, y, z in both the reader and the writer.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read in the order buffer writes; changing one alone shifts every field.
	 */
	public TruthScrollUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TruthScrollUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TruthScrollUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TruthScrollUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is fetched when the queued work runs on the main thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * The load check uses the coordinates from the packet, not the player's own position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TruthScrollUIMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
	}

	/**
	 * Registered in common setup with the encoder, decoder and handler, which all rely on the same
	 * four-int layout.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(TruthScrollUIButtonMessage.class, TruthScrollUIButtonMessage::buffer, TruthScrollUIButtonMessage::new, TruthScrollUIButtonMessage::handler);
	}
}
