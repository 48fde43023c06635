/*
 * Carries a button press from the magic-cards screen to the server, where the button chosen
 * decides which of the player's three stored spell slots becomes the main spell. Only the button
 * ID and x, y, z travel, as four ints written and read in the same order. handler queues the work
 * on the server thread, and registerMessage registers the encoder, the decoding constructor and
 * the handler through the mod during common setup.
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
import xox.labvorty.ssm.world.inventory.MagicCardsMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicCardsButtonMessage {
	private final int buttonID, x, y, z;

	public MagicCardsButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MagicCardsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MagicCardsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MagicCardsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action onto the main server thread, and the packet is flagged
		// handled at once.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = MagicCardsMenu.guistate;
		// Buttons 0, 1 and 2 map to MagicSlot1, MagicSlot2 and MagicSlot3, and any other ID does
		// nothing. Example: pressing button 1 while slot2 holds X sets MagciSlotMain to X and logs
		// it.
		if (buttonID == 0) {
			// Without the capability, orElse gives a fresh PlayerVariables, so the read yields its
			// default value and the ifPresent write is skipped, but the log line still prints.
			String spell = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot1;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagciSlotMain = spell;
				// syncPlayerVariables is called right after each write, so the change is pushed
				// along with it.
				capability.syncPlayerVariables(entity);
			});

			SSMRebornMod.LOGGER.info("New main spell from slot1: " + spell);
		}

		if(buttonID == 1) {
			String spell = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot2;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagciSlotMain = spell;
				capability.syncPlayerVariables(entity);
			});

			SSMRebornMod.LOGGER.info("New main spell from slot2: " + spell);
		}

		if(buttonID == 2){
			String spell = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot3;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagciSlotMain = spell;
				capability.syncPlayerVariables(entity);
			});
			SSMRebornMod.LOGGER.info("New main spell from slot3: " + spell);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(MagicCardsButtonMessage.class, MagicCardsButtonMessage::buffer,
				MagicCardsButtonMessage::new, MagicCardsButtonMessage::handler);
	}
}
