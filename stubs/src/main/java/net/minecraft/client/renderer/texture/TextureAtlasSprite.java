// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.texture.TextureAtlasSprite, a sprite known by name only.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }

    public ResourceLocation name() { return name; }

    @Override
    public String toString() { return name.toString(); }
}
