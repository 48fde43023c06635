// Stand-in for Minecraft 1.20.1: net.minecraft.commands.SharedSuggestionProvider, suggestions that match what is typed.
package net.minecraft.commands;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {
    Collection<String> m_5982_();

    static CompletableFuture<Suggestions> m_82970_(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        // Only prefixes match here; the game also matches after underscores, so "stone" finds
        // "cobble_stone".
        for (String s : candidates) if (s.toLowerCase(Locale.ROOT).startsWith(typed)) builder.suggest(s);
        return builder.buildFuture();
    }

    static CompletableFuture<Suggestions> m_82981_(Stream<String> candidates, SuggestionsBuilder builder) {
        return m_82970_(candidates::iterator, builder);
    }
}
