// Stand-in host: one single-player session — the mods loaded as Forge loads them, the integrated server with the overworld and the mods' dimensions, and one player logged in through the in-process connection.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class Game {
    private static boolean modsLoaded;
    public final Minecraft minecraft;
    public final MinecraftServer server;
    private final Connection toServer = new Connection();

    private Game(Path gameDir, String playerName) {
        loadMods(gameDir);
        minecraft = Minecraft.m_91087_();
        server = new MinecraftServer(gameDir.resolve("saves").resolve("world"), 20260101L);
        server.start();
        Connection toClient = new Connection();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes()), playerName);
        minecraft.joinIntegratedServer(server, new ClientPacketListener(minecraft, toClient, toServer, profile));
        ServerPlayer player = server.m_6846_().placeNewPlayer(toClient, profile);
        toServer.setReceiver(packet -> player().f_8906_.handle(packet));
        ClientCommandHandler.init();
        tick();
    }

    /** Starts a session in the game folder: loads the mods once per JVM, then starts the world and logs the player in. */
    public static Game start(Path gameDir, String playerName) { return new Game(gameDir, playerName); }

    /** Loads the mods as Forge does (once per JVM): construction, registries, setup and the client registration events, then the particle descriptions. */
    public static synchronized void loadMods(Path gameDir) {
        if (modsLoaded) return;
        modsLoaded = true;
        new Minecraft();
        Bootstrap.m_135870_();
        ModLoader.constructMods(Dist.CLIENT);
        for (ModConfig config : ModLoadingContext.get().configs()) config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
        ModLoader.fireRegistryEvents();
        ModLoader.fire(new EntityAttributeCreationEvent());
        ModLoader.fire(new RegisterCapabilitiesEvent());
        ModLoader.fire(new FMLCommonSetupEvent());
        ModLoader.fire(new FMLClientSetupEvent());
        ModLoader.fire(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
        ModLoader.fire(new EntityRenderersEvent.RegisterLayerDefinitions());
        ModLoader.fire(new EntityRenderersEvent.RegisterRenderers());
        ModLoader.fire(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
        // Item colour handlers register before block ones here, while Minecraft builds its block
        // colours first and passes them to the item colour event.
        ModLoader.fire(new RegisterColorHandlersEvent.Item());
        ModLoader.fire(new RegisterColorHandlersEvent.Block());
        ModLoader.fire(new RegisterDimensionSpecialEffectsEvent());
        ModLoader.fire(new InterModEnqueueEvent());
        ModLoader.fire(new InterModProcessEvent());
        ModLoader.fire(new FMLLoadCompleteEvent());
        Minecraft.m_91087_().f_91061_.loadSpriteSets();
        mezz.jei.library.startup.JeiStarter.start();
        top.theillusivec4.curios.common.CuriosSlots.start();
        buildCreativeTabs();
    }

    private static void buildCreativeTabs() {
        ForgeRegistry<CreativeModeTab> tabs = RegistryManager.get(Registries.f_279569_);
        for (var entry : tabs.getEntries()) {
            List<ItemStack> items = new java.util.ArrayList<>(entry.getValue().m_269498_(new CreativeModeTab.ItemDisplayParameters(true)));
            ModLoader.fire(new BuildCreativeModeTabContentsEvent(entry.getValue(), entry.getKey(), items));
            entry.getValue().setDisplayItems(items);
        }
    }

    public ServerPlayer player() { return server.m_6846_().m_11314_().get(0); }

    /** What a player types into the chat box: a command (starting with /) the client handles first, or a chat line. */
    public void type(String line) {
        if (line.startsWith("/")) {
            String command = line.substring(1);
            if (!ClientCommandHandler.runCommand(command)) minecraft.m_91403_().m_104955_(new ServerboundChatPacket(command, true));
        } else {
            minecraft.m_91403_().m_104955_(new ServerboundChatPacket(line, false));
        }
    }

    /** One game tick: the client's packets reach the server, the server ticks, then the client ticks and draws a frame. */
    public GuiGraphics tick() {
        toServer.flush();
        server.m_5705_(() -> true);
        minecraft.tick();
        return minecraft.renderFrame(0, 0);
    }

    public void stop() {
        server.stop();
        minecraft.disconnect();
    }
}
