/*
 * Keeps a list of records, each made of a name, a string flag, an integer amount and an info
 * string. The records are stored as four parallel lists that share one index per record. addData,
 * removeData and clearData change all four lists together and then call m_77762_. m_7176_ writes
 * each list under its own key, and load or loadinst read the lists back from those keys.
 * getUsingServer returns the instance held by the server's storage under a fixed key, or the
 * static clientSide instance on any other accessor.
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

public class JdbDataStorage extends SavedData {
    /**
     * Entry i of this list and of the three lists below form one record, so code that edits these
     * public lists directly must keep all four the same length.
     */
    public final List<String> nameUser = new ArrayList<>();
    public final List<String> isDeduct = new ArrayList<>();
    public final List<Integer> amountV = new ArrayList<>();
    public final List<String> infoV = new ArrayList<>();
    /**
     * Shared instance handed out off the server; loadinst refills it in place, so anyone holding
     * this reference sees the new contents.
     */
    public static JdbDataStorage clientSide = new JdbDataStorage();

    public void addData(String name, String isdedct, int amount, String info) {
        nameUser.add(name);
        isDeduct.add(isdedct);
        amountV.add(amount);
        infoV.add(info);
        m_77762_();
    }
    public void removeData(int index) {
        // Out-of-range indexes are ignored: with three records, index 3 or -1 returns with no
        // change and no call to m_77762_.
        if (nameUser.size() <= index || index < 0) return;
        nameUser.remove(index);
        isDeduct.remove(index);
        amountV.remove(index);
        infoV.remove(index);
        m_77762_();
    }

    public void clearData() {
        nameUser.clear();
        isDeduct.clear();
        amountV.clear();
        infoV.clear();
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag nameUserTag = new ListTag();
        for (String user : nameUser) {
            nameUserTag.add(StringTag.m_129297_(user));
        }
        compound.m_128365_("nameUserTag", nameUserTag);

        ListTag isDeductTag = new ListTag();
        for (String isdedct : isDeduct) {
            isDeductTag.add(StringTag.m_129297_(isdedct));
        }
        compound.m_128365_("isDeductTag", isDeductTag);

        ListTag amountVTag = new ListTag();
        // Each Integer is unboxed and written as its own numeric tag list rather than as strings.
        for (int amount : amountV) {
            amountVTag.add(IntTag.m_128679_(amount));
        }
        compound.m_128365_("amountVTag", amountVTag);

        ListTag infoVTag = new ListTag();
        for (String info : infoV) {
            infoVTag.add(StringTag.m_129297_(info));
        }
        compound.m_128365_("infoVTag", infoVTag);

        return compound;
    }

    public static JdbDataStorage load(CompoundTag compound) {
        JdbDataStorage data = new JdbDataStorage();

        ListTag nameUserTag = compound.m_128437_("nameUserTag", 8);
        for (int i = 0; i < nameUserTag.size(); i++) {
            data.nameUser.add(nameUserTag.m_128778_(i));
        }

        ListTag isDeductTag = compound.m_128437_("isDeductTag", 8);
        for (int i = 0; i < isDeductTag.size(); i++) {
            data.isDeduct.add(isDeductTag.m_128778_(i));
        }

        // The amount list is read with a different second argument from the three string lists,
        // matching the integer tags written in m_7176_.
        ListTag amountVTag = compound.m_128437_("amountVTag", 3);
        for (int i = 0; i < amountVTag.size(); i++) {
            data.amountV.add(amountVTag.m_128763_(i));
        }

        ListTag infoVTag = compound.m_128437_("infoVTag", 8);
        for (int i = 0; i < infoVTag.size(); i++) {
            data.infoV.add(infoVTag.m_128778_(i));
        }

        return data;
    }
    public void loadinst(CompoundTag compound) {
        // Clearing first makes repeated calls replace the records rather than append a second copy
        // of them.
        this.nameUser.clear();
        this.isDeduct.clear();
        this.amountV.clear();
        this.infoV.clear();

        ListTag nameUserTag = compound.m_128437_("nameUserTag", 8);
        for (int i = 0; i < nameUserTag.size(); i++) {
            this.nameUser.add(nameUserTag.m_128778_(i));
        }

        ListTag isDeductTag = compound.m_128437_("isDeductTag", 8);
        for (int i = 0; i < isDeductTag.size(); i++) {
            this.isDeduct.add(isDeductTag.m_128778_(i));
        }

        ListTag amountVTag = compound.m_128437_("amountVTag", 3);
        for (int i = 0; i < amountVTag.size(); i++) {
            this.amountV.add(amountVTag.m_128763_(i));
        }

        ListTag infoVTag = compound.m_128437_("infoVTag", 8);
        for (int i = 0; i < infoVTag.size(); i++) {
            this.infoV.add(infoVTag.m_128778_(i));
        }
    }


    public static JdbDataStorage getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            // Goes from the server accessor to the level given by Level.f_46428_ and asks its
            // storage for the entry named "jdb_data_storage", passing load and the no-argument
            // constructor; the level used does not depend on which level world is.
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(JdbDataStorage::load, JdbDataStorage::new,
                    "jdb_data_storage");
        } else {
            // Any accessor that is not a ServerLevelAccessor gets the static clientSide instance,
            // whose contents change only through calls made on it, such as loadinst.
            return clientSide;
        }
    }
}
