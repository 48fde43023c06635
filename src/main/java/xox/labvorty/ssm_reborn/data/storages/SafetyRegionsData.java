package xox.labvorty.ssm_reborn.data.storages;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.saveddata.SavedData;

import org.joml.Vector3f;

/**
 * Stores regions as three parallel lists. Each region is a dimension name plus two corner vectors
 * at the same index. Saving splits each vector into three float lists per corner, and load joins
 * them back by index.
 */
public class SafetyRegionsData extends SavedData {

    /**
     * Entry i is dimension[i] with corners locationOne[i] and locationTwo[i]. No method here
     * removes a single entry, only addData and clearData.
     */
    public final List<String> dimension = new ArrayList<>();
    public final List<Vector3f> locationOne = new ArrayList<>();
    public final List<Vector3f> locationTwo = new ArrayList<>();

    /**
     * The vectors are stored as given and are not reordered, so which corner is the smaller one
     * depends on the caller.
     */
    public void addData(String dimension, Vector3f locationOne, Vector3f locationTwo) {
        this.dimension.add(dimension);
        this.locationOne.add(locationOne);
        this.locationTwo.add(locationTwo);
        this.m_77762_();
    }

    public void clearData() {
        this.dimension.clear();
        this.locationOne.clear();
        this.locationTwo.clear();
        this.m_77762_();
    }

    public CompoundTag m_7176_(CompoundTag compoundTag) {

        ListTag dimensionTag = new ListTag();
        for (String dim : dimension) {
            dimensionTag.add(StringTag.m_129297_(dim));
        }
        // The key is "dimensionTag", not the field name. Load must read this same key.
        compoundTag.m_128365_("dimensionTag", dimensionTag);

        ListTag locationOneX = new ListTag();
        ListTag locationOneY = new ListTag();
        ListTag locationOneZ = new ListTag();
        // Each corner is split by axis. For example, (1, 2, 3) adds 1.0 to locOneX, 2.0 to locOneY
        // and 3.0 to locOneZ at the same index.
        for (Vector3f v : this.locationOne) {
            locationOneX.add(FloatTag.m_128566_(v.x()));
            locationOneY.add(FloatTag.m_128566_(v.y()));
            locationOneZ.add(FloatTag.m_128566_(v.z()));
        }
        compoundTag.m_128365_("locOneX", locationOneX);
        compoundTag.m_128365_("locOneY", locationOneY);
        compoundTag.m_128365_("locOneZ", locationOneZ);

        ListTag locationTwoX = new ListTag();
        ListTag locationTwoY = new ListTag();
        ListTag locationTwoZ = new ListTag();
        for (Vector3f v : this.locationTwo) {
            locationTwoX.add(FloatTag.m_128566_(v.x()));
            locationTwoY.add(FloatTag.m_128566_(v.y()));
            locationTwoZ.add(FloatTag.m_128566_(v.z()));
        }
        compoundTag.m_128365_("locTwoX", locationTwoX);
        compoundTag.m_128365_("locTwoY", locationTwoY);
        compoundTag.m_128365_("locTwoZ", locationTwoZ);

        return compoundTag;
    }

    public static SafetyRegionsData load(CompoundTag compoundTag) {

        SafetyRegionsData data = new SafetyRegionsData();

        // Type 5 selects float elements, the type FloatTag writes above.
        ListTag tagDimension = compoundTag.m_128437_("dimensionTag", 8);
        for (int i = 0; i < tagDimension.size(); i++) {
            data.dimension.add(tagDimension.m_128778_(i));
        }

        ListTag tagLocationOneX = compoundTag.m_128437_("locOneX", 5);
        ListTag tagLocationOneY = compoundTag.m_128437_("locOneY", 5);
        ListTag tagLocationOneZ = compoundTag.m_128437_("locOneZ", 5);
        // The count comes from the X list, and Y and Z are read at the same index to rebuild each
        // vector.
        for (int i = 0; i < tagLocationOneX.size(); i++) {
            Vector3f vector3f = new Vector3f(tagLocationOneX.m_128775_(i),
                    tagLocationOneY.m_128775_(i),tagLocationOneZ.m_128775_(i));
            data.locationOne.add(vector3f);
        }

        ListTag tagLocationTwoX = compoundTag.m_128437_("locTwoX", 5);
        ListTag tagLocationTwoY = compoundTag.m_128437_("locTwoY", 5);
        ListTag tagLocationTwoZ = compoundTag.m_128437_("locTwoZ", 5);
        for (int i = 0; i < tagLocationTwoX.size(); i++) {
            Vector3f vector3f = new Vector3f(tagLocationTwoX.m_128775_(i),
                    tagLocationTwoY.m_128775_(i),tagLocationTwoZ.m_128775_(i));
            data.locationTwo.add(vector3f);
        }

        return data;
    }
}
