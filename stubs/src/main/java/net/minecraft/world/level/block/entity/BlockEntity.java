// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.level.block.entity.BlockEntity.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class BlockEntity extends CapabilityProvider<BlockEntity> {
    private final BlockEntityType<?> type;
    @Nullable protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    protected boolean f_58859_;
    private CompoundTag persistentData;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(BlockEntity.class);
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
        gatherCapabilities();
    }

    public BlockEntityType<?> m_58903_() { return type; }

    @Nullable
    public Level m_58904_() { return f_58857_; }

    public void m_142339_(Level level) { f_58857_ = level; }

    public boolean m_58898_() { return f_58857_ != null; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    public void m_155250_(BlockState state) { blockState = state; }

    public void m_142466_(CompoundTag tag) {
        if (tag.m_128425_("ForgeData", 10)) persistentData = tag.m_128469_("ForgeData");
        if (tag.m_128425_("ForgeCaps", 10)) deserializeCaps(tag.m_128469_("ForgeCaps"));
    }

    protected void m_183515_(CompoundTag tag) {
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        tag.m_128365_("ForgeCaps", serializeCaps());
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public final CompoundTag m_187480_() {
        CompoundTag tag = m_187482_();
        // A type with no registry key writes the text "null" as its id here, unlike Minecraft,
        // which throws when the key is missing.
        tag.m_128359_("id", String.valueOf(BlockEntityType.m_58954_(type)));
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    public final CompoundTag m_187481_() {
        CompoundTag tag = m_187482_();
        tag.m_128359_("id", String.valueOf(BlockEntityType.m_58954_(type)));
        return tag;
    }

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    @Nullable
    public Packet<?> m_58483_() { return null; }

    /** Forge: the client applies a block entity's update packet. */
    public void onDataPacket(Object connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        if (tag != null) m_142466_(tag);
    }

    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }

    public void m_6596_() {
        // Sends a block update with flag 3 in this stub. Minecraft's version instead marks the
        // chunk as changed and notifies neighbours that read comparator output, and sends no block
        // update.
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, blockState, blockState, 3);
    }

    public boolean m_7531_(int id, int param) { return false; }

    public boolean m_58901_() { return f_58859_; }

    public void m_7651_() {
        f_58859_ = true;
        invalidateCaps();
    }

    public void m_6339_() {
        f_58859_ = false;
        reviveCaps();
    }

    /** Runs the ticker its block hands out, as the level does each tick. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void tickWithTicker() {
        if (f_58859_ || f_58857_ == null || !(blockState.m_60734_() instanceof EntityBlock eb)) return;
        BlockEntityTicker ticker = eb.m_142354_(f_58857_, blockState, (BlockEntityType) type);
        if (ticker != null) ticker.m_155252_(f_58857_, f_58858_, blockState, this);
    }
}
