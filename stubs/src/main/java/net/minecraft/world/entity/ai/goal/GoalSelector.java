// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.GoalSelector, the goals a mob was given.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    /**
     * Priority is ignored here, unlike Minecraft, which keeps it with each goal.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    public List<Goal> goals() { return goals; }
}
