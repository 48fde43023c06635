/*
 * Keeps records as four parallel lists in which index i across all four lists forms one record,
 * and addData, deleteData and clearData change all four together and then call m_77762_. m_7176_
 * writes each list as a ListTag under its own key, load builds a fresh instance from those keys,
 * and loadinst refills an existing instance from them. getOrCreateDimensionData, saveDimensionData
 * and getUsingServer all reach DimensionDataStorage under the same "cjd_data_storage" key. Off the
 * server, getUsingServer returns the shared clientSide instance instead.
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
import net.minecraft.world.level.storage.DimensionDataStorage;

public class CjdDataStorage extends SavedData {
    /**
     * Position i in each of these four lists belongs to one record, so their lengths must stay
     * equal for any index to be valid in all of them.
     */
    public final List<String> cjdOwner = new ArrayList<>();
    public final List<Integer> cjdDate = new ArrayList<>();
    public final List<String> cjdAddressFrom = new ArrayList<>();
    public final List<String> cjdAddressTo = new ArrayList<>();

    /**
     * Returned by getUsingServer whenever the accessor is not a ServerLevelAccessor; the shown
     * code fills it only through loadinst or the mutators.
     */
    public static CjdDataStorage clientSide = new CjdDataStorage();

    public void addData(String name, int date, String addrfrom, String addrto) {
        cjdOwner.add(name);
        cjdDate.add(date);
        cjdAddressFrom.add(addrfrom);
        cjdAddressTo.add(addrto);
        m_77762_();
    }

    public void deleteData(int index) {
        // Out-of-range indexes return without changing anything and without calling m_77762_; for
        // example, with size 3 both index 3 and index -1 are ignored.
        if (cjdOwner.size() <= index || index < 0)
            return;
        cjdOwner.remove(index);
        // Because index is an int primitive, this calls remove(int) on the List<Integer> and
        // removes by position, not the first entry equal to that value.
        cjdDate.remove(index);
        cjdAddressFrom.remove(index);
        cjdAddressTo.remove(index);
        m_77762_();
    }

    public void clearData() {
        cjdOwner.clear();
        cjdDate.clear();
        cjdAddressFrom.clear();
        cjdAddressTo.clear();
        m_77762_();
    }

    /**
     * Copies each list into a new ListTag in order, so positions and the alignment between records
     * survive, then returns the same compound it was given.
     */
    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag cjdOwnerTag = new ListTag();
        for (String name : cjdOwner) {
            cjdOwnerTag.add(StringTag.m_129297_(name));
        }
        compound.m_128365_("cjdOwner", cjdOwnerTag);

        ListTag cjdDateTag = new ListTag();
        for (int date : cjdDate) {
            cjdDateTag.add(IntTag.m_128679_(date));
        }
        compound.m_128365_("cjdDate", cjdDateTag);

        ListTag cjdAddressFromTag = new ListTag();
        for (String fromname : cjdAddressFrom) {
            cjdAddressFromTag.add(StringTag.m_129297_(fromname));
        }
        compound.m_128365_("cjdAddressFrom", cjdAddressFromTag);

        ListTag cjdAddressToTag = new ListTag();
        for (String toname : cjdAddressTo) {
            cjdAddressToTag.add(StringTag.m_129297_(toname));
        }
        compound.m_128365_("cjdAddressTo", cjdAddressToTag);

        return compound;
    }

    /**
     * Reads each key separately with the given type number, so each list comes back with whatever
     * length was stored for it.
     */
    public static CjdDataStorage load(CompoundTag compound) {
        CjdDataStorage data = new CjdDataStorage();

        ListTag cjdOwnerTag = compound.m_128437_("cjdOwner", 8);
        for (int i = 0; i < cjdOwnerTag.size(); i++) {
            data.cjdOwner.add(cjdOwnerTag.m_128778_(i));
        }

        ListTag cjdDateTag = compound.m_128437_("cjdDate", 3);
        for (int i = 0; i < cjdDateTag.size(); i++) {
            data.cjdDate.add(cjdDateTag.m_128763_(i));
        }

        ListTag cjdAddressFromTag = compound.m_128437_("cjdAddressFrom", 8);
        for (int i = 0; i < cjdAddressFromTag.size(); i++) {
            data.cjdAddressFrom.add(cjdAddressFromTag.m_128778_(i));
        }

        ListTag cjdAddressToTag = compound.m_128437_("cjdAddressTo", 8);
        for (int i = 0; i < cjdAddressToTag.size(); i++) {
            data.cjdAddressTo.add(cjdAddressToTag.m_128778_(i));
        }

        return data;
    }

    public void loadinst(CompoundTag compound) {
        // Clearing first means the loaded entries replace the old ones instead of being appended
        // after them, and every holder of this instance sees the new contents.
        cjdOwner.clear();
        cjdDate.clear();
        cjdAddressFrom.clear();
        cjdAddressTo.clear();

        ListTag cjdOwnerTag = compound.m_128437_("cjdOwner", 8);
        for (int i = 0; i < cjdOwnerTag.size(); i++) {
            cjdOwner.add(cjdOwnerTag.m_128778_(i));
        }

        ListTag cjdDateTag = compound.m_128437_("cjdDate", 3);
        for (int i = 0; i < cjdDateTag.size(); i++) {
            cjdDate.add(cjdDateTag.m_128763_(i));
        }

        ListTag cjdAddressFromTag = compound.m_128437_("cjdAddressFrom", 8);
        for (int i = 0; i < cjdAddressFromTag.size(); i++) {
            cjdAddressFrom.add(cjdAddressFromTag.m_128778_(i));
        }

        ListTag cjdAddressToTag = compound.m_128437_("cjdAddressTo", 8);
        for (int i = 0; i < cjdAddressToTag.size(); i++) {
            cjdAddressTo.add(cjdAddressToTag.m_128778_(i));
        }
    }

    /**
     * Resolves the server level with this level's m_46472_ key and passes both load and the
     * no-argument constructor to m_164861_.
     */
    public static CjdDataStorage getOrCreateDimensionData(Level level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_()
                .m_129880_(level.m_46472_()).m_8895_();
    
        CjdDataStorage data = dimensionDataStorage.m_164861_(CjdDataStorage::load,
                CjdDataStorage::new, "cjd_data_storage");
    
        return data;
    }

    public void saveDimensionData(Level level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_()
                .m_129880_(level.m_46472_()).m_8895_();
    
        // Uses the same key as the lookups, so a later getOrCreateDimensionData or getUsingServer
        // for that level finds this instance.
        dimensionDataStorage.m_164855_("cjd_data_storage", this);
    }

    public static CjdDataStorage getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            return levelAccessorNew.m_6018_().m_7654_()
                    .m_129880_(Level.f_46428_)
                    .m_8895_()
                    .m_164861_(CjdDataStorage::load, CjdDataStorage::new, "cjd_data_storage");
        }
        return clientSide;
    }
}
