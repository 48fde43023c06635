// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<Object> {
    /**
     * Carries no flying or walking speed, unlike the game's packet.
     */
    private final boolean flying, mayfly, instabuild, invulnerable;

    public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
        flying = abilities.f_35935_;
        mayfly = abilities.f_35936_;
        instabuild = abilities.f_35937_;
        invulnerable = abilities.f_35934_;
    }

    public void apply(Abilities abilities) {
        abilities.f_35935_ = flying;
        abilities.f_35936_ = mayfly;
        abilities.f_35937_ = instabuild;
        abilities.f_35934_ = invulnerable;
    }
}
