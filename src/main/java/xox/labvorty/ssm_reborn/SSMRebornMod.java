/*
 * Entry point of the ssm_reborn mod. The constructor registers the listed deferred registers of
 * both packages on the mod event bus, a client config and its config screen. It also registers
 * this instance on the Forge bus so that the instance method tick gets server ticks. The class
 * owns the shared network channel, which other classes extend through addNetworkMessage, and a
 * delayed-work queue that queueServerWork fills and tick drains.
 */
package xox.labvorty.ssm_reborn;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xox.labvorty.ssm.SSMRebornBannerPatterns;
import xox.labvorty.ssm.SSMRebornCustomParticleTypes;
import xox.labvorty.ssm.SSMRebornModRecipeSerializers;
import xox.labvorty.ssm.SsmRebornLootModifiers;
import xox.labvorty.ssm.init.SsmRebornModBlockEntities;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.init.SsmRebornModEntities;
import xox.labvorty.ssm.init.SsmRebornModFluidTypes;
import xox.labvorty.ssm.init.SsmRebornModFluids;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModMenus;
import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.init.SsmRebornModPaintings;
import xox.labvorty.ssm.init.SsmRebornModParticleTypes;
import xox.labvorty.ssm.init.SsmRebornModSounds;
import xox.labvorty.ssm.init.SsmRebornModTabs;
import xox.labvorty.ssm_reborn.data.SSMRebornConfig;
import xox.labvorty.ssm_reborn.gui.screen.SSMRebornConfigScreen;
import xox.labvorty.ssm_reborn.init.SSMRebornBlockEntities;
import xox.labvorty.ssm_reborn.init.SSMRebornBlocks;
import xox.labvorty.ssm_reborn.init.SSMRebornCreativeTabs;
import xox.labvorty.ssm_reborn.init.SSMRebornEntities;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.init.SSMRebornMenus;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;
import xox.labvorty.ssm_reborn.init.SSMRebornParticleOptions;
import xox.labvorty.ssm_reborn.init.SSMRebornRecipeSerializers;

@Mod(SSMRebornMod.MODID)
public class SSMRebornMod {
    public static final String MODID = "ssm_reborn";
    public static final Logger LOGGER = LogManager.getLogger(SSMRebornMod.class);

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Channel ssm_reborn:ssm_reborn. Each side accepts the other's protocol string only if it
     * equals "1", so client and server with different PROTOCOL_VERSION values refuse each other.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * Next id for addNetworkMessage; ids follow registration order, so both sides must register
     * messages in the same sequence.
     */
    private static int messageID = 0;

    /**
     * Each entry pairs an action with its remaining tick count. The queue is concurrent, so
     * queueServerWork can add entries while tick is walking it.
     */
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public SSMRebornMod() {
        MinecraftForge.EVENT_BUS.register(this);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        SSMRebornBlocks.BLOCKS.register(bus);
        SSMRebornItems.ITEMS.register(bus);
        SSMRebornBlockEntities.BLOCK_ENTITY_TYPE.register(bus);
        SSMRebornEntities.ENTITIES.register(bus);
        SSMRebornMenus.MENUS.register(bus);
        SSMRebornMobEffects.MOB_EFFECTS.register(bus);
        SSMRebornParticleOptions.PARTICLE_TYPES.register(bus);
        SSMRebornRecipeSerializers.SERIALIZERS.register(bus);
        SSMRebornCreativeTabs.CREATIVE_TABS.register(bus);

        // the older MCreator version joins the same mod; its ids that ssm_reborn also registers point at ssm_reborn's
        SsmRebornModBlocks.REGISTRY.register(bus);
        SsmRebornModBlockEntities.REGISTRY.register(bus);
        SsmRebornModItems.REGISTRY.register(bus);
        SsmRebornModTabs.REGISTRY.register(bus);
        SsmRebornModMenus.REGISTRY.register(bus);
        SsmRebornModMobEffects.REGISTRY.register(bus);
        SsmRebornModParticleTypes.REGISTRY.register(bus);
        SsmRebornModPaintings.REGISTRY.register(bus);
        SsmRebornModSounds.REGISTRY.register(bus);
        SsmRebornModFluids.REGISTRY.register(bus);
        SsmRebornModFluidTypes.REGISTRY.register(bus);
        SsmRebornModEntities.REGISTRY.register(bus);
        SSMRebornCustomParticleTypes.REGISTRY.register(bus);
        SSMRebornModRecipeSerializers.SERIALIZERS.register(bus);
        SsmRebornLootModifiers.LOOT_MODIFIERS.register(bus);
        SSMRebornBannerPatterns.BANNER_PATTERNS.register(bus);

        // A CLIENT config loads only on the client. The extension point lets the mods list open
        // SSMRebornConfigScreen with the current screen as parent.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, SSMRebornConfig.CLIENT_SPEC);
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new SSMRebornConfigScreen(parent)));
    }

    /**
     * Each call takes the current messageID and then raises it by one. The decoder builds the
     * message from a buffer, the encoder writes it, and the consumer handles it on arrival, as
     * ScreenDataSyncMessage's registration shows.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }

    /**
     * tick counts END phases of server ticks. An entry queued with 3 drops to 2, 1 and then 0, and
     * runs on the third END phase after queuing. Only a count that lands exactly on 0 runs.
     */
    public static void queueServerWork(int tick, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Due actions are gathered during the pass and run only after it, so entries that an
        // action queues are not counted down in the same tick. removeAll then drops the entries
        // that ran, matching each by its key and count.
        if (event.phase == TickEvent.Phase.END) {
            List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
            workQueue.forEach(work -> {
                work.setValue(work.getValue() - 1);
                if (work.getValue() == 0)
                    actions.add(work);
            });
            actions.forEach(e -> e.getKey().run());
            workQueue.removeAll(actions);
        }
    }
}
