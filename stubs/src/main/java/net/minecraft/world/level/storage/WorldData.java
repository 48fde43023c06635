// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.WorldData, the world's settings (its seed).
package net.minecraft.world.level.storage;

public class WorldData {
    private final Options options;

    public WorldData(long seed) { options = new Options(seed); }

    public Options m_246337_() { return options; }

    public record Options(long seed) {
        public long m_245499_() { return seed; }
    }
}
