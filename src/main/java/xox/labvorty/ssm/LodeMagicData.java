/*
 * Keeps a set of unique pairs, each an owner name and a spell string, as two parallel lists that
 * share one index per pair. addData appends a pair only when that exact pair is not already
 * stored, and each change calls m_77762_. m_7176_ writes the lists under the keys "names" and
 * "spells". load builds a new instance from those keys, loadinst refills an existing one, and
 * getUsingServer picks the server's stored instance or the static clientSide one.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class LodeMagicData extends SavedData {
    /**
     * ownerName.get(i) and spellType.get(i) together form one pair, so direct edits must keep both
     * lists aligned.
     */
    public final List<String> ownerName = new ArrayList<>();
    public final List<String> spellType = new ArrayList<>();
    public static LodeMagicData clientSide = new LodeMagicData();

    public void addData(String name, String spell) {
        boolean dataExists = false;
        // Linear scan comparing both fields: with ("a","fire") stored, adding ("a","fire") changes
        // nothing and skips m_77762_, while ("a","ice") is appended as a new pair.
        for (int i = 0; i < ownerName.size(); i++) {
            if (ownerName.get(i).equals(name) && spellType.get(i).equals(spell)) {
                dataExists = true;
                break;
            }
        }
        if (!dataExists) {
            ownerName.add(name);
            spellType.add(spell);
            m_77762_();
        }
    }

    public void deleteData(int index) {
        // Indexes outside 0 to size minus one are ignored, and m_77762_ is not called.
        if (index >= 0 && index < ownerName.size()) {
            ownerName.remove(index);
            spellType.remove(index);
            m_77762_();
        }
    }

    public void clearData() {
        ownerName.clear();
        spellType.clear();
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag namesTag = new ListTag();
        for (String name : ownerName) {
            namesTag.add(StringTag.m_129297_(name));
        }
        compound.m_128365_("names", namesTag);

        ListTag spellTypeTag = new ListTag();
        for (String spell : spellType) {
            spellTypeTag.add(StringTag.m_129297_(spell));
        }
        compound.m_128365_("spells", spellTypeTag);

        return compound;
    }

    public static LodeMagicData load(CompoundTag compound) {
        LodeMagicData data = new LodeMagicData();
        ListTag namesTag = compound.m_128437_("names", 8);
        for (int i = 0; i < namesTag.size(); i++) {
            data.ownerName.add(namesTag.m_128778_(i));
        }
        ListTag spellTypeTag = compound.m_128437_("spells", 8);
        for (int i = 0; i < spellTypeTag.size(); i++) {
            data.spellType.add(spellTypeTag.m_128778_(i));
        }
        return data;
    }
    public void loadinst(CompoundTag compound) {
        // Cleared before reading, so the contents match the tag exactly instead of growing with
        // each call.
        this.ownerName.clear();
        this.spellType.clear();

        ListTag namesTag = compound.m_128437_("names", 8);
        for (int i = 0; i < namesTag.size(); i++) {
            this.ownerName.add(namesTag.m_128778_(i));
        }

        ListTag spellTypeTag = compound.m_128437_("spells", 8);
        for (int i = 0; i < spellTypeTag.size(); i++) {
            this.spellType.add(spellTypeTag.m_128778_(i));
        }
    }
    public static LodeMagicData getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            // Looks up the entry named "lode_magic_data" in the storage of the level given by
            // Level.f_46428_, whichever level world belongs to.
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(LodeMagicData::load, LodeMagicData::new,
                    "lode_magic_data");
        } else {
            return clientSide;
        }
    }
}
