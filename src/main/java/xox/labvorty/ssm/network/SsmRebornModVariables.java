/*
 * Keeps the mod's shared state in two scopes and mirrors it to clients. World-wide values live in
 * MapVariables, saved once under the overworld and reached through get. Per-player values live in
 * PlayerVariables, attached to each real player as a capability by PlayerVariablesProvider and
 * saved with the player. The server pushes full NBT snapshots with SavedDataSyncMessage and
 * PlayerVariablesSyncMessage on login, respawn and dimension change, and whenever syncData or
 * syncPlayerVariables is called; clients keep their copies in MapVariables.clientSide and in the
 * local player's capability. When a player entity is cloned, clonePlayer carries chosen fields
 * over to the new entity.
 */
package xox.labvorty.ssm.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SsmRebornModVariables {
	/**
	 * Registers the encoder, decoder and handler of both sync messages during common setup, on the
	 * mod bus named by the class annotation.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SSMRebornMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		SSMRebornMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Declared without a bus, so these handlers listen on the Forge game event bus rather than the
	 * mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// If the player has no capability, orElse supplies a fresh PlayerVariables, so the
				// client still receives a full set of default values.
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				// Only login also sends the world-wide MapVariables, to this player alone; respawn
				// and dimension change resend just the per-player values.
				MapVariables.get(event.getEntity().m_9236_()).syncToPlayer((ServerPlayer) event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read. If the lookup still finds
			// none, orElse gives defaults, and those defaults are what get copied.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The new entity's capability is a fresh provider, so before the copies below every
			// field holds its default.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The fields from here to the death check are copied on every clone, including after a
			// death.
			clone.MagicSlot1 = original.MagicSlot1;
			clone.MagicSlot2 = original.MagicSlot2;
			clone.MagicSlot3 = original.MagicSlot3;
			clone.MagciSlotMain = original.MagciSlotMain;
			clone.SparkTechniquesActive = original.SparkTechniquesActive;
			clone.TimeUnlinked = original.TimeUnlinked;
			clone.StopLoginMessage = original.StopLoginMessage;
			clone.IsPRInterfaceEnabled = original.IsPRInterfaceEnabled;
			// Only when the clone does not come from a death are mana, spark values, teleport
			// state, the Prunus position, danger level and safe-zone flag carried over. After a
			// death they keep the new entity's defaults, so a player who dies with PlayerMana 40
			// comes back with 0. Nothing is synced here; the respawn handler above sends the
			// values.
			if (!event.isWasDeath()) {
				clone.PlayerMana = original.PlayerMana;
				clone.PlayerSparkPower = original.PlayerSparkPower;
				clone.SparkCharge = original.SparkCharge;
				clone.SparkCharging = original.SparkCharging;
				clone.IsTeleporting = original.IsTeleporting;
				clone.PrunusDim = original.PrunusDim;
				clone.PrunusX = original.PrunusX;
				clone.PrunusY = original.PrunusY;
				clone.PrunusZ = original.PrunusZ;
				clone.canPrunus = original.canPrunus;
				clone.dangerLevel = original.dangerLevel;
				clone.isInSafeZone = original.isInSafeZone;
			}
		}
	}

	/**
	 * World-wide values saved with the world under DATA_NAME. Each field needs a matching line in
	 * read and in m_7176_ under the same key, or it is lost on reload and never reaches clients,
	 * since sync messages carry the m_7176_ output.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "ssm_reborn_mapvars";
		public boolean ArheiCovered = false;
		public boolean OnlyCertainWorldInDangerTime = false;
		public double dangerLevelGlobal = 0;
		public double dangerLevelArhei = 0;
		public double SparkPower = 0;
		public boolean PrunusInit = false;
		public double misrGlobalX = 0;
		public double misrGlobalY = 0;
		public double misrGlobalZ = 0;
		public boolean worldSpawnLocationsFixated = false;
		public double coldGlobalX = 0;
		public double coldGlobalY = 0;
		public double coldGlobalZ = 0;
		public boolean coldSpawnLocationsFixated = false;
		public double mortisGlobalX = 0;
		public double mortisGlobalY = 0;
		public double mortisGlobalZ = 0;
		public boolean mortisSparkLocationInit = false;

		/**
		 * Builds a default instance, then overwrites it from the stored tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Also applies a whole sync snapshot to clientSide on the client, overwriting every field.
		 * Keys match those in m_7176_ one for one.
		 */
		public void read(CompoundTag nbt) {
			ArheiCovered = nbt.m_128471_("ArheiCovered");
			OnlyCertainWorldInDangerTime = nbt.m_128471_("OnlyCertainWorldInDangerTime");
			dangerLevelGlobal = nbt.m_128459_("dangerLevelGlobal");
			dangerLevelArhei = nbt.m_128459_("dangerLevelArhei");
			SparkPower = nbt.m_128459_("SparkPower");
			PrunusInit = nbt.m_128471_("PrunusInit");
			misrGlobalX = nbt.m_128459_("misrGlobalX");
			misrGlobalY = nbt.m_128459_("misrGlobalY");
			misrGlobalZ = nbt.m_128459_("misrGlobalZ");
			worldSpawnLocationsFixated = nbt.m_128471_("worldSpawnLocationsFixated");
			coldGlobalX = nbt.m_128459_("coldGlobalX");
			coldGlobalY = nbt.m_128459_("coldGlobalY");
			coldGlobalZ = nbt.m_128459_("coldGlobalZ");
			coldSpawnLocationsFixated = nbt.m_128471_("coldSpawnLocationsFixated");
			mortisGlobalX = nbt.m_128459_("mortisGlobalX");
			mortisGlobalY = nbt.m_128459_("mortisGlobalY");
			mortisGlobalZ = nbt.m_128459_("mortisGlobalZ");
			mortisSparkLocationInit = nbt.m_128471_("mortisSparkLocationInit");
		}

		/**
		 * Writes every field into the given tag and returns that same tag; SavedDataSyncMessage
		 * calls it with a fresh tag to take a snapshot.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("ArheiCovered", ArheiCovered);
			nbt.m_128379_("OnlyCertainWorldInDangerTime", OnlyCertainWorldInDangerTime);
			nbt.m_128347_("dangerLevelGlobal", dangerLevelGlobal);
			nbt.m_128347_("dangerLevelArhei", dangerLevelArhei);
			nbt.m_128347_("SparkPower", SparkPower);
			nbt.m_128379_("PrunusInit", PrunusInit);
			nbt.m_128347_("misrGlobalX", misrGlobalX);
			nbt.m_128347_("misrGlobalY", misrGlobalY);
			nbt.m_128347_("misrGlobalZ", misrGlobalZ);
			nbt.m_128379_("worldSpawnLocationsFixated", worldSpawnLocationsFixated);
			nbt.m_128347_("coldGlobalX", coldGlobalX);
			nbt.m_128347_("coldGlobalY", coldGlobalY);
			nbt.m_128347_("coldGlobalZ", coldGlobalZ);
			nbt.m_128379_("coldSpawnLocationsFixated", coldSpawnLocationsFixated);
			nbt.m_128347_("mortisGlobalX", mortisGlobalX);
			nbt.m_128347_("mortisGlobalY", mortisGlobalY);
			nbt.m_128347_("mortisGlobalZ", mortisGlobalZ);
			nbt.m_128379_("mortisSparkLocationInit", mortisSparkLocationInit);
			return nbt;
		}

		/**
		 * Call after changing fields. m_77762_ runs first; then, for a Level whose m_5776_ is
		 * false, the snapshot goes to every connected player. With a client level or a non-Level
		 * accessor, only m_77762_ runs.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				SSMRebornMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		public void syncToPlayer(ServerPlayer player) {
			// Sends the snapshot to this one player; the login handler uses it.
			SSMRebornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy of the values. It is not saved; each SavedDataSyncMessage replaces it field
		 * by field, and get returns it for any accessor that is not a ServerLevelAccessor. Being
		 * static, it keeps its defaults of zero and false until the first sync arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Whatever level is passed, the data comes from the overworld, so a call made from
				// the dream level returns the same instance as one made from the overworld.
				ServerLevel overworld = serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_);
				// Passes load for data already stored and the no-argument constructor for a new
				// instance, both under DATA_NAME.
				return overworld.m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a tag copy of the MapVariables from the server to clients.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// The tag is built at construction, so later edits to the MapVariables do not change a
			// message already made.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client; a copy that arrives on the server side is
				// dropped.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from a type token; it is usable once init has registered PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each attached provider owns one PlayerVariables and saves it with the player's data; the
	 * static attach handler lives here because the class is an event subscriber.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so lookups on them find no capability, and the
			// handlers in this class fall back to orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("ssm_reborn", "ssm_player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the same playerVariables object, so changes made through getCapability are what
		 * serializeNBT writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is not checked.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values: strings start empty, numbers at 0 and flags false. writeNBT and readNBT
	 * must list the same keys, and clonePlayer decides which fields survive a death.
	 */
	public static class PlayerVariables {
		public String MagicSlot1 = "";
		public String MagicSlot2 = "";
		public String MagicSlot3 = "";
		public String MagciSlotMain = "";
		public double PlayerMana = 0;
		public double PlayerSparkPower = 0;
		public double SparkCharge = 0;
		public boolean SparkCharging = false;
		public boolean SparkTechniquesActive = false;
		public boolean TimeUnlinked = false;
		public boolean IsTeleporting = false;
		public String PrunusDim = "";
		public double PrunusX = 0;
		public double PrunusY = 0;
		public double PrunusZ = 0;
		public boolean canPrunus = false;
		public double dangerLevel = 0;
		public boolean isInSafeZone = false;
		public boolean StopLoginMessage = false;
		public boolean IsPRInterfaceEnabled = false;

		/**
		 * Only a ServerPlayer triggers a send, so calling this with a client-side player does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				SSMRebornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Returns a CompoundTag typed as Tag; the sync message depends on that when it casts back.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("MagicSlot1", MagicSlot1);
			nbt.m_128359_("MagicSlot2", MagicSlot2);
			nbt.m_128359_("MagicSlot3", MagicSlot3);
			nbt.m_128359_("MagciSlotMain", MagciSlotMain);
			nbt.m_128347_("PlayerMana", PlayerMana);
			nbt.m_128347_("PlayerSparkPower", PlayerSparkPower);
			nbt.m_128347_("SparkCharge", SparkCharge);
			nbt.m_128379_("SparkCharging", SparkCharging);
			nbt.m_128379_("SparkTechniquesActive", SparkTechniquesActive);
			nbt.m_128379_("TimeUnlinked", TimeUnlinked);
			nbt.m_128379_("IsTeleporting", IsTeleporting);
			nbt.m_128359_("PrunusDim", PrunusDim);
			nbt.m_128347_("PrunusX", PrunusX);
			nbt.m_128347_("PrunusY", PrunusY);
			nbt.m_128347_("PrunusZ", PrunusZ);
			nbt.m_128379_("canPrunus", canPrunus);
			nbt.m_128347_("dangerLevel", dangerLevel);
			nbt.m_128379_("isInSafeZone", isInSafeZone);
			nbt.m_128379_("StopLoginMessage", StopLoginMessage);
			nbt.m_128379_("IsPRInterfaceEnabled", IsPRInterfaceEnabled);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast needs a CompoundTag; in this class every tag passed here comes from
			// writeNBT.
			CompoundTag nbt = (CompoundTag) tag;
			MagicSlot1 = nbt.m_128461_("MagicSlot1");
			MagicSlot2 = nbt.m_128461_("MagicSlot2");
			MagicSlot3 = nbt.m_128461_("MagicSlot3");
			MagciSlotMain = nbt.m_128461_("MagciSlotMain");
			PlayerMana = nbt.m_128459_("PlayerMana");
			PlayerSparkPower = nbt.m_128459_("PlayerSparkPower");
			SparkCharge = nbt.m_128459_("SparkCharge");
			SparkCharging = nbt.m_128471_("SparkCharging");
			SparkTechniquesActive = nbt.m_128471_("SparkTechniquesActive");
			TimeUnlinked = nbt.m_128471_("TimeUnlinked");
			IsTeleporting = nbt.m_128471_("IsTeleporting");
			PrunusDim = nbt.m_128461_("PrunusDim");
			PrunusX = nbt.m_128459_("PrunusX");
			PrunusY = nbt.m_128459_("PrunusY");
			PrunusZ = nbt.m_128459_("PrunusZ");
			canPrunus = nbt.m_128471_("canPrunus");
			dangerLevel = nbt.m_128459_("dangerLevel");
			isInSafeZone = nbt.m_128471_("isInSafeZone");
			StopLoginMessage = nbt.m_128471_("StopLoginMessage");
			IsPRInterfaceEnabled = nbt.m_128471_("IsPRInterfaceEnabled");
		}
	}

	/**
	 * Sends a player's values to that player's own client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes into a new PlayerVariables, so the received object is separate from any
		 * capability.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the PlayerVariables object itself, not a copy; its fields become NBT only when
			// buffer runs.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The values go to the capability of Minecraft.m_91087_().f_91074_; if that
					// capability is missing, they land in a discarded default object.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// The round trip through writeNBT and readNBT overwrites every field of the
					// existing capability object in place, so references held elsewhere see the
					// new values.
					variables.readNBT(message.data.writeNBT());
				}
			});
			context.setPacketHandled(true);
		}
	}
}
