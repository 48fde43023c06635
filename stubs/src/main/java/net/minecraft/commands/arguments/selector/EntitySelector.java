// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.selector.EntitySelector: a player name, @s, @p, @a or @e.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
    private final String token;
    private final boolean playersOnly;

    public EntitySelector(String token, boolean playersOnly) {
        this.token = token;
        this.playersOnly = playersOnly;
    }

    public List<? extends Entity> m_121160_(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
        switch (token) {
            case "@s":
                if (source.m_81373_() == null || playersOnly && !(source.m_81373_() instanceof ServerPlayer)) return List.of();
                return List.of(source.m_81373_());
            case "@p":
                return players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).map(List::of).orElse(List.of());
            case "@a":
                return players;
            case "@e": {
                List<Entity> all = new ArrayList<>();
                for (ServerLevel level : source.m_81377_().m_129785_()) all.addAll(level.entities());
                return all;
            }
            default:
                // Only a player name is looked up; Minecraft also resolves a UUID string here.
                ServerPlayer p = source.m_81377_().m_6846_().m_11255_(token);
                return p == null ? List.of() : List.of(p);
        }
    }

    public List<ServerPlayer> m_121166_(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : m_121160_(source)) if (e instanceof ServerPlayer p) out.add(p);
        return out;
    }

    public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> players = m_121166_(source);
        if (players.isEmpty()) throw EntityArgument.f_91440_.create();
        if (players.size() > 1) throw EntityArgument.f_91437_.create();
        return players.get(0);
    }

    public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
        List<? extends Entity> entities = m_121160_(source);
        if (entities.isEmpty()) throw EntityArgument.f_91439_.create();
        if (entities.size() > 1) throw EntityArgument.f_91436_.create();
        return entities.get(0);
    }
}
