/*
 * Carries a magic-UI button press and a spell name from client to server, and on the server pushes
 * that spell onto the player's three stored magic slots. The byte-buffer constructor reads four
 * ints and then the string, in the same order that buffer writes them. handler defers the work to
 * the server thread, and registerMessage hands the encoder, decoder and handler to the mod's
 * network registration during common setup.
 */
package xox.labvorty.ssm.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.world.inventory.LodeSkintMagicUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LodeSkintMagicUIButtonMessage {
	private final int buttonID, x, y, z;
	private final String spell;

	/**
	 * Reading order mirrors buffer, so any field added to one must be added to the other at the
	 * same position.
	 */
	public LodeSkintMagicUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.spell = buffer.m_130277_();
	}

	public LodeSkintMagicUIButtonMessage(int buttonID, int x, int y, int z, String spell) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.spell = spell;
	}

	public static void buffer(LodeSkintMagicUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130070_(message.spell);
	}

	public static void handler(LodeSkintMagicUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action on the main server thread rather than the network thread,
		// and the packet is marked handled straight away.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			String spell = message.spell;
			handleButtonAction(entity, buttonID, x, y, z, spell);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String spell) {
		Level world = entity.m_9236_();
		HashMap guistate = LodeSkintMagicUIMenu.guistate;
		if (buttonID == 0) {
			// Shift the spells down one slot and put the new spell into slot 1
			String tmp2 = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot2;
			// Slot3 is written before slot2, and slot2 before slot1, each from a value read just
			// before, so no slot is overwritten before it is copied. Example: slots A, B, C with
			// spell S become S, A, B, and C is dropped.
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicSlot3 = tmp2;
				capability.syncPlayerVariables(entity);
			});
			// If the capability is absent, orElse yields a fresh PlayerVariables, so the read gets
			// its default value and the ifPresent writes are skipped. Each write also calls
			// syncPlayerVariables on its own.
			String tmp1 = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot1;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicSlot2 = tmp1;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicSlot1 = spell;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(LodeSkintMagicUIButtonMessage.class, LodeSkintMagicUIButtonMessage::buffer,
				LodeSkintMagicUIButtonMessage::new, LodeSkintMagicUIButtonMessage::handler);
	}
}
