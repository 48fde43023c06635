/*
 * Keeps a saved balance per name of two integer counters, V and shop points, in three parallel
 * lists where one index ties a name to both amounts. Names are looked up by value. Each mutator
 * flags the object for saving only when it actually changes an entry. m_7176_ and load convert the
 * lists to keyed NBT lists and back. getUsingServer gives server callers one shared instance and
 * other callers the static clientSide, which updateClientData can replace.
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

public class IlliaCurrencyStorage extends SavedData {

    public final List<String> nameUser = new ArrayList<>();
    public final List<Integer> amountOfV = new ArrayList<>();
    public final List<Integer> amountOfShopPoints = new ArrayList<>();

    public static IlliaCurrencyStorage clientSide = new IlliaCurrencyStorage();

    /**
     * Swaps the reference rather than filling the existing object, so code still holding the old
     * clientSide keeps its old values. loadinst is the in-place alternative.
     */
    public static void updateClientData(IlliaCurrencyStorage data) {
        clientSide = data;
    }

    public void addData(String name, int amount, int amountS) {
        // A name already present is ignored along with its amounts, so this cannot reset an
        // existing balance.
        if (!nameUser.contains(name)) {
            nameUser.add(name);
            amountOfV.add(amount);
            amountOfShopPoints.add(amountS);
            m_77762_();
        }
    }

    /**
     * Unknown names and unknown action strings change nothing. The V and shop-point checks are
     * separate if chains, but any one action string matches at most one branch. Arithmetic is
     * plain int with no lower bound, so deductV of 8 from a balance of 5 stores -3.
     */
    public void updateDataByName(String name, int amount, int amountS, String action) {
        if (nameUser.contains(name)) {
            int indexOf = nameUser.indexOf(name);
            if (action.equals("deductV")) {
                int num1 = amountOfV.get(indexOf);
                int num2 = num1 - amount;
                amountOfV.set(indexOf, num2);
                m_77762_();
            } else if (action.equals("replaceV")) {
                amountOfV.set(indexOf, amount);
                m_77762_();
            } else if (action.equals("addV")) {
                int num1 = amountOfV.get(indexOf);
                int num2 = num1 + amount;
                amountOfV.set(indexOf, num2);
                m_77762_();
            }
            if (action.equals("deductS")) {
                int num1 = amountOfShopPoints.get(indexOf);
                int num2 = num1 - amountS;
                amountOfShopPoints.set(indexOf, num2);
                m_77762_();
            } else if (action.equals("replaceS")) {
                amountOfShopPoints.set(indexOf, amountS);
                m_77762_();
            } else if (action.equals("addS")) {
                int num1 = amountOfShopPoints.get(indexOf);
                int num2 = num1 + amountS;
                amountOfShopPoints.set(indexOf, num2);
                m_77762_();
            }
        }
    }

    /**
     * Indices outside 0 to size minus 1 are ignored. A valid index is removed from all three lists
     * together, so every later entry shifts down by one.
     */
    public void removeData(int index) {
        if (nameUser.size() > index && index >= 0) {
            amountOfV.remove(index);
            nameUser.remove(index);
            amountOfShopPoints.remove(index);
            m_77762_();
        }
    }

    public void clearData() {
        amountOfV.clear();
        nameUser.clear();
        amountOfShopPoints.clear();
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag nameUserTag = new ListTag();
        for (String name : nameUser) {
            nameUserTag.add(StringTag.m_129297_(name));
        }
        compound.m_128365_("nameUser", nameUserTag);

        ListTag amountOfVTag = new ListTag();
        for (Integer amount : amountOfV) {
            amountOfVTag.add(IntTag.m_128679_(amount));
        }
        compound.m_128365_("amountOfV", amountOfVTag);

        ListTag amountOfShopPointsTag = new ListTag();
        for (Integer amount : amountOfShopPoints) {
            amountOfShopPointsTag.add(IntTag.m_128679_(amount));
        }
        compound.m_128365_("amountOfShopPoints", amountOfShopPointsTag);
        return compound;
    }

    public static IlliaCurrencyStorage load(CompoundTag compound) {
        IlliaCurrencyStorage data = new IlliaCurrencyStorage();
        // Key names must match m_7176_. A compound lacking one key gives an empty list for it,
        // leaving that list shorter than the others.
        ListTag nameUserTag = compound.m_128437_("nameUser", 8);
        for (int i = 0; i < nameUserTag.size(); i++) {
            data.nameUser.add(nameUserTag.m_128778_(i));
        }

        ListTag amountOfVTag = compound.m_128437_("amountOfV", 3);
        for (int i = 0; i < amountOfVTag.size(); i++) {
            data.amountOfV.add(amountOfVTag.m_128763_(i));
        }

        ListTag amountOfShopPointsTag = compound.m_128437_("amountOfShopPoints", 3);
        for (int i = 0; i < amountOfShopPointsTag.size(); i++) {
            data.amountOfShopPoints.add(amountOfShopPointsTag.m_128763_(i));
        }
        return data;
    }

    /**
     * Clears first so that reloading does not double entries, and it does not flag the object for
     * saving.
     */
    public void loadinst(CompoundTag compound) {
        this.nameUser.clear();
        this.amountOfV.clear();
        this.amountOfShopPoints.clear();
        ListTag nameUserTag = compound.m_128437_("nameUser", 8);
        for (int i = 0; i < nameUserTag.size(); i++) {
            this.nameUser.add(nameUserTag.m_128778_(i));
        }
        ListTag amountOfVTag = compound.m_128437_("amountOfV", 3);
        for (int i = 0; i < amountOfVTag.size(); i++) {
            this.amountOfV.add(amountOfVTag.m_128763_(i));
        }
        ListTag amountOfShopPointsTag = compound.m_128437_("amountOfShopPoints", 3);
        for (int i = 0; i < amountOfShopPointsTag.size(); i++) {
            this.amountOfShopPoints.add(amountOfShopPointsTag.m_128763_(i));
        }
    }

    /**
     * Server callers always get the instance named illia_currency_storage from the level keyed by
     * Level.f_46428_, so balances are shared across all dimensions.
     */
    public static IlliaCurrencyStorage getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(IlliaCurrencyStorage::load, IlliaCurrencyStorage::new, "illia_currency_storage");
        } else {
            return clientSide;
        }
    }
}
