// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.RenderType, a named render type and its texture (no GL state).
package net.minecraft.client.renderer;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
    private static final RenderType LIGHTNING = new RenderType("lightning", null);
    private final String name;
    @Nullable private final ResourceLocation texture;

    protected RenderType(String name, @Nullable ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType m_110466_() { return TRANSLUCENT; }

    public static RenderType m_110502_() { return LIGHTNING; }

    /**
     * Each call makes a new instance here, where the game caches one per texture; equals and
     * hashCode on name and texture keep them interchangeable.
     */
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull", texture); }

    public static RenderType m_110452_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }

    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }

    public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }

    public static RenderType m_234338_(ResourceLocation texture) { return new RenderType("entity_translucent_emissive", texture); }

    public String name() { return name; }

    @Nullable
    public ResourceLocation texture() { return texture; }

    @Override
    public boolean equals(Object o) { return o instanceof RenderType r && r.name.equals(name) && Objects.equals(r.texture, texture); }

    @Override
    public int hashCode() { return Objects.hash(name, texture); }

    @Override
    public String toString() { return texture == null ? name : name + "[" + texture + "]"; }
}
