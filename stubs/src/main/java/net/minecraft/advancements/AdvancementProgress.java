// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.AdvancementProgress.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final List<String> criteria;
    private final Set<String> done = new LinkedHashSet<>();

    public AdvancementProgress(List<String> criteria) { this.criteria = criteria; }

    public boolean isDone() { return !criteria.isEmpty() && done.containsAll(criteria); }

    public Iterable<String> getRemainingCriteria() {
        List<String> rest = new ArrayList<>(criteria);
        rest.removeAll(done);
        return rest;
    }

    public boolean grant(String criterion) { return criteria.contains(criterion) && done.add(criterion); }
}
