// Stand-in for Forge 47: net.minecraftforge.client.event.ClientPlayerNetworkEvent, the client player joining and leaving a server.
package net.minecraftforge.client.event;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.eventbus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
    @Nullable private final LocalPlayer player;

    protected ClientPlayerNetworkEvent(@Nullable LocalPlayer player) { this.player = player; }

    @Nullable
    public LocalPlayer getPlayer() { return player; }

    public static class LoggingIn extends ClientPlayerNetworkEvent {
        public LoggingIn(LocalPlayer player) { super(player); }
    }

    public static class LoggingOut extends ClientPlayerNetworkEvent {
        public LoggingOut(@Nullable LocalPlayer player) { super(player); }
    }
}
