/*
 * Carries a pickpocket button press to the server. There a random value is rolled, and the player
 * gets a stack of the named item when the roll falls at or below the sent chance and the sent
 * item, min, max and chance match a row held in server-side PickpocketBaseData. buffer writes
 * eight fields and the buffer-reading constructor reads them in the same order. handler queues
 * handleButtonAction on the server thread, and registerMessage links both to the mod's channel
 * during common setup.
 */
package xox.labvorty.ssm.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.PickpocketBaseData;
import xox.labvorty.ssm.world.inventory.PickpocketMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PickpocketButtonMessage {
	private final int buttonID, x, y, z;
	/**
	 * Must parse as a ResourceLocation, since handleButtonAction builds one from it before the
	 * registry lookup.
	 */
	private final String item;
	private final int min;
	private final int max;
	/**
	 * Compared against the rolled tmp: with chance 0.25, a roll of 0.2 pays out and a roll of 0.3
	 * does not.
	 */
	private final float chance;


	public PickpocketButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.item = buffer.m_130277_();
		this.min = buffer.readInt();
		this.max = buffer.readInt();
		this.chance = buffer.readFloat();


	}

	public PickpocketButtonMessage(int buttonID, int x, int y, int z, String item, int min, int max, float chance) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.item = item;
		this.min = min;
		this.max =max;
		this.chance = chance;
	}

	public static void buffer(PickpocketButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130070_(message.item);
		buffer.writeInt(message.min);
		buffer.writeInt(message.max);
		buffer.writeFloat(message.chance);

	}

	public static void handler(PickpocketButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so that the inventory change happens on the main server thread. The packet is
		// marked handled right after queuing.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			String item = message.item;
			int min = message.min;
			int max = message.max;
			float chance = message.chance;
			handleButtonAction(entity, buttonID, x, y, z, item, min, max, chance);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String item, int min, int max, float chance) {
		Level world = entity.m_9236_();
		HashMap guistate = PickpocketMenu.guistate;
		// Any other buttonID does nothing.
		if (buttonID == 0) {
			RandomSource source = RandomSource.m_216327_();
			float tmp = source.m_188501_();
			// only a row that the server holds is paid out
			PickpocketBaseData data = PickpocketBaseData.getUsingServer(world);
			boolean listed = false;
			// item, minamount, maxamount and chance are read at the same index i, so they act as
			// parallel columns of one row. The loop keeps scanning after a match. One matching row
			// is enough, and duplicate rows change nothing.
			for (int i = 0; i < data.item.size(); i++) {
				// chance is compared with ==, so the float sent must equal the stored one exactly
				// for the row to count.
				if (data.item.get(i).equals(item) && data.minamount.get(i) == min && data.maxamount.get(i) == max && data.chance.get(i) == chance) listed = true;
			}
			// tmp is drawn before this test, so a roll is used even when the row is not listed.
			if(tmp <= chance && listed) {
				ResourceLocation itemLoc = new ResourceLocation(item);
				Item toGet = ForgeRegistries.ITEMS.getValue(itemLoc);
				ItemStack stack = new ItemStack(toGet);
				// The count comes from the same random source, using the sent min and max, and is
				// set on the stack before it is handed over.
				int itemAmount = Mth.m_216287_(source, min, max);
				stack.m_41764_(itemAmount);
				// ItemHandlerHelper.giveItemToPlayer places the stack in the inventory and drops
				// whatever does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(entity, stack);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(PickpocketButtonMessage.class, PickpocketButtonMessage::buffer,
				PickpocketButtonMessage::new, PickpocketButtonMessage::handler);
	}
}
