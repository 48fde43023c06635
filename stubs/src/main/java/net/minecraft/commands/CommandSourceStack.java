// Stand-in for Minecraft 1.20.1: net.minecraft.commands.CommandSourceStack, who runs a command, where, and with what permission.
package net.minecraft.commands;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
    public static final SimpleCommandExceptionType f_81287_ = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player"));
    public static final SimpleCommandExceptionType f_81288_ = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.entity"));
    @Nullable private final Entity entity;
    private final Vec3 worldPosition;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    @Nullable private final Consumer<Component> output;

    public CommandSourceStack(@Nullable Entity entity, Vec3 pos, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName,
            MinecraftServer server, @Nullable Consumer<Component> output) {
        this.entity = entity;
        this.worldPosition = pos;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.output = output;
    }

    /** A player's own source, with the given permission level. */
    public static CommandSourceStack ofPlayer(ServerPlayer player, int permissionLevel) {
        return new CommandSourceStack(player, player.m_20182_(), new Vec2(player.m_146909_(), player.m_146908_()), player.m_284548_(), permissionLevel,
                player.m_36316_().getName(), player.m_5446_(), player.f_8924_, player::m_213846_);
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public MinecraftServer m_81377_() { return server; }

    public ServerLevel m_81372_() { return level; }

    public Vec3 m_81371_() { return worldPosition; }

    public Vec2 m_81376_() { return rotation; }

    @Nullable
    public Entity m_81373_() { return entity; }

    public Entity m_81374_() throws CommandSyntaxException {
        if (entity == null) throw f_81288_.create();
        return entity;
    }

    @Nullable
    public ServerPlayer m_230896_() { return entity instanceof ServerPlayer p ? p : null; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (!(entity instanceof ServerPlayer p)) throw f_81287_.create();
        return p;
    }

    public String m_81368_() { return textName; }

    public Component m_81357_() { return displayName; }

    /**
     * broadcast is ignored in this stub; the real method sends only when the source accepts
     * success messages and is not silent, and with broadcast also informs operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        if (output != null) output.accept(message.get());
    }

    /**
     * No silent or accepts-failure check in this stub; the real method sends only when the source
     * accepts failures and is not silent.
     */
    public void m_81352_(Component message) {
        if (output != null) output.accept(Component.m_237119_().m_7220_(message).m_130940_(net.minecraft.ChatFormatting.RED));
    }

    @Override
    public Collection<String> m_5982_() { return server.m_6846_().m_11314_().stream().map(p -> p.m_36316_().getName()).toList(); }
}
