// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.LocalPlayer, the client's own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerClosePacket;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    private final Minecraft minecraft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0, profile);
        this.minecraft = minecraft;
    }

    /**
     * Reads the instabuild ability in this stub; the real client player checks the game mode in
     * its player-list entry.
     */
    @Override
    public boolean m_7500_() { return m_150110_().f_35937_; }

    @Override
    public void m_5661_(Component message, boolean actionBar) { minecraft.f_91065_.showMessage(message, actionBar); }

    /** Closes the open screen and tells the server, as pressing Escape does. */
    @Override
    public void m_6915_() {
        minecraft.m_91403_().m_104955_(new ServerboundContainerClosePacket(f_36096_.f_38840_));
        super.m_6915_();
        minecraft.m_91152_(null);
    }
}
