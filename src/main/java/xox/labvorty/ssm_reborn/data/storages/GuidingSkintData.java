/*
 * Keeps a list of named saved locations as world data. Each entry is spread across six parallel
 * lists, one per field, with the same index in every list. All edits go through methods that
 * change every list together and then call m_77762_. On save each list becomes its own ListTag,
 * and load rebuilds the lists in the same order.
 */
package xox.labvorty.ssm_reborn.data.storages;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.saveddata.SavedData;

public class GuidingSkintData extends SavedData {

    /**
     * Entry i is name[i], posX/Y/Z[i], dimension[i] and image[i]. Changing one list directly would
     * shift every later entry out of line with the others.
     */
    public final List<String> name = new ArrayList<>();
    public final List<Double> posX = new ArrayList<>();
    public final List<Double> posY = new ArrayList<>();
    public final List<Double> posZ = new ArrayList<>();
    public final List<String> dimension = new ArrayList<>();
    public final List<Integer> image = new ArrayList<>();

    /**
     * Appends to all six lists so the new entry gets the same index, equal to the old size, in
     * each.
     */
    public void addData(String name, double posX, double posY, double posZ, String dimension, int image) {
        this.name.add(name);
        this.posX.add(posX);
        this.posY.add(posY);
        this.posZ.add(posZ);
        this.dimension.add(dimension);
        this.image.add(image);
        m_77762_();
    }

    /**
     * An out-of-range index is ignored. On the List<Double> and List<Integer> fields, the int
     * argument selects remove by position rather than by value.
     */
    public void deleteData(int index) {
        // Removing the same index from every list keeps later entries aligned. For example,
        // deleting 1 of 3 moves old entry 2 to index 1 in all six lists.
        if (index >= 0 && index < this.name.size()) {
            this.name.remove(index);
            this.posX.remove(index);
            this.posY.remove(index);
            this.posZ.remove(index);
            this.dimension.remove(index);
            this.image.remove(index);
            m_77762_();
        }
    }

    public void clearData() {
        this.name.clear();
        this.posX.clear();
        this.posY.clear();
        this.posZ.clear();
        this.dimension.clear();
        this.image.clear();
        m_77762_();
    }

    /**
     * Each field goes into a separate ListTag under its own key. An empty list is written as an
     * empty tag.
     */
    public CompoundTag m_7176_(CompoundTag compoundTag) {
        ListTag nameTag = new ListTag();
        for (String name : name) {
            nameTag.add(StringTag.m_129297_(name));
        }
        compoundTag.m_128365_("name", nameTag);

        ListTag posXTag = new ListTag();
        for (double x : posX) {
            posXTag.add(DoubleTag.m_128500_(x));
        }
        compoundTag.m_128365_("posX", posXTag);

        ListTag posYTag = new ListTag();
        for (double y : posY) {
            posYTag.add(DoubleTag.m_128500_(y));
        }
        compoundTag.m_128365_("posY", posYTag);

        ListTag posZTag = new ListTag();
        for (double z : posZ) {
            posZTag.add(DoubleTag.m_128500_(z));
        }
        compoundTag.m_128365_("posZ", posZTag);

        ListTag dimensionTag = new ListTag();
        for (String dim : dimension) {
            dimensionTag.add(StringTag.m_129297_(dim));
        }
        compoundTag.m_128365_("dimension", dimensionTag);

        ListTag imageTag = new ListTag();
        for (int id : image) {
            imageTag.add(IntTag.m_128679_(id));
        }
        compoundTag.m_128365_("image", imageTag);

        return compoundTag;
    }

    /**
     * Each list is rebuilt in saved order, so indices match what was saved.
     */
    public static GuidingSkintData load(CompoundTag compound) {
        GuidingSkintData data = new GuidingSkintData();

        // 8 = string, 6 = double, 3 = int list element types
        ListTag nameTag = compound.m_128437_("name", 8);
        for (int i = 0; i < nameTag.size(); i++) {
            data.name.add(nameTag.m_128778_(i));
        }

        ListTag posXTag = compound.m_128437_("posX", 6);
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

        ListTag dimensionTag = compound.m_128437_("dimension", 8);
        for (int i = 0; i < dimensionTag.size(); i++) {
            data.dimension.add(dimensionTag.m_128778_(i));
        }

        ListTag imageTag = compound.m_128437_("image", 3);
        for (int i = 0; i < imageTag.size(); i++) {
            data.image.add(imageTag.m_128763_(i));
        }

        return data;
    }
}
