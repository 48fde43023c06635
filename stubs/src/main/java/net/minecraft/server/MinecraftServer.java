// Stand-in for Minecraft 1.20.1 with Forge 47's hooks: net.minecraft.server.MinecraftServer, the levels, players, commands and ticking of a world.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Path worldDir;
    private final WorldData worldData;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Map<ServerPlayer, PlayerAdvancements> advancements = new HashMap<>();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private Commands commands;
    private int tickCount;
    private boolean running;

    public MinecraftServer(Path worldDir, long seed) {
        this.worldDir = worldDir;
        this.worldData = new WorldData(seed);
    }

    /** Loads the data packs on the class path, makes a level for every dimension, registers the commands and fires the start events. */
    public void start() {
        ServerLifecycleHooks.setServer(this);
        ServerResources.load();
        ForgeRegistry<LevelStem> stems = RegistryManager.get(Registries.f_256862_);
        for (var entry : stems.getEntries())
            createLevel(ResourceKey.m_135785_(Registries.f_256858_, entry.getKey().m_135782_()), entry.getValue().m_204521_().m_203334_());
        commands = new Commands();
        running = true;
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    /** Adds a level while the server runs (as mods that make dimensions at run time do). */
    public ServerLevel createLevel(ResourceKey<Level> key, DimensionType type) {
        ServerLevel level = levels.get(key);
        if (level != null) return level;
        File data = key == Level.f_46428_ ? worldDir.resolve("data").toFile()
                : worldDir.resolve("dimensions").resolve(key.m_135782_().m_135827_()).resolve(key.m_135782_().m_135815_()).resolve("data").toFile();
        level = new ServerLevel(this, key, type, data);
        levels.put(key, level);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.LevelEvent.Load(level));
        return level;
    }

    /**
     * Never autosaves, though the game's server tick saves at a fixed tick interval.
     */
    public void m_5705_(BooleanSupplier hasTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, hasTime, this));
        tickCount++;
        for (ServerLevel level : levels.values().toArray(new ServerLevel[0])) level.m_8793_(hasTime);
        playerList.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, hasTime, this));
    }

    public void stop() {
        if (!running) return;
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        playerList.saveAll();
        for (ServerLevel level : levels.values()) level.save();
        running = false;
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(this));
        ServerLifecycleHooks.setServer(null);
    }

    public boolean m_129918_() { return running; }

    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public Iterable<ServerLevel> m_129785_() { return levels.values(); }

    public Collection<ResourceKey<Level>> m_129784_() { return levels.keySet(); }

    public PlayerList m_6846_() { return playerList; }

    public Commands m_129892_() { return commands; }

    /**
     * Returns the same fixed RegistryAccess for every server, not one built from this server's
     * loaded registries.
     */
    public RegistryAccess m_206579_() { return RegistryAccess.f_243945_; }

    public Path m_129843_(LevelResource resource) { return worldDir.resolve(resource.m_78187_()).normalize(); }

    public WorldData m_129910_() { return worldData; }

    public long seed() { return worldData.m_246337_().m_245499_(); }

    public int m_129921_() { return tickCount; }

    public StructureTemplateManager m_236738_() { return structureManager; }

    /**
     * Progress is kept in memory per player object; the game loads and saves it under the world's
     * advancements folder through the player list.
     */
    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) { return advancements.computeIfAbsent(player, p -> new PlayerAdvancements()); }

    public ServerResources.ServerAdvancementManager getAdvancements() { return ServerResources.advancements(); }

    public CommandSourceStack m_129893_() {
        ServerLevel overworld = m_129783_();
        // Passes null as the source and a fixed origin position, where the game passes the server
        // itself and the overworld spawn point.
        return new CommandSourceStack(null, Vec3.f_82478_, Vec2.f_82462_, overworld, 4, "Server", net.minecraft.network.chat.Component.m_237113_("Server"), this, null);
    }
}
