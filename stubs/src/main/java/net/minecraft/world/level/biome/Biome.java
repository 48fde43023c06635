// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.Biome (one plain biome; the stand-in generates no terrain).
package net.minecraft.world.level.biome;

public class Biome {
    /**
     * Vanilla loads biomes from data; this stub fixes this single one.
     */
    public static final Biome PLAINS = new Biome(0.8F, 0x78A7FF, 0xC0D8FF);
    private final float temperature;
    private final int skyColor, fogColor;

    public Biome(float temperature, int skyColor, int fogColor) {
        this.temperature = temperature;
        this.skyColor = skyColor;
        this.fogColor = fogColor;
    }

    public float m_47554_() { return temperature; }

    public int m_47463_() { return fogColor; }

    public int m_47539_() { return skyColor; }
}
