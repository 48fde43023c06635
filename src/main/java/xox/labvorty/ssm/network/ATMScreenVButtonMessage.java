/*
 * Carries an ATM button press (button id, block position and amount) from the client and acts on
 * the server's V balance. buffer writes the five ints, and the buffer constructor reads them back
 * in the same order. handler queues handleButtonAction on the main thread with the sending player.
 * registerMessage hooks all three into the mod channel at common setup.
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
import xox.labvorty.ssm.IlliaCurrencyStorage;
import xox.labvorty.ssm.procedures.VCalculatorProcedure;
import xox.labvorty.ssm.world.inventory.ATMScreenVMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ATMScreenVButtonMessage {
	private final int buttonID, x, y, z, amount;

	public ATMScreenVButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.amount = buffer.readInt();
	}

	public ATMScreenVButtonMessage(int buttonID, int x, int y, int z, int amount) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.amount = amount;
	}

	public static void buffer(ATMScreenVButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.amount);
	}

	public static void handler(ATMScreenVButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z, message.amount));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, int amount) {
		Level world = entity.m_9236_();
		HashMap guistate = ATMScreenVMenu.guistate;
		// the bank lives on the server; the screen's own call on the client changes nothing
		if (world.m_5776_() || amount <= 0 || !world.m_46805_(new BlockPos(x, y, z)))
			return;
		IlliaCurrencyStorage bank = IlliaCurrencyStorage.getUsingServer(world);
		String name = entity.m_5446_().getString();
		// Runs before the withdraw branch, which finds the balance by the name's position in
		// nameUser.
		bank.addData(name, 0, 0);
		if (buttonID == 1) {
			// takes every V note, banks `amount` of it and hands the rest back as notes
			int paper = VCalculatorProcedure.calculateAmount(world, entity);
			// Banks no more than the notes held. For example, amount 50 with 30 in notes deposits
			// 30 and returns none; amount 20 with 30 in notes deposits 20 and returns 10.
			int deposit = Math.min(amount, paper);
			bank.updateDataByName(name, deposit, 0, "addV");
			VCalculatorProcedure.givePlayerBills(paper - deposit, world, entity);
		} else if (buttonID == 0) {
			// Withdraws only when the stored balance covers the full amount; for example, 40 from
			// 100 deducts 40 and pays 40 in notes. A smaller balance does nothing, as does any
			// buttonID other than 0 and 1.
			if (bank.amountOfV.get(bank.nameUser.indexOf(name)) >= amount) {
				bank.updateDataByName(name, amount, 0, "deductV");
				VCalculatorProcedure.givePlayerBills(amount, world, entity);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(ATMScreenVButtonMessage.class, ATMScreenVButtonMessage::buffer, ATMScreenVButtonMessage::new, ATMScreenVButtonMessage::handler);
	}
}
