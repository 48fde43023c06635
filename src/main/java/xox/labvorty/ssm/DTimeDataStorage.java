/*
 * Keeps two duplicate-free lists, integer lines and world name strings, as saved data stored on
 * the overworld, with a static instance returned on the client. Each mutator marks the data dirty
 * so it will be written. m_7176_ writes both lists as NBT lists; load builds a new instance from
 * them, and loadS refills an existing one in place.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class DTimeDataStorage extends SavedData {
    /**
     * Starts with 0, and clear and clearLines put the 0 back afterwards.
     */
    public final List<Integer> linesAffected = new ArrayList<>(List.of(0));
    public final List<String> worldsAffected = new ArrayList<>();

    public static DTimeDataStorage clientSide = new DTimeDataStorage();

    /**
     * The contains check is a linear scan; a duplicate is not added, but the data is still marked
     * dirty.
     */
    public void addLine(int line) {
        if (!linesAffected.contains(line))
            linesAffected.add(line);
        m_77762_();
    }

    public void addWorld(String world) {
        if (!worldsAffected.contains(world))
            worldsAffected.add(world);
        m_77762_();
    }

    public void clear() {
        linesAffected.clear();
        worldsAffected.clear();
        linesAffected.add(0);
        m_77762_();
    }

    public void clearLines() {
        linesAffected.clear();
        linesAffected.add(0);
        m_77762_();
    }

    public void clearWorlds() {
        worldsAffected.clear();
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag linesAffectedTag = new ListTag();
        for (int line : linesAffected) {
            linesAffectedTag.add(IntTag.m_128679_(line));
        }
        compound.m_128365_("linesAffectedTag", linesAffectedTag);

        ListTag worldsAffectedTag = new ListTag();
        for (String world : worldsAffected) {
            worldsAffectedTag.add(StringTag.m_129297_(world));
        }
        compound.m_128365_("worldsAffectedTag", worldsAffectedTag);

        return compound;
    }

    public static DTimeDataStorage load(CompoundTag compound) {
        DTimeDataStorage data = new DTimeDataStorage();
        data.linesAffected.clear(); // the saved list already holds the 0

        // Type 3 is the NBT int tag id and 8 the string tag id; a missing key or a list of another
        // type gives an empty list, so nothing is added.
        ListTag linesAffectedTag = compound.m_128437_("linesAffectedTag", 3);
        for (int i = 0; i < linesAffectedTag.size(); i++) {
            data.linesAffected.add(linesAffectedTag.m_128763_(i));
        }

        ListTag worldsAffectedTag = compound.m_128437_("worldsAffectedTag", 8);
        for (int i = 0; i < worldsAffectedTag.size(); i++) {
            data.worldsAffected.add(worldsAffectedTag.m_128778_(i));
        }

        return data;
    }

    /**
     * Unlike load, this overwrites this instance (for example clientSide) and does not mark it
     * dirty; any 0 comes only from the saved list.
     */
    public void loadS(CompoundTag compound) {
        linesAffected.clear();
        worldsAffected.clear();

        ListTag linesAffectedTag = compound.m_128437_("linesAffectedTag", 3);
        for (int i = 0; i < linesAffectedTag.size(); i++) {
            linesAffected.add(linesAffectedTag.m_128763_(i));
        }

        ListTag worldsAffectedTag = compound.m_128437_("worldsAffectedTag", 8);
        for (int i = 0; i < worldsAffectedTag.size(); i++) {
            worldsAffected.add(worldsAffectedTag.m_128778_(i));
        }
    }

    /**
     * On a server, every dimension resolves to the overworld's storage under "dtime_data_storage",
     * so all of them share one instance; load runs if the data exists, otherwise a fresh one is
     * created. On the client the static clientSide instance is returned.
     */
    public static DTimeDataStorage getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            return levelAccessorNew.m_6018_().m_7654_()
                    .m_129880_(Level.f_46428_)
                    .m_8895_()
                    .m_164861_(DTimeDataStorage::load, DTimeDataStorage::new, "dtime_data_storage");
        }
        return clientSide;
    }
}
