// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.Goal (mob AI is not run by the stand-in).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void m_8056_() {}

    public void m_8041_() {}

    public void m_8037_() {}
}
