// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.RandomStrollGoal (now and then usable; walking is not run).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;

    /**
     * speedModifier is ignored here; Minecraft keeps it for the walk.
     */
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; }

    @Override
    public boolean m_8036_() { return mob.m_217043_().m_188503_(120) == 0; }
}
