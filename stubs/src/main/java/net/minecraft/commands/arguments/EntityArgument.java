// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.EntityArgument.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
    public static final SimpleCommandExceptionType f_91436_ = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.toomany"));
    public static final SimpleCommandExceptionType f_91437_ = new SimpleCommandExceptionType(Component.m_237115_("argument.player.toomany"));
    public static final SimpleCommandExceptionType f_91439_ = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.notfound.entity"));
    public static final SimpleCommandExceptionType f_91440_ = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.notfound.player"));
    private final boolean single, playersOnly;

    private EntityArgument(boolean single, boolean playersOnly) {
        this.single = single;
        this.playersOnly = playersOnly;
    }

    public static EntityArgument m_91449_() { return new EntityArgument(true, false); }

    public static EntityArgument m_91460_() { return new EntityArgument(false, false); }

    public static EntityArgument m_91466_() { return new EntityArgument(true, true); }

    public static EntityArgument m_91470_() { return new EntityArgument(false, true); }

    public static Entity m_91452_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return ctx.getArgument(name, EntitySelector.class).m_121139_(ctx.getSource());
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return ctx.getArgument(name, EntitySelector.class).m_121163_(ctx.getSource());
    }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = ctx.getArgument(name, EntitySelector.class).m_121166_(ctx.getSource());
        if (players.isEmpty()) throw f_91440_.create();
        return players;
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String token = reader.getString().substring(start, reader.getCursor());
        // Only @s, @p, @a and @e pass here, and the token ends at the first space, so bracketed
        // filters such as @a[limit=1] are rejected as not found; Minecraft also accepts @r and
        // those filters.
        if (token.startsWith("@") && (token.length() != 2 || "spae".indexOf(token.charAt(1)) < 0) || token.isEmpty()) {
            reader.setCursor(start);
            throw f_91439_.createWithContext(reader);
        }
        if (single && (token.equals("@a") || token.equals("@e"))) {
            reader.setCursor(start);
            throw (playersOnly ? f_91437_ : f_91436_).createWithContext(reader);
        }
        if (playersOnly && token.equals("@e")) {
            reader.setCursor(start);
            throw f_91440_.createWithContext(reader);
        }
        return new EntitySelector(token, playersOnly);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
        // Only @s, @p, @a (when not single) and online names are offered; Minecraft also suggests
        // @r.
        if (ctx.getSource() instanceof SharedSuggestionProvider p) {
            List<String> names = new java.util.ArrayList<>(List.of("@s", "@p"));
            if (!single) names.add("@a");
            names.addAll(p.m_5982_());
            return SharedSuggestionProvider.m_82970_(names, builder);
        }
        return Suggestions.empty();
    }
}
