// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.FogRenderer (fog setup is accepted and ignored).
package net.minecraft.client.renderer;

public class FogRenderer {
    public static void m_109017_() {}
}
