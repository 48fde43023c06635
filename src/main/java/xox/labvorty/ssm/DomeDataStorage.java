/*
 * Keeps a saved list of domes. Each dome has a dimension id, an integer block position, a radius,
 * an RGB colour and a rotation speed. These are held in nine parallel lists where index i of every
 * list belongs to the same dome. addData and clearData change the lists and flag the object for
 * saving, m_7176_ writes each list under its own key, and load or loadS read them back.
 * getUsingServer hands out one shared instance per server, while any caller without a server level
 * gets the static clientSide instance.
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

public class DomeDataStorage extends SavedData {

    /**
     * Parallel lists: entries at the same index across all nine lists form one dome. Any change
     * must touch all nine together, and nothing here checks that their sizes match.
     */
    public final List<String> dimension = new ArrayList<>();
    public final List<Integer> posX = new ArrayList<>();
    public final List<Integer> posY = new ArrayList<>();
    public final List<Integer> posZ = new ArrayList<>();
    public final List<Double> radius = new ArrayList<>();
    public final List<Double> red = new ArrayList<>();
    public final List<Double> green = new ArrayList<>();
    public final List<Double> blue = new ArrayList<>();
    public final List<Double> rotSpeed = new ArrayList<>();

    /**
     * getUsingServer returns this when the world is not a ServerLevelAccessor. It starts empty and
     * is a single static object shared by every such caller, so a change made through one
     * reference shows through all of them.
     */
    public static DomeDataStorage clientSide = new DomeDataStorage();

    // Method to add data to the saved data object
    public void addData(String dim, int x, int y, int z, double rad, double r, double g, double b, double speed) {
        // Appends one value to each list in the same order, keeping the shared index aligned.
        // Duplicates are not detected, so adding the same dome twice stores two entries.
        dimension.add(dim);
        posX.add(x);
        posY.add(y);
        posZ.add(z);
        radius.add(rad);
        red.add(r);
        green.add(g);
        blue.add(b);
        rotSpeed.add(speed);
        // Mark the data as dirty so it will be saved to disk
        m_77762_();
    }

    public void clearData() {
        dimension.clear();
        posX.clear();
        posY.clear();
        posZ.clear();
        radius.clear();
        red.clear();
        green.clear();
        blue.clear();
        rotSpeed.clear();
        // Mark the data as dirty so it will be saved to disk
        m_77762_();
    }
    /**
     * Each list becomes a ListTag under a key ending in Tag, with elements in list order, so a
     * value's position in the tag matches its dome index. Key names and tag kinds here must stay
     * in step with load and loadS.
     */
    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        // Save each list to the compound tag
        ListTag dimensionTag = new ListTag();
        for (String dim : dimension) {
            dimensionTag.add(StringTag.m_129297_(dim));
        }
        compound.m_128365_("dimensionTag", dimensionTag);
        ListTag posXTag = new ListTag();
        for (int x : posX) {
            posXTag.add(IntTag.m_128679_(x));
        }
        compound.m_128365_("posXTag", posXTag);

        ListTag posYTag = new ListTag();
        for (int y : posY) {
            posYTag.add(IntTag.m_128679_(y));
        }
        compound.m_128365_("posYTag", posYTag);

        ListTag posZTag = new ListTag();
        for (int z : posZ) {
            posZTag.add(IntTag.m_128679_(z));
        }
        compound.m_128365_("posZTag", posZTag);

        ListTag radiusTag = new ListTag();
        for (double rad : radius) {
            radiusTag.add(DoubleTag.m_128500_(rad));
        }
        compound.m_128365_("radiusTag", radiusTag);

        ListTag redTag = new ListTag();
        for (double r : red) {
            redTag.add(DoubleTag.m_128500_(r));
        }
        compound.m_128365_("redTag", redTag);

        ListTag greenTag = new ListTag();
        for (double r : green) {
            greenTag.add(DoubleTag.m_128500_(r));
        }
        compound.m_128365_("greenTag", greenTag);

        ListTag blueTag = new ListTag();
        for (double r : blue) {
            blueTag.add(DoubleTag.m_128500_(r));
        }
        compound.m_128365_("blueTag", blueTag);

        ListTag rotSpeedTag = new ListTag();
        for (double speed : rotSpeed) {
            rotSpeedTag.add(DoubleTag.m_128500_(speed));
        }
        compound.m_128365_("rotSpeedTag", rotSpeedTag);
        return compound;
    }

    /**
     * Builds a fresh instance from a saved compound and is the reader getUsingServer passes in.
     * Each list is fetched with the element type it was written with (string, int or double). A
     * missing key or a mismatched type yields an empty list, so that field is dropped without an
     * error.
     */
    public static DomeDataStorage load(CompoundTag compound) {
        DomeDataStorage data = new DomeDataStorage();
        ListTag dimensionTag = compound.m_128437_("dimensionTag", 8);
        // Lists are read independently, so a compound whose lists differ in length produces an
        // instance whose parallel lists are out of step.
        for (int i = 0; i < dimensionTag.size(); i++) {
            data.dimension.add(dimensionTag.m_128778_(i));
        }
        ListTag posXTag = compound.m_128437_("posXTag", 3);
        for (int i = 0; i < posXTag.size(); i++) {
            data.posX.add(posXTag.m_128763_(i));
        }
        ListTag posYTag = compound.m_128437_("posYTag", 3);
        for (int i = 0; i < posYTag.size(); i++) {
            data.posY.add(posYTag.m_128763_(i));
        }
        ListTag posZTag = compound.m_128437_("posZTag", 3);
        for (int i = 0; i < posZTag.size(); i++) {
            data.posZ.add(posZTag.m_128763_(i));
        }
        ListTag radiusTag = compound.m_128437_("radiusTag", 6);
        for (int i = 0; i < radiusTag.size(); i++) {
            data.radius.add(radiusTag.m_128772_(i));
        }
        ListTag redTag = compound.m_128437_("redTag", 6);
        for (int i = 0; i < redTag.size(); i++) {
            data.red.add(redTag.m_128772_(i));
        }
        ListTag greenTag = compound.m_128437_("greenTag", 6);
        for (int i = 0; i < greenTag.size(); i++) {
            data.green.add(greenTag.m_128772_(i));
        }
        ListTag blueTag = compound.m_128437_("blueTag", 6);
        for (int i = 0; i < blueTag.size(); i++) {
            data.blue.add(blueTag.m_128772_(i));
        }
        ListTag rotSpeedTag = compound.m_128437_("rotSpeedTag", 6);
        for (int i = 0; i < rotSpeedTag.size(); i++) {
            data.rotSpeed.add(rotSpeedTag.m_128772_(i));
        }
        return data;
    }

    /**
     * Refills this existing instance instead of creating a new one, so an object others already
     * hold, such as clientSide, is refreshed in place. Unlike addData and clearData, it does not
     * flag the object for saving.
     */
    public void loadS(CompoundTag compound) {
        // Read the lists from the compound tag
        // Clear the existing lists to avoid duplicating data
        this.dimension.clear();
        this.posX.clear();
        this.posY.clear();
        this.posZ.clear();
        this.radius.clear();
        this.red.clear();
        this.green.clear();
        this.blue.clear();
        this.rotSpeed.clear();
        // The reads below mirror load key for key, so a change to the format has to be made in
        // m_7176_, load and here alike.
        ListTag dimensionTag = compound.m_128437_("dimensionTag", 8);
        for (int i = 0; i < dimensionTag.size(); i++) {
            this.dimension.add(dimensionTag.m_128778_(i));
        }
        ListTag posXTag = compound.m_128437_("posXTag", 3);
        for (int i = 0; i < posXTag.size(); i++) {
            this.posX.add(posXTag.m_128763_(i));
        }
        ListTag posYTag = compound.m_128437_("posYTag", 3);
        for (int i = 0; i < posYTag.size(); i++) {
            this.posY.add(posYTag.m_128763_(i));
        }
        ListTag posZTag = compound.m_128437_("posZTag", 3);
        for (int i = 0; i < posZTag.size(); i++) {
            this.posZ.add(posZTag.m_128763_(i));
        }
        ListTag radiusTag = compound.m_128437_("radiusTag", 6);
        for (int i = 0; i < radiusTag.size(); i++) {
            this.radius.add(radiusTag.m_128772_(i));
        }
        ListTag redTag = compound.m_128437_("redTag", 6);
        for (int i = 0; i < redTag.size(); i++) {
            this.red.add(redTag.m_128772_(i));
        }
        ListTag greenTag = compound.m_128437_("greenTag", 6);
        for (int i = 0; i < greenTag.size(); i++) {
            this.green.add(greenTag.m_128772_(i));
        }
        ListTag blueTag = compound.m_128437_("blueTag", 6);
        for (int i = 0; i < blueTag.size(); i++) {
            this.blue.add(blueTag.m_128772_(i));
        }
        ListTag rotSpeedTag = compound.m_128437_("rotSpeedTag", 6);
        for (int i = 0; i < rotSpeedTag.size(); i++) {
            this.rotSpeed.add(rotSpeedTag.m_128772_(i));
        }
    }

    /**
     * On the server this always goes through the level keyed by Level.f_46428_, whatever level the
     * caller passed, so every dimension shares one dome list.
     */
    public static DomeDataStorage getUsingServer(LevelAccessor world) {
        if (world instanceof ServerLevelAccessor levelAccessorNew) {
            // Looks up saved data named dome_data_storage. If stored data exists it is read with
            // load, otherwise an empty instance is built with the no-argument constructor, and the
            // same object is returned on later calls.
            return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(DomeDataStorage::load, DomeDataStorage::new, "dome_data_storage");
        } else {
            return clientSide;
        }
    }
}
