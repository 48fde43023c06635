// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate, read from data/<ns>/structures/<path>.nbt (palette and blocks) and placed block by block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
    private record Placed(BlockPos pos, BlockState state) {}

    private final ResourceLocation id;
    private final List<Placed> blocks = new ArrayList<>();
    private int timesPlaced;

    public StructureTemplate(ResourceLocation id) {
        this.id = id;
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        try (InputStream in = StructureTemplate.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) read(NbtIo.m_128939_(in));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read structure " + id, e);
        }
    }

    private void read(CompoundTag tag) {
        ListTag palette = tag.m_128437_("palette", Tag.TAG_COMPOUND);
        List<BlockState> states = new ArrayList<>();
        for (int i = 0; i < palette.size(); i++) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(palette.m_128728_(i).m_128461_("Name")));
            // Takes the default state and ignores any saved properties. An unknown name drops the
            // block, whereas Minecraft places air there.
            states.add(block == null ? null : block.m_49966_());
        }
        ListTag list = tag.m_128437_("blocks", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag b = list.m_128728_(i);
            ListTag pos = b.m_128437_("pos", Tag.TAG_INT);
            BlockState state = states.get(b.m_128451_("state"));
            if (state != null) blocks.add(new Placed(new BlockPos(pos.m_128763_(0), pos.m_128763_(1), pos.m_128763_(2)), state));
        }
    }

    public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Ignores pivot, settings and random, so there is no rotation, mirroring or processing,
        // and returns true even when nothing is placed, unlike Minecraft.
        for (Placed b : blocks) level.m_7731_(pos.m_121955_(b.pos), b.state, flags);
        timesPlaced++;
        return true;
    }

    public ResourceLocation id() { return id; }

    /** How often this structure was placed (a blank placeholder places no block). */
    public int timesPlaced() { return timesPlaced; }
}
