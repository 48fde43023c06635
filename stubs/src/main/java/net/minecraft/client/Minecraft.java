// Stand-in for Minecraft 1.20.1: net.minecraft.client.Minecraft, the client of single player, joined to the integrated server by an in-process connection.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    @Nullable public LocalPlayer f_91074_;
    @Nullable public ClientLevel f_91073_;
    @Nullable public Screen f_91080_;
    @Nullable public MultiPlayerGameMode f_91072_;
    public final Font f_91062_ = new Font();
    public final Gui f_91065_ = new Gui(this);
    public final GameRenderer f_91063_ = new GameRenderer();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Options f_91066_ = new Options();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final SoundManager soundManager = new SoundManager();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    /**
     * This stays fixed at 854 by 480 and is never resized, unlike the real window, so every screen
     * opened through m_91152_ starts at this size.
     */
    private final Window window = new Window(854, 480);
    @Nullable private ClientPacketListener connection;
    @Nullable private MinecraftServer singleplayerServer;
    /**
     * This is never assigned in this stub, so it stays 0 and every frame and screen is drawn as at
     * the start of a tick. The real client updates it every frame between ticks.
     */
    private float partialTick;

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }

    /** Connects this client to the integrated server; the server's packets then reach the client's packet listener. */
    public void joinIntegratedServer(MinecraftServer server, ClientPacketListener listener) {
        singleplayerServer = server;
        connection = listener;
        f_91072_ = new MultiPlayerGameMode(listener);
    }

    public void disconnect() {
        f_91074_ = null;
        f_91073_ = null;
        f_91080_ = null;
        connection = null;
        f_91072_ = null;
        singleplayerServer = null;
    }

    @Nullable
    public ClientPacketListener m_91403_() { return connection; }

    @Nullable
    public MinecraftServer m_91092_() { return singleplayerServer; }

    public void m_91152_(@Nullable Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }

    /** One client tick: packets from the server, then the tick events, the open screen, the client level and its particles. */
    public void tick() {
        if (connection != null) connection.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ != null) f_91080_.m_86600_();
        if (f_91073_ != null) {
            f_91073_.tick();
            f_91061_.m_107388_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One rendered frame: the level (fog colour and level stages), the GUI render events around the overlays, then the open screen; drawing is recorded, not shown. */
    public GuiGraphics renderFrame(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(this, renderBuffers.m_110104_());
        if (f_91073_ != null && f_91074_ != null) f_91063_.m_109089_(partialTick, 0L, new com.mojang.blaze3d.vertex.PoseStack());
        if (f_91074_ != null) {
            // Nothing is drawn between Pre and Post in this stub. In the real client the HUD
            // overlays are drawn between these events, so here only event listeners put anything
            // into graphics.
            if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, partialTick))) MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, partialTick));
        }
        if (f_91080_ != null) f_91080_.m_88315_(graphics, mouseX, mouseY, partialTick);
        return graphics;
    }

    public Window m_91268_() { return window; }

    public EntityModelSet m_167973_() { return entityModels; }

    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public SoundManager m_91106_() { return soundManager; }

    public RenderBuffers m_91269_() { return renderBuffers; }

    public float m_91296_() { return partialTick; }

    public boolean m_91104_() { return false; }
}
