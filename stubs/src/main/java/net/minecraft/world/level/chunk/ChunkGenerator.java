// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.chunk.ChunkGenerator (the stand-in generates nothing; it keeps the generator's JSON).
package net.minecraft.world.level.chunk;

import com.google.gson.JsonObject;

public class ChunkGenerator {
    private final JsonObject settings;

    public ChunkGenerator(JsonObject settings) { this.settings = settings; }

    public JsonObject settings() { return settings; }
}
