// Stand-in for Forge 47: net.minecraftforge.server.ServerLifecycleHooks, the running server.
package net.minecraftforge.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    @Nullable
    public static MinecraftServer getCurrentServer() { return currentServer; }

    /**
     * Forge has no public setter for this.
     */
    public static void setServer(@Nullable MinecraftServer server) { currentServer = server; }
}
