// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.LevelResource, a path inside the world folder.
package net.minecraft.world.level.storage;

public class LevelResource {
    public static final LevelResource f_78176_ = new LevelResource("playerdata");
    public static final LevelResource f_78182_ = new LevelResource(".");
    public static final LevelResource f_78180_ = new LevelResource("datapacks");
    private final String id;

    private LevelResource(String id) { this.id = id; }

    public String m_78187_() { return id; }
}
