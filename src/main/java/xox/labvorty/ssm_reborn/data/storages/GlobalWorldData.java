/*
 * Keeps world-wide flags and a time pressure level as saved data, written under fixed keys and
 * read back with the same keys.
 */
package xox.labvorty.ssm_reborn.data.storages;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class GlobalWorldData extends SavedData {

    /**
     * A new instance starts with the level at 1 and every flag false. Load replaces these with
     * whatever the tag holds.
     */
    public boolean timePressureActive = false;
    public int globalTimePressureLevel = 1;
    public boolean prunusSetup = false;
    public boolean interworldSetup = false;

    @Override
    public CompoundTag m_7176_(CompoundTag compoundTag) {

        compoundTag.m_128379_("timePressureActive", this.timePressureActive);
        compoundTag.m_128405_("globalTimePressureLevel", this.globalTimePressureLevel);
        compoundTag.m_128379_("prunusSetup", this.prunusSetup);
        compoundTag.m_128379_("interworldSetup", this.interworldSetup);

        return compoundTag;
    }

    public static GlobalWorldData load(CompoundTag compoundTag) {

        GlobalWorldData globalWorldData = new GlobalWorldData();

        globalWorldData.timePressureActive = compoundTag.m_128471_("timePressureActive");
        globalWorldData.globalTimePressureLevel = compoundTag.m_128451_("globalTimePressureLevel");
        globalWorldData.prunusSetup = compoundTag.m_128471_("prunusSetup");
        globalWorldData.interworldSetup = compoundTag.m_128471_("interworldSetup");

        return globalWorldData;
    }

}
