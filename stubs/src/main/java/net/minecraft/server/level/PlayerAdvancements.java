// Stand-in for Minecraft 1.20.1: net.minecraft.server.PlayerAdvancements (kept in memory).
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress getOrStartProgress(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a == null ? java.util.List.of() : a.criteria()));
    }

    /**
     * Only marks the criterion; the game also grants rewards and fires events.
     */
    public boolean award(Advancement advancement, String criterion) { return getOrStartProgress(advancement).grant(criterion); }
}
