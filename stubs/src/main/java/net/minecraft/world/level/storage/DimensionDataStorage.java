// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.DimensionDataStorage, a level's saved data by name, read from and written to its data folder.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File dataFolder) { this.dataFolder = dataFolder; }

    private File file(String name) { return new File(dataFolder, name + ".dat"); }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T data = m_164858_(load, name);
        if (data == null) {
            data = create.get();
            m_164855_(name, data);
        }
        return data;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
        SavedData cached = cache.get(name);
        if (cached != null) return (T) cached;
        File f = file(name);
        // The game caches this null and checks disk once per name.
        if (!f.exists()) return null;
        try {
            T data = load.apply(NbtIo.m_128937_(f).m_128469_("data"));
            cache.put(name, data);
            return data;
        } catch (IOException e) {
            // The game logs a load failure and gives null, so fresh data is made; here it throws.
            throw new IllegalStateException("Error loading saved data: " + name, e);
        }
    }

    public void m_164855_(String name, SavedData data) { cache.put(name, data); }

    public void m_78151_() { cache.forEach((name, data) -> data.m_77757_(file(name))); }
}
