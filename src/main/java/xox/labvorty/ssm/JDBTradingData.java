/*
 * Keeps a saved map from string names to double prices under the storage name
 * "jdbtrading_data_storage". m_7176_ writes the map as a list of key/value compounds, and load and
 * loadinst read that same list back. Server accessors get the instance from level data storage,
 * while any other accessor gets the static clientSide copy.
 */
package xox.labvorty.ssm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class JDBTradingData extends SavedData {
    public final Map<String, Double> actionMap = new HashMap<>();
    public static JDBTradingData clientSide = new JDBTradingData();

    public void addData(String name, double price) {
        actionMap.put(name, price);
        // Flags the data as changed so storage writes it on its next save; a direct put on the
        // public actionMap does not do this.
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag actionmapTag = new ListTag();
        for (Map.Entry<String, Double> entry : actionMap.entrySet()) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.m_128359_("key", entry.getKey());
            entryTag.m_128347_("value", entry.getValue());
            actionmapTag.add(entryTag);
        }
        compound.m_128365_("actionmapTag", actionmapTag);
        return compound;
    }

    public static JDBTradingData load(CompoundTag compound) {
        JDBTradingData data = new JDBTradingData();
        // Reads the same "actionmapTag" list that m_7176_ writes; 10 is the NBT compound tag type,
        // matching the compound entries stored there.
        ListTag actionmapTag = compound.m_128437_("actionmapTag", 10);
        for (Tag tag : actionmapTag) {
            CompoundTag entry = (CompoundTag) tag;
            String key = entry.m_128461_("key");
            Double value = entry.m_128459_("value");
            data.actionMap.put(key, value);
        }
        return data;
    }
    /**
     * Refills this instance in place instead of making a new one, so anything holding the
     * reference, such as clientSide, sees the new entries; old entries are cleared first.
     */
    public void loadinst(CompoundTag compound) {
        this.actionMap.clear();
        ListTag actionmapTag = compound.m_128437_("actionmapTag", 10);
        for (Tag tag : actionmapTag) {
            CompoundTag entry = (CompoundTag) tag;
            String key = entry.m_128461_("key");
            Double value = entry.m_128459_("value");
            this.actionMap.put(key, value);
        }
    }

    public static JDBTradingData getOrCreateDimensionData(Level level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129880_(level.m_46472_()).m_8895_();
        JDBTradingData data = dimensionDataStorage.m_164861_(JDBTradingData::load, JDBTradingData::new, "jdbtrading_data_storage");
        return data;
    }

    public void saveDimensionData(Level level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129880_(level.m_46472_()).m_8895_();
        dimensionDataStorage.m_164855_("jdbtrading_data_storage", this);
    }

    public static JDBTradingData getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            // Always uses the storage of the fixed key Level.f_46428_, whatever level the accessor
            // belongs to, unlike getOrCreateDimensionData, which uses the given level's own
            // dimension.
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(JDBTradingData::load, JDBTradingData::new,
                    "jdbtrading_data_storage");
        } else {
            return clientSide;
        }
    }
}
