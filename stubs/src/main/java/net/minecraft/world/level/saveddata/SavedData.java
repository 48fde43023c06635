// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.saveddata.SavedData, world data saved to data/<name>.dat when dirty.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public abstract class SavedData {
    private boolean dirty;

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() { m_77760_(true); }

    public void m_77760_(boolean dirty) { this.dirty = dirty; }

    public boolean m_77764_() { return dirty; }

    public void m_77757_(File file) {
        if (!dirty) return;
        CompoundTag root = new CompoundTag();
        root.m_128365_("data", m_7176_(new CompoundTag()));
        root.m_128405_("DataVersion", 3465);
        try {
            file.getParentFile().mkdirs();
            NbtIo.m_128944_(root, file);
        } catch (IOException e) {
            // The game logs a failed write; here it throws and the data stays dirty.
            throw new IllegalStateException("Could not save data " + this, e);
        }
        dirty = false;
    }
}
