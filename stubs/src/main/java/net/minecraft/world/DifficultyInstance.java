// Stand-in for Minecraft 1.20.1: net.minecraft.world.DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
    public float m_19056_() { return 1.0F; }
}
