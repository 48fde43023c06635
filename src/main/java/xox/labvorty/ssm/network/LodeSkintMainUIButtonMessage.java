/*
 * Carries a button press from the lode skint main screen, as a button id and block position, and
 * on the server opens a sibling menu at that position. buffer writes the four ints, and the buffer
 * constructor reads them back in the same order. handler queues handleButtonAction on the main
 * thread for the sending player. registerMessage adds the codec and handler to the mod channel at
 * common setup.
 */
package xox.labvorty.ssm.network;

import java.util.HashMap;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.world.inventory.LodeSkintMagicUIMenu;
import xox.labvorty.ssm.world.inventory.LodeSkintMainUIMenu;
import xox.labvorty.ssm.world.inventory.LodeSkintTeleportationUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LodeSkintMainUIButtonMessage {
	private final int buttonID, x, y, z;

	public LodeSkintMainUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LodeSkintMainUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LodeSkintMainUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LodeSkintMainUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The packet is marked handled right away; the action itself runs later on the main
		// thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = LodeSkintMainUIMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// 0 opens the teleportation page, 1 the spells page, of the same lode skint
		if ((buttonID == 0 || buttonID == 1) && entity instanceof ServerPlayer _ent) {
			// One position feeds both the server menu built below and the extra data openScreen
			// sends for the client's copy of the menu.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title text follows the same button choice as the menu.
					return Component.m_237113_(buttonID == 0 ? "LodeSkintTeleportationUI" : "LodeSkintMagicUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holding only the position, the same layout the client-side
					// menu reads, so both constructors see one format.
					FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos);
					if (buttonID == 0)
						return new LodeSkintTeleportationUIMenu(id, inventory, buf);
					// Given the guard above, only button 1 reaches this line.
					return new LodeSkintMagicUIMenu(id, inventory, buf);
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(LodeSkintMainUIButtonMessage.class, LodeSkintMainUIButtonMessage::buffer, LodeSkintMainUIButtonMessage::new, LodeSkintMainUIButtonMessage::handler);
	}
}
