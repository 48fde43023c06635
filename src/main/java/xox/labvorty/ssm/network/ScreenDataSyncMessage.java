/*
 * Moves one named saved-data store from the server to a client as a CompoundTag. sendToPlayer
 * looks up each requested name on the server and sends one message per recognised name, through
 * SSMRebornMod.PACKET_HANDLER, to that player alone. The channel uses buffer to write the name and
 * then the tag, and the FriendlyByteBuf constructor reads them back in the same order. On arrival,
 * handler queues receive, which picks the branch by the same name string. Names therefore have to
 * match between the two switches.
 */
package xox.labvorty.ssm.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.CjdDataStorage;
import xox.labvorty.ssm.IlliaCurrencyStorage;
import xox.labvorty.ssm.JdbDataStorage;
import xox.labvorty.ssm.LodeMagicData;
import xox.labvorty.ssm.LodeSkintData;
import xox.labvorty.ssm.PickpocketBaseData;
import xox.labvorty.ssm.SVShopData;
import xox.labvorty.ssm.UtkerMessageData;
import xox.labvorty.ssm.client.gui.ATMScreenVScreen;
import xox.labvorty.ssm.client.gui.LodeSkintMagicUIScreen;
import xox.labvorty.ssm.client.gui.LodeSkintTeleportationUIScreen;
import xox.labvorty.ssm.client.gui.PhoneIlliaUIScreen;
import xox.labvorty.ssm.client.gui.PickpocketScreen;
import xox.labvorty.ssm.client.gui.SVShopUIScreen;
import xox.labvorty.ssm.client.gui.UTKERUiScreen;

// A saved-data store sent to a player's client when a menu that shows it opens: the client loads it into the store's clientSide copy and hands its lists to the screens that read them
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScreenDataSyncMessage {
	/**
	 * Key that picks the store on both sides; receive has no default branch, so a name it lacks a
	 * case for is ignored.
	 */
	private final String store;
	private final CompoundTag data;

	/**
	 * Decoder given to the channel: it reads the name with a 32767 limit and then the tag,
	 * mirroring buffer.
	 */
	public ScreenDataSyncMessage(FriendlyByteBuf buffer) {
		this.store = buffer.m_130136_(32767);
		this.data = buffer.m_130260_();
	}

	public ScreenDataSyncMessage(String store, CompoundTag data) {
		this.store = store;
		this.data = data;
	}

	/**
	 * Encoder paired with the FriendlyByteBuf constructor; writing the tag before the name would
	 * make the decoder misread every message.
	 */
	public static void buffer(ScreenDataSyncMessage message, FriendlyByteBuf buffer) {
		buffer.m_130072_(message.store, 32767);
		buffer.m_130079_(message.data);
	}

	/**
	 * The work goes through enqueueWork so that it runs on the main thread, not the network
	 * thread. The reception-side check means a copy that reaches the server changes nothing there.
	 * setPacketHandled(true) is set whether or not receive runs.
	 */
	public static void handler(ScreenDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			if (!context.getDirection().getReceptionSide().isServer())
				receive(message.store, message.data);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only ServerPlayer entities get anything. Each name is looked up in the player's m_9236_
	 * level and written by m_7176_ into a fresh CompoundTag. For example, sendToPlayer(p,
	 * "cjd_data_storage", "x") sends one message, because "x" falls to the default case and yields
	 * null.
	 */
	public static void sendToPlayer(Player entity, String... stores) {
		if (!(entity instanceof ServerPlayer player))
			return;
		for (String store : stores) {
			SavedData data = switch (store) {
				case "illia_currency_storage" -> IlliaCurrencyStorage.getUsingServer(player.m_9236_());
				case "cjd_data_storage" -> CjdDataStorage.getUsingServer(player.m_9236_());
				case "jdb_data_storage" -> JdbDataStorage.getUsingServer(player.m_9236_());
				case "lode_skint_data" -> LodeSkintData.getUsingServer(player.m_9236_());
				case "lode_magic_data" -> LodeMagicData.getUsingServer(player.m_9236_());
				case "pickpocket_base_data" -> PickpocketBaseData.getUsingServer(player.m_9236_());
				case "svshop_data_storage" -> SVShopData.getUsingServer(player.m_9236_());
				case "utker_message_data" -> UtkerMessageData.getUsingServer(player.m_9236_());
				default -> null;
			};
			if (data != null)
				SSMRebornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new ScreenDataSyncMessage(store, data.m_7176_(new CompoundTag())));
		}
	}

	/**
	 * Each branch first loads the tag into the static clientSide instance with loadinst or loadS,
	 * and then reads that instance's fields, so the screens get the values just received. Only
	 * illia_currency_storage feeds two screens, the ATM and the phone.
	 */
	private static void receive(String store, CompoundTag tag) {
		switch (store) {
			case "illia_currency_storage" -> {
				IlliaCurrencyStorage data = IlliaCurrencyStorage.clientSide;
				data.loadinst(tag);
				ATMScreenVScreen.updateCurrency(data.nameUser, data.amountOfV, data.amountOfShopPoints);
				PhoneIlliaUIScreen.updateCurrency(data.nameUser, data.amountOfV, data.amountOfShopPoints);
			}
			case "cjd_data_storage" -> {
				CjdDataStorage data = CjdDataStorage.clientSide;
				data.loadinst(tag);
				PhoneIlliaUIScreen.updateCjdData(data.cjdOwner, data.cjdDate, data.cjdAddressTo, data.cjdAddressFrom);
			}
			case "jdb_data_storage" -> {
				JdbDataStorage data = JdbDataStorage.clientSide;
				data.loadinst(tag);
				PhoneIlliaUIScreen.updateJdbData(data.nameUser, data.isDeduct, data.amountV, data.infoV);
			}
			case "lode_skint_data" -> {
				LodeSkintData data = LodeSkintData.clientSide;
				data.loadS(tag);
				LodeSkintTeleportationUIScreen.syncData(data.names, data.posX, data.posY, data.posZ, data.imgId);
			}
			case "lode_magic_data" -> {
				LodeMagicData data = LodeMagicData.clientSide;
				data.loadinst(tag);
				LodeSkintMagicUIScreen.syncSpells(data.ownerName, data.spellType);
			}
			case "pickpocket_base_data" -> {
				PickpocketBaseData data = PickpocketBaseData.clientSide;
				data.loadS(tag);
				PickpocketScreen.updateBaseData(data.screenid, data.item, data.minamount, data.maxamount, data.chance, data.shouldDisplay);
			}
			case "svshop_data_storage" -> {
				SVShopData data = SVShopData.clientSide;
				data.loadinst(tag);
				SVShopUIScreen.syncData(data.shopID, data.item, data.price);
			}
			case "utker_message_data" -> {
				UtkerMessageData data = UtkerMessageData.clientSide;
				data.loadS(tag);
				UTKERUiScreen.updateData(data.customq, data.customa, data.requirements, data.modifier, data.modifyto);
			}
		}
	}

	/**
	 * Runs on the mod bus at common setup. Its place among the addNetworkMessage calls fixes this
	 * message's id, so client and server must run it in the same order.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(ScreenDataSyncMessage.class, ScreenDataSyncMessage::buffer, ScreenDataSyncMessage::new, ScreenDataSyncMessage::handler);
	}
}
