/*
 * Keeps a per-player bundle of origin, spark, mana, spell and time-unlink values as a Forge
 * capability, saves it as a compound tag and mirrors it to the owning client. A provider attaches
 * one PlayerVariables to each non-fake player. Its writeData/readData pair serves both saving and
 * the network packet, so a key added to one must be added to the other. On login, respawn and
 * dimension change the server sends the whole bundle to that player, and the client handler
 * overwrites its local copy field by field. When a player entity is replaced, the clone handler
 * carries values over, except that position, pressure, spark-charge and mana values are dropped if
 * the player died.
 */
package xox.labvorty.ssm_reborn.data.variables;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import xox.labvorty.ssm_reborn.SSMRebornMod;

@Mod.EventBusSubscriber(modid = "ssm_reborn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSMRebornPlayerVariables {
	@SubscribeEvent
	public static void initMessages(FMLCommonSetupEvent event) {
		// Registers the packet that carries the whole PlayerVariables bundle; the encoder and the
		// decoding constructor must stay a matched pair.
		SSMRebornMod.addNetworkMessage(PlayerVariablesMessage.class, PlayerVariablesMessage::buffer, PlayerVariablesMessage::new, PlayerVariablesMessage::handler);
	}

	@SubscribeEvent
	public static void initCapabilities(RegisterCapabilitiesEvent event) {
		// Registers the type that PLAYER_VARIABLES_CAPABILITY resolves to, so lookups through that
		// constant can succeed.
		event.register(PlayerVariables.class);
	}

	/**
	 * Has no bus argument, so Forge's default game-event bus delivers the attach event; each
	 * attached provider owns one PlayerVariables for the life of that entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so any lookup on them falls to the orElse default in
			// the handlers below and nothing set on them is kept.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("ssm_reborn", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the same playerVariables object, so changes made through getCapability are the
		 * ones serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets empty; the side argument is ignored, so every side sees
			// the same object.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeData();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readData(nbt);
		}
	}

	@Mod.EventBusSubscriber
	public static class VariableHandlers {
		@SubscribeEvent
		public static void playerLoginSync(PlayerEvent.PlayerLoggedInEvent event) {
			// If the capability is absent, orElse builds a fresh object and the client is sent its
			// defaults, such as mana 8, spark_power 1.0 and an empty spell list.
			if (!event.getEntity().m_9236_().f_46443_)
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncData(event.getEntity());
		}

		@SubscribeEvent
		public static void playerRespawnSync(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().f_46443_)
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncData(event.getEntity());
		}

		@SubscribeEvent
		public static void playerChangedDimensionSync(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().f_46443_)
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncData(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived before its capability is read so the lookup can return its
			// data; an empty result would make orElse supply defaults, and the new player would
			// inherit only those.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());

			clone.display_spark_status = original.display_spark_status;
			clone.spark_techniques = original.spark_techniques;
			clone.max_spark_power = original.max_spark_power;

			// The clone gets the same list object as the original, not a copy.
			clone.spells = original.spells;
			clone.spell_slot_main = original.spell_slot_main;
			clone.spell_slot_one = original.spell_slot_one;
			clone.spell_slot_two = original.spell_slot_two;
			clone.spell_slot_three = original.spell_slot_three;

			clone.time_unlinked = original.time_unlinked;
			clone.time_unlinked_period = original.time_unlinked_period;

			// Only a copy that is not a death keeps these nine values; after death they stay at
			// the clone's defaults, for example mana 8, spark_power 1.0 and spark_charge 0.
			if (!event.isWasDeath()) {
				clone.dimension_origin = original.dimension_origin;
				clone.x_origin = original.x_origin;
				clone.y_origin = original.y_origin;
				clone.z_origin = original.z_origin;
				clone.time_pressure = original.time_pressure;

				clone.spark_charging = original.spark_charging;
				clone.spark_charge = original.spark_charge;
				clone.spark_power = original.spark_power;

				clone.mana = original.mana;
			}
		}
	}

	/**
	 * Plain mutable holder whose public fields are read and set directly by the handlers here;
	 * writeData, readData and the message handler each cover all 19 fields.
	 */
	public static class PlayerVariables {
		//Origin/Status
		public String dimension_origin = "";
		public double x_origin = 0;
		public double y_origin = 0;
		public double z_origin = 0;
		public int time_pressure = 0;
		public boolean display_spark_status = true;

		public boolean spark_techniques = false;
		public boolean spark_charging = false;
		public int spark_charge = 0;
		public double spark_power = 1.0;
		public double max_spark_power = 1.0;

		public int mana = 8;

		public List<String> spells = new ArrayList<>();

		public String spell_slot_main = "";
		public String spell_slot_one = "";
		public String spell_slot_two = "";
		public String spell_slot_three = "";

		public boolean time_unlinked = false;
		public int time_unlinked_period = 0;


		/**
		 * Stores each field under a key equal to its name, except the spell list, which goes under
		 * spellsTag as string tags in list order.
		 */
		public Tag writeData() {
			CompoundTag compoundTag = new CompoundTag();

			compoundTag.m_128359_("dimension_origin", dimension_origin);
			compoundTag.m_128347_("x_origin", x_origin);
			compoundTag.m_128347_("y_origin", y_origin);
			compoundTag.m_128347_("z_origin", z_origin);
			compoundTag.m_128405_("time_pressure", time_pressure);

			compoundTag.m_128379_("display_spark_status", display_spark_status);
			compoundTag.m_128379_("spark_techniques", spark_techniques);
			compoundTag.m_128379_("spark_charging", spark_charging);
			compoundTag.m_128405_("spark_charge", spark_charge);
			compoundTag.m_128347_("spark_power", spark_power);
			compoundTag.m_128347_("max_spark_power", max_spark_power);
			compoundTag.m_128405_("mana", mana);

			ListTag spellsTag = new ListTag();

			for (String spell : spells) {
				spellsTag.add(StringTag.m_129297_(spell));
			}

			compoundTag.m_128365_("spellsTag", spellsTag);
			compoundTag.m_128359_("spell_slot_main", spell_slot_main);
			compoundTag.m_128359_("spell_slot_one", spell_slot_one);
			compoundTag.m_128359_("spell_slot_two", spell_slot_two);
			compoundTag.m_128359_("spell_slot_three", spell_slot_three);
			compoundTag.m_128379_("time_unlinked", time_unlinked);
			compoundTag.m_128405_("time_unlinked_period", time_unlinked_period);
			return compoundTag;
		}

		/**
		 * Expects the compound built by writeData; any other tag type fails the cast with a
		 * ClassCastException. Values replace the current ones rather than merging.
		 */
		public void readData(Tag tag) {
			CompoundTag compoundTag = (CompoundTag) tag;

			dimension_origin = compoundTag.m_128461_("dimension_origin");
			x_origin = compoundTag.m_128459_("x_origin");
			y_origin = compoundTag.m_128459_("y_origin");
			z_origin = compoundTag.m_128459_("z_origin");
			time_pressure = compoundTag.m_128451_("time_pressure");

			display_spark_status = compoundTag.m_128471_("display_spark_status");
			spark_techniques = compoundTag.m_128471_("spark_techniques");
			spark_charging = compoundTag.m_128471_("spark_charging");
			spark_charge = compoundTag.m_128451_("spark_charge");
			spark_power = compoundTag.m_128459_("spark_power");
			max_spark_power = compoundTag.m_128459_("max_spark_power");
			mana = compoundTag.m_128451_("mana");

			List<String> spells_i = new ArrayList<>();
			// 8 is the NBT type id of string tags
			ListTag spellsTag = compoundTag.m_128437_("spellsTag", 8);

			for (int i = 0; i < spellsTag.size(); i++) {
				spells_i.add(spellsTag.m_128778_(i));
			}

			// A new list is built and swapped in, so a list shared with another holder through
			// clonePlayer is not altered.
			spells = spells_i;

			spell_slot_main = compoundTag.m_128461_("spell_slot_main");
			spell_slot_one = compoundTag.m_128461_("spell_slot_one");
			spell_slot_two = compoundTag.m_128461_("spell_slot_two");
			spell_slot_three = compoundTag.m_128461_("spell_slot_three");
			time_unlinked = compoundTag.m_128471_("time_unlinked");
			time_unlinked_period = compoundTag.m_128451_("time_unlinked_period");
		}

		public void syncData(Entity entity) {
			// Only a server-side player can be sent the packet; for any other entity the call does
			// nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				SSMRebornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesMessage(this));
		}
	}

	/**
	 * Resolved from the type in the token; it matches the class registered in initCapabilities.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
	});

	public static class PlayerVariablesMessage {
		private final PlayerVariables data;

		/**
		 * Decoding side: builds a fresh holder and reads back the compound that buffer wrote, so
		 * encoding and decoding share one key set.
		 */
		public PlayerVariablesMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readData(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the given holder, not a copy.
		 */
		public PlayerVariablesMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeData());
		}

		public static void handler(PlayerVariablesMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs on the game thread through enqueueWork, not on the network thread that
			// delivered the packet.
			context.enqueueWork(() -> {
				// Messages that arrive on the server are accepted but ignored; only the client
				// applies them.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Writes into the local player's own holder; if it has none, orElse gives a
					// throwaway object and the update is lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.dimension_origin = message.data.dimension_origin;
					variables.x_origin = message.data.x_origin;
					variables.y_origin = message.data.y_origin;
					variables.z_origin = message.data.z_origin;
					variables.time_pressure = message.data.time_pressure;

					variables.display_spark_status = message.data.display_spark_status;
					variables.spark_techniques = message.data.spark_techniques;
					variables.spark_charging = message.data.spark_charging;
					variables.spark_charge = message.data.spark_charge;
					variables.spark_power = message.data.spark_power;
					variables.max_spark_power = message.data.max_spark_power;
					variables.mana = message.data.mana;

					// The client takes the decoded list object itself, which decoding already
					// built as a new list.
					variables.spells = message.data.spells;
					variables.spell_slot_main = message.data.spell_slot_main;
					variables.spell_slot_one = message.data.spell_slot_one;
					variables.spell_slot_two = message.data.spell_slot_two;
					variables.spell_slot_three = message.data.spell_slot_three;

					variables.time_unlinked = message.data.time_unlinked;
					variables.time_unlinked_period = message.data.time_unlinked_period;
				}
			});
			// Marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
