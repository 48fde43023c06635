/*
 * Stores a dimension string plus two texture strings, each with an RGBA tint, and a flag, and
 * persists them in a CompoundTag that is also sent to clients. m_183515_ writes the state and
 * m_142466_ reads it back key by key. m_5995_ and getUpdatePacket both build on this entity's own
 * data, so a new field must be added to both the write and the read method to survive saving and
 * syncing. updateDimensionDirection is the one method that follows its write with m_6596_.
 */
package xox.labvorty.ssm_reborn.blocks.block_entities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm_reborn.init.SSMRebornBlockEntities;

public class PlanetBlockEntity extends BlockEntity {
    /**
     * Null until set or loaded, and written only when non-null.
     */
    public String dimension_direction;
    public String textureOne;
    /**
     * Colour components default to 1 and keep that value whenever a loaded tag lacks their key.
     */
    public float redOne = 1;
    public float greenOne = 1;
    public float blueOne = 1;
    public float alphaOne = 1;
    /**
     * Changes only when a loaded tag holds its key; otherwise it stays false.
     */
    public boolean doubleTexture = false;
    public String textureTwo;
    public float redTwo = 1;
    public float greenTwo = 1;
    public float blueTwo = 1;
    public float alphaTwo = 1;

    public PlanetBlockEntity(final BlockPos blockPos, final BlockState blockState) {
        super((BlockEntityType) SSMRebornBlockEntities.PLANET_BLOCK_ENTITY.get(), blockPos, blockState);
    }

    /**
     * Each key is read only when m_128441_ reports it present, so a missing key leaves the field
     * at its current value rather than resetting it. For example, a tag holding only redOne = 0.5
     * sets redOne to 0.5 and leaves the other eleven fields as they were.
     */
    public void m_142466_(final CompoundTag compound) {
        super.m_142466_(compound);
        if (compound.m_128441_("dimension_direction")) {
            this.dimension_direction = compound.m_128461_("dimension_direction");
        }
        if (compound.m_128441_("textureOne")) {
            this.textureOne = compound.m_128461_("textureOne");
        }
        if (compound.m_128441_("textureTwo")) {
            this.textureTwo = compound.m_128461_("textureTwo");
        }
        if (compound.m_128441_("redOne")) {
            this.redOne = compound.m_128457_("redOne");
        }
        if (compound.m_128441_("greenOne")) {
            this.greenOne = compound.m_128457_("greenOne");
        }
        if (compound.m_128441_("blueOne")) {
            this.blueOne = compound.m_128457_("blueOne");
        }
        if (compound.m_128441_("alphaOne")) {
            this.alphaOne = compound.m_128457_("alphaOne");
        }
        if (compound.m_128441_("redTwo")) {
            this.redTwo = compound.m_128457_("redTwo");
        }
        if (compound.m_128441_("greenTwo")) {
            this.greenTwo = compound.m_128457_("greenTwo");
        }
        if (compound.m_128441_("blueTwo")) {
            this.blueTwo = compound.m_128457_("blueTwo");
        }
        if (compound.m_128441_("alphaTwo")) {
            this.alphaTwo = compound.m_128457_("alphaTwo");
        }
        if (compound.m_128441_("doubleTexture")) {
            this.doubleTexture = compound.m_128471_("doubleTexture");
        }
    }

    /**
     * Strings are skipped when null, so the tag never holds a null string and their fields stay
     * untouched on the next load. The eight floats and the flag are always written.
     */
    public void m_183515_(final CompoundTag compound) {
        super.m_183515_(compound);
        if (this.dimension_direction != null) {
            compound.m_128359_("dimension_direction", this.dimension_direction);
        }
        if (this.textureOne != null) {
            compound.m_128359_("textureOne", this.textureOne);
        }
        if (this.textureTwo != null) {
            compound.m_128359_("textureTwo", this.textureTwo);
        }
        compound.m_128350_("redOne", this.redOne);
        compound.m_128350_("greenOne", this.greenOne);
        compound.m_128350_("blueOne", this.blueOne);
        compound.m_128350_("alphaOne", this.alphaOne);
        compound.m_128350_("redTwo", this.redTwo);
        compound.m_128350_("greenTwo", this.greenTwo);
        compound.m_128350_("blueTwo", this.blueTwo);
        compound.m_128350_("alphaTwo", this.alphaTwo);
        compound.m_128379_("doubleTexture", this.doubleTexture);

    }

    /**
     * Assigns first and then calls m_6596_, so that call runs after the field already holds the
     * new value.
     */
    public void updateDimensionDirection(String dimension_direction) {
        this.dimension_direction = dimension_direction;
        m_6596_();
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // Builds the packet from this entity via m_195640_.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    /**
     * Returns whatever m_187480_ builds from this entity.
     */
    public CompoundTag m_5995_() {
        return this.m_187480_();
    }

    /**
     * Delegates to getUpdatePacket and widens the result to the raw Packet type.
     */
    public Packet m_58483_() {
        return (Packet) getUpdatePacket();
    }
}
