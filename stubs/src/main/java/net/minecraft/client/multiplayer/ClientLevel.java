// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.ClientLevel, the client's view of the level its player is in.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, DimensionType type) { super(dimension, type, true); }

    @Override
    public net.minecraft.server.MinecraftServer m_7654_() { return ServerLifecycleHooks.getCurrentServer(); }

    @Override
    public List<? extends Player> m_6907_() {
        // Only LocalPlayer entities count; the game also lists other players' entities.
        List<Player> players = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof LocalPlayer p) players.add(p);
        return players;
    }

    public void tick() { tickLevel(); }

    /** The sky and fog settings of this level's dimension type. */
    public DimensionSpecialEffects m_104583_() { return DimensionSpecialEffects.m_108876_(m_6042_()); }
}
