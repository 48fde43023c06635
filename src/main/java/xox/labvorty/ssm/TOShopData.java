/*
 * Keeps a shop list as three parallel lists of ID, item string and price, where one index across
 * all three is one entry, and persists them as SavedData under the name "toshop_data_storage".
 * addData, deleteData and clearData change all three lists together and then call m_77762_, while
 * m_7176_ writes each list as its own tag that load or loadinst read back by the same keys. Server
 * code reaches the stored instance through a level's data storage, and any non-server
 * LevelAccessor gets the static clientSide copy instead.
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

public class TOShopData extends SavedData {

    /**
     * shopID, item and price share their indexes, so an entry is the same position read from all
     * three lists and every edit has to touch all three to keep them aligned.
     */
    public final List<Integer> shopID = new ArrayList<>();
    public final List<String> item = new ArrayList<>();
    public final List<Integer> price = new ArrayList<>();

    // Client-side copy of the server data
    public static TOShopData clientSide = new TOShopData();

    public void addData (int ID, String neomItem, int Neoprice){
        shopID.add(ID);
        item.add(neomItem);
        price.add(Neoprice);
        m_77762_();
    }

    public void deleteData (int index){
        // The bound is checked against item alone, and an out-of-range index, negative ones
        // included, is ignored with no m_77762_ call.
        if (item.size() > index && index >= 0) {
            shopID.remove(index);
            item.remove(index);
            price.remove(index);
            m_77762_();
        }
    }

    public void clearData () {
        shopID.clear();
        item.clear();
        price.clear();
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag shopIDTag = new ListTag();
        for (Integer Id : shopID) {
            shopIDTag.add(IntTag.m_128679_(Id));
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

    /**
     * Builds a new instance from the tag and is passed to the storage as the loader in
     * getOrCreateDimensionData and getUsingServer.
     */
    public static TOShopData load(CompoundTag compound) {
        TOShopData data = new TOShopData();
        ListTag shopIDTag = compound.m_128437_("shopIDTag", 3);
        for (int i = 0; i < shopIDTag.size(); i++) {
            data.shopID.add(shopIDTag.m_128763_(i));
        }

        ListTag itemTag = compound.m_128437_("itemTag", 8);
        for (int i = 0; i < itemTag.size(); i++) {
            data.item.add(itemTag.m_128778_(i));
        }

        ListTag priceTag = compound.m_128437_("priceTag", 3);
        for (int i = 0; i < priceTag.size(); i++) {
            data.price.add(priceTag.m_128763_(i));
        }

        return data;
    }

    /**
     * Replaces this object's contents in place instead of returning a new one, so any holder of
     * this reference, such as clientSide, sees the new entries; unlike the edit methods it does
     * not call m_77762_.
     */
    public void loadinst (CompoundTag compound) {
        shopID.clear();
        item.clear();
        price.clear();

        ListTag shopIDTag = compound.m_128437_("shopIDTag", 3);
        for (int i = 0; i < shopIDTag.size(); i++) {
            shopID.add(shopIDTag.m_128763_(i));
        }

        ListTag itemTag = compound.m_128437_("itemTag", 8);
        for (int i = 0; i < itemTag.size(); i++) {
            item.add(itemTag.m_128778_(i));
        }

        ListTag priceTag = compound.m_128437_("priceTag", 3);
        for (int i = 0; i < priceTag.size(); i++) {
            price.add(priceTag.m_128763_(i));
        }
    }

    public static TOShopData getOrCreateDimensionData(Level level) {
        // Resolves the storage of the given level's own dimension key, so each dimension holds a
        // separate copy of the shop.
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129880_(level.m_46472_()).m_8895_();
        TOShopData data = dimensionDataStorage.m_164861_(TOShopData::load, TOShopData::new, "toshop_data_storage");
        return data;
    }

    public void saveDimensionData(Level level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129880_(level.m_46472_()).m_8895_();
        // Hands this instance to the same dimension's storage under the shared name, replacing
        // whatever that name mapped to there.
        dimensionDataStorage.m_164855_("toshop_data_storage", this);
    }

    public static TOShopData getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            // The server branch always uses the fixed Level.f_46428_ dimension, whatever dimension
            // world is in, so it can return a different instance than getOrCreateDimensionData
            // does for another dimension.
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(TOShopData::load, TOShopData::new, "toshop_data_storage");
        } else {
            // Non-server accessors all get the one shared static copy, which changes only when
            // something fills it.
            return clientSide;
        }
    }
}
