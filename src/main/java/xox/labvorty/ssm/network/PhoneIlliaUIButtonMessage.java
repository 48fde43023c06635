/*
 * Carries a phone-screen button press to the server, where the chosen app name is written under
 * one numbered slot key of the phone item in the hand the message names. buffer writes nine fields
 * in a fixed order, and the constructor that takes a buffer reads them back in that same order, so
 * adding or reordering a field means changing both. handler defers the work onto the server's
 * queue and passes the fields to handleButtonAction. registerMessage links the writer, reader and
 * handler to the mod's channel during common setup.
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
import xox.labvorty.ssm_reborn.items.last_reality.advanced.IlliaPhoneItem;
import xox.labvorty.ssm.world.inventory.PhoneIlliaUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PhoneIlliaUIButtonMessage {
	private final int buttonID, x, y, z;
	/**
	 * Only the exact values "right" and "left" pick a hand, and any other string leaves both held
	 * items untouched.
	 */
	private final String typeOfHand;
	private final String typeOfApp;
	/**
	 * Becomes the key suffix, so slot 7 is stored under "app7".
	 */
	private final int appSlotNumber;
	private final String nameOfOwner;
	private final int price;

	public PhoneIlliaUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		// The 32767 bound given to each string read here matches the bound passed for the same
		// field when writing in buffer.
		this.typeOfHand = buffer.m_130136_(32767);
		this.typeOfApp = buffer.m_130136_(32767);
		this.appSlotNumber = buffer.readInt();
		this.nameOfOwner = buffer.m_130136_(32767);
		this.price = buffer.readInt();
	}

	public PhoneIlliaUIButtonMessage(int buttonID, int x, int y, int z, String typeOfHand, String typeOfApp, int appSlotNumber, String nameOfOwner, int price) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.typeOfHand = typeOfHand;
		this.typeOfApp = typeOfApp;
		this.appSlotNumber = appSlotNumber;
		this.nameOfOwner = nameOfOwner;
		this.price = price;
	}

	public static void buffer(PhoneIlliaUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130072_(message.typeOfHand, 32767);
		buffer.m_130072_(message.typeOfApp, 32767);
		buffer.writeInt(message.appSlotNumber);
		buffer.m_130072_(message.nameOfOwner, 32767);
		buffer.writeInt(message.price);
	}

	/**
	 * The work goes through enqueueWork so the held stack is changed on the main server thread,
	 * not the network thread. The packet is marked handled whatever the queued work later does.
	 */
	public static void handler(PhoneIlliaUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			String typeOfHand = message.typeOfHand;
			String typeOfApp = message.typeOfApp;
			int appSlotNumber = message.appSlotNumber;
			String nameOfOwner = message.nameOfOwner;
			int price = message.price;
			handleButtonAction(entity, buttonID, x, y, z, typeOfHand, typeOfApp, appSlotNumber, nameOfOwner, price);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String typeOfHand, String typeOfApp, int appSlotNumber, String nameOfOwner, int price) {
		Level world = entity.m_9236_();
		String appNum = "";
		HashMap guistate = PhoneIlliaUIMenu.guistate;
		// an app goes only onto the phone whose screen is open, into one of its 20 slots
		if (buttonID == 0 && entity.f_36096_ instanceof PhoneIlliaUIMenu && appSlotNumber >= 1 && appSlotNumber <= 20) {
			// Only the hand named in typeOfHand is examined, so a phone in the other hand is not
			// written even if one is there. For example, appSlotNumber 5 builds the key "app5" and
			// passes it with typeOfApp to the right-hand stack. Sending slot 5 again targets the
			// same key.
			if (typeOfHand.equals("right") && entity.m_21205_().m_41720_() instanceof IlliaPhoneItem) {
				appNum = "app" + appSlotNumber;
				entity.m_21205_().m_41784_().m_128359_(appNum, typeOfApp);
			} else if (typeOfHand.equals("left") && entity.m_21206_().m_41720_() instanceof IlliaPhoneItem) {
				appNum = "app" + appSlotNumber;
				entity.m_21206_().m_41784_().m_128359_(appNum, typeOfApp);
			}

		}
	}

	/**
	 * This runs on the mod event bus during common setup, before any of these messages can be sent
	 * or received.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(PhoneIlliaUIButtonMessage.class, PhoneIlliaUIButtonMessage::buffer,
				PhoneIlliaUIButtonMessage::new, PhoneIlliaUIButtonMessage::handler);
	}
}
