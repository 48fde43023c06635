/*
 * Stores shop entries as saved world data. Each entry is an id, an item string and a price, kept
 * at the same index in three lists. The mutators mark the data dirty through m_77762_ so the
 * storage writes it. m_7176_ writes the lists to NBT and load or loadinst read them back.
 * Instances come either from a level's own dimension storage or, through getUsingServer, from the
 * storage of Level.f_46428_, with a static fallback when there is no server.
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

public class SVShopData extends SavedData {

    public SVShopData() {

    }

    /**
     * Parallel lists: entry i is shopID[i], item[i] and price[i]. Every mutator changes all three
     * together to keep the indexes aligned.
     */
    public final List<Integer> shopID = new ArrayList<>();
    public final List<String> item = new ArrayList<>();
    public final List<Integer> price = new ArrayList<>();
    public void addData(int id, String newitem, int pricer) {
        this.shopID.add(id);
        this.item.add(newitem);
        this.price.add(pricer);
        m_77762_();
    }
    /**
     * Out-of-range indexes are ignored. For example, with two entries, deleteData(2) fails 2 > 2
     * and changes nothing. Removal shifts later entries down by one.
     */
    public void deleteData(int index) {
        if (item.size() > index && index >= 0){
            this.shopID.remove(index);
            this.item.remove(index);
            this.price.remove(index);
            m_77762_();
        }
    }
    public void clearData() {
        this.shopID.clear();
        this.item.clear();
        this.price.clear();
        m_77762_();
    }

    /**
     * Writes each list as its own ListTag under "shopIDTag", "itemTag" and "priceTag". Order is
     * preserved, so the indexes still line up after loading.
     */
    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag shopIDTag = new ListTag();
        for (Integer id : shopID) {
            shopIDTag.add(IntTag.m_128679_(id));
        }
        compound.m_128365_("shopIDTag", shopIDTag);

        ListTag itemTag = new ListTag();
        for (String items : item) {
            itemTag.add(StringTag.m_129297_(items));
        }
        compound.m_128365_("itemTag", itemTag);

        ListTag priceTag = new ListTag();
        for (Integer pricer : price) {
            priceTag.add(IntTag.m_128679_(pricer));
        }
        compound.m_128365_("priceTag", priceTag);

        return compound;
    }

    public static SVShopData load(CompoundTag compound) {
        SVShopData data = new SVShopData();

        // The second argument is the NBT element type: 3 for int tags, 8 for string tags. A
        // missing key reads as an empty list.
        ListTag shopIDTag = compound.m_128437_("shopIDTag", 3);
        for(int i = 0; i < shopIDTag.size(); ++i) {
            data.shopID.add(shopIDTag.m_128763_(i));
        }

        ListTag itemTag = compound.m_128437_("itemTag", 8);
        for(int i = 0; i < itemTag.size(); ++i) {
            data.item.add(itemTag.m_128778_(i));
        }

        ListTag priceTag = compound.m_128437_("priceTag", 3);
        for(int i = 0; i < priceTag.size(); ++i) {
            data.price.add(priceTag.m_128763_(i));
        }
        return data;
    }

    /**
     * Clears first, so calling this again replaces the entries instead of appending to them.
     */
    public void loadinst(CompoundTag compound) {

        shopID.clear();
        item.clear();
        price.clear();

        ListTag shopIDTag = compound.m_128437_("shopIDTag", 3);
        for(int i = 0; i < shopIDTag.size(); ++i) {
            shopID.add(shopIDTag.m_128763_(i));
        }

        ListTag itemTag = compound.m_128437_("itemTag", 8);
        for(int i = 0; i < itemTag.size(); ++i) {
            item.add(itemTag.m_128778_(i));
        }

        ListTag priceTag = compound.m_128437_("priceTag", 3);
        for(int i = 0; i < priceTag.size(); ++i) {
            price.add(priceTag.m_128763_(i));
        }
    }

    public static SVShopData getOrCreateDimensionData(Level level) {
        // Uses the storage of the level's own dimension through the server. When
        // "svshop_data_storage" is absent, a new empty instance is created.
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129880_(level.m_46472_()).m_8895_();
        SVShopData data = dimensionDataStorage.m_164861_(SVShopData::load, SVShopData::new, "svshop_data_storage");
        return data;
    }

    public void saveDimensionData(Level level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129880_(level.m_46472_()).m_8895_();
        dimensionDataStorage.m_164855_("svshop_data_storage", this);
    }

    /**
     * A shared instance returned to every caller that is not a ServerLevelAccessor. Nothing in
     * this class fills it except through loadinst.
     */
    public static SVShopData clientSide = new SVShopData();

    public static SVShopData getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor) {
            ServerLevelAccessor levelAccessorNew = (ServerLevelAccessor) world;
            // Always reads the Level.f_46428_ dimension's storage, whatever dimension world is in.
            // getOrCreateDimensionData instead uses the caller's own dimension.
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(SVShopData::load, SVShopData::new, "svshop_data_storage");
        } else {
            return clientSide;
        }
    }
}
