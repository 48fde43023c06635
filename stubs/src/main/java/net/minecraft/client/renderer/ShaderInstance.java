// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.ShaderInstance, a shader known by name only.
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
