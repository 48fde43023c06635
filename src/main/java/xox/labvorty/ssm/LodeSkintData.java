/*
 * Keeps a list of entries, each a name, an x, y, z position and an integer image id, held as five
 * parallel lists in which index i of every list belongs to the same entry. The mutators change all
 * five lists together and mark the data dirty so it is written back through the save method, and
 * load or loadS read the stored tags back. getUsingServer returns the server's stored instance, or
 * on the client the static copy that updateClientData replaces.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class LodeSkintData extends SavedData {

    /**
     * Parallel with posX, posY, posZ and imgId, so the five lists must stay the same length for
     * one index to address one whole entry.
     */
    public final List<String> names = new ArrayList<>();
    public final List<Double> posX = new ArrayList<>();
    public final List<Double> posY = new ArrayList<>();
    public final List<Double> posZ = new ArrayList<>();
    public final List<Integer> imgId = new ArrayList<>();

    /**
     * Returned by getUsingServer whenever the world is not a ServerLevelAccessor, and empty until
     * updateClientData swaps in another instance.
     */
    public static LodeSkintData clientSide = new LodeSkintData();

    public static void updateClientData(LodeSkintData data) { clientSide = data; }

    /**
     * Appends to the end of every list, so the new entry's index is the previous size; the fourth
     * entry added gets index 3.
     */
    public void addData(String name, double pX, double pY, double pZ, int id) {
        names.add(name);
        posX.add(pX);
        posY.add(pY);
        posZ.add(pZ);
        imgId.add(id);
        this.m_77762_(); // mark the data dirty
    }

    public void deleteData(int index) {
        // Out-of-range indices are ignored and nothing is marked dirty; because index is an int,
        // remove drops by position even on the Double and Integer lists instead of searching for
        // an equal value.
        if (index >= names.size() || index < 0) { return; }
        else {
            names.remove(index);
            posX.remove(index);
            posY.remove(index);
            posZ.remove(index);
            imgId.remove(index);
            this.m_77762_();
        }

    }

    public void clearData() {
        names.clear();
        posX.clear();
        posY.clear();
        posZ.clear();
        imgId.clear();
        this.m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag namesTag = new ListTag();
        for (String name : names) {
            namesTag.add(StringTag.m_129297_(name));
        }
        compound.m_128365_("names", namesTag);

        ListTag posXTag = new ListTag();
        for (double x : posX) {
            posXTag.add(DoubleTag.m_128500_(x));
        }
        compound.m_128365_("posX", posXTag);

        ListTag posYTag = new ListTag();
        for (double y : posY) {
            posYTag.add(DoubleTag.m_128500_(y));
        }
        compound.m_128365_("posY", posYTag);

        ListTag posZTag = new ListTag();
        for (double z : posZ) {
            posZTag.add(DoubleTag.m_128500_(z));
        }
        compound.m_128365_("posZ", posZTag);

        ListTag imgIdTag = new ListTag();
        for (int id : imgId) {
            imgIdTag.add(IntTag.m_128679_(id));
        }
        compound.m_128365_("imgId", imgIdTag);

        return compound;
    }

    public static LodeSkintData load(CompoundTag compound) {
        LodeSkintData data = new LodeSkintData();
        ListTag namesTag = compound.m_128437_("names", 8);  // 8 = StringTag
        for (int i = 0; i < namesTag.size(); i++) {
            data.names.add(namesTag.m_128778_(i));
        }
        ListTag posXTag = compound.m_128437_("posX", 6);  // 6 = DoubleTag
        for (int i = 0; i < posXTag.size(); i++) {
            data.posX.add(posXTag.m_128772_(i));
        }
        ListTag posYTag = compound.m_128437_("posY", 6);
        for (int i = 0; i < posYTag.size(); i++) {
            data.posY.add(posYTag.m_128772_(i));
        }
        ListTag posZTag = compound.m_128437_("posZ", 6);
        for (int i = 0; i < posZTag.size(); i++) {
            data.posZ.add(posZTag.m_128772_(i));
        }
        ListTag imgIdTag = compound.m_128437_("imgId", 3);  // 3 = IntTag
        for (int i = 0; i < imgIdTag.size(); i++) {
            data.imgId.add(imgIdTag.m_128763_(i));
        }
        return data;
    }

    /**
     * Refills this same instance rather than building a new one, so any holder of the reference
     * sees the new entries; clearing first stops them being appended after the old ones.
     */
    public void loadS(CompoundTag compound) {
        names.clear();
        posX.clear();
        posY.clear();
        posZ.clear();
        imgId.clear();
        ListTag namesTag = compound.m_128437_("names", 8);  // 8 = StringTag
        for (int i = 0; i < namesTag.size(); i++) {
            names.add(namesTag.m_128778_(i));
        }
        ListTag posXTag = compound.m_128437_("posX", 6);  // 6 = DoubleTag
        for (int i = 0; i < posXTag.size(); i++) {
            posX.add(posXTag.m_128772_(i));
        }
        ListTag posYTag = compound.m_128437_("posY", 6);
        for (int i = 0; i < posYTag.size(); i++) {
            posY.add(posYTag.m_128772_(i));
        }
        ListTag posZTag = compound.m_128437_("posZ", 6);
        for (int i = 0; i < posZTag.size(); i++) {
            posZ.add(posZTag.m_128772_(i));
        }
        ListTag imgIdTag = compound.m_128437_("imgId", 3);  // 3 = IntTag
        for (int i = 0; i < imgIdTag.size(); i++) {
            imgId.add(imgIdTag.m_128763_(i));
        }
    }

    public static LodeSkintData getUsingServer(LevelAccessor world) {
        // On the server the instance comes from the level data storage under the name
        // lode_skint_data, built by load from saved data or by the empty constructor the first
        // time.
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_()
                    .m_164861_(LodeSkintData::load, LodeSkintData::new, "lode_skint_data");
        } else { return clientSide; }
    }
}
