// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Level, blocks by position, block entities, entities, time and random of one dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<Long, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<long[]> scheduledTicks = new ArrayList<>();
    private long gameTime;
    private long dayTime;
    private DamageSources damageSources;

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean clientSide) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public DimensionType m_6042_() { return dimensionType; }

    @Override
    public boolean m_5776_() { return f_46443_; }

    @Override
    public int m_141937_() { return dimensionType.f_156647_(); }

    @Override
    public int m_141928_() { return dimensionType.f_156648_(); }

    @Override
    public RandomSource m_213780_() { return f_46441_; }

    @Override
    public RegistryAccess m_9598_() { return RegistryAccess.f_243945_; }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    public RecipeManager m_7465_() { return RecipeManager.INSTANCE; }

    /** The spawn point: the stand-in's players spawn at 0, 0 on the surface. */
    public net.minecraft.world.level.storage.LevelData m_6106_() {
        int y = m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, 0, 0);
        return new net.minecraft.world.level.storage.LevelData() {
            public int m_6789_() { return 0; }
            public int m_6527_() { return y; }
            public int m_6526_() { return 0; }
        };
    }

    public long m_46467_() { return gameTime; }

    public long m_46468_() { return dayTime; }

    public void m_8615_(long time) { dayTime = time; }

    /**
     * Always uses the level's day time, unlike Minecraft, which uses a dimension's fixed time in
     * its place when the dimension has one.
     */
    public float m_46942_(float partialTick) {
        double d = (dayTime % 24000L) / 24000.0 - 0.25;
        if (d < 0) d++;
        double e = 0.5 - Math.cos(d * Math.PI) / 2.0;
        return (float) (d * 2.0 + e) / 3.0F;
    }

    /**
     * Day here is the first half of each 24000-tick cycle, unlike Minecraft, which tests how dark
     * the sky is (weather counts) and never reports day in a fixed-time dimension.
     */
    public boolean m_46461_() { return dayTime % 24000L < 12000L; }

    public boolean m_46462_() { return !m_46461_(); }

    // blocks

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos.m_121878_(), Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** Sets a block as the game does: the old block's removal, the new block entity, the new block's placement, then neighbour updates. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_()) return false;
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos.m_121878_());
        else blocks.put(pos.m_121878_(), state);
        if (!f_46443_) old.m_60753_(this, pos, state, (flags & 64) != 0);
        if (old.m_60734_() != state.m_60734_() && blockEntities.containsKey(pos.m_121878_())) m_46747_(pos);
        if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(pos.m_121878_())) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) m_151523_(be);
        } else if (blockEntities.get(pos.m_121878_()) != null) blockEntities.get(pos.m_121878_()).m_155250_(state);
        if (!f_46443_) state.m_60696_(this, pos, old, (flags & 64) != 0);
        if ((flags & 1) != 0)
            for (Direction d : Direction.values()) m_8055_(pos.m_121945_(d)).m_60690_(this, pos.m_121945_(d), state.m_60734_(), pos, false);
        if ((flags & 16) == 0)
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                BlockState ns = m_8055_(n);
                BlockState updated = ns.m_60728_(d.m_122424_(), state, this, n, pos);
                // Shape updates recurse here with no depth limit, unlike Minecraft, which stops
                // them after 512 levels.
                if (updated != ns) m_7731_(n, updated, flags & ~1);
            }
        m_7260_(pos, old, state, flags);
        return true;
    }

    public void m_7260_(BlockPos pos, BlockState old, BlockState state, int flags) {}

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_) {
            // Drops one item of the block itself, where Minecraft rolls the block's loot table.
            ItemStack item = new ItemStack(state.m_60734_());
            if (!item.m_41619_()) m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, item));
        }
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity breaker) { return m_46961_(pos, drop); }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {}

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new long[] { pos.m_121878_(), gameTime + delay }); }

    // block entities

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos.m_121878_()); }

    public void m_151523_(BlockEntity be) {
        be.m_142339_(this);
        blockEntities.put(be.m_58899_().m_121878_(), be);
        be.m_6339_();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos.m_121878_());
        if (be != null) be.m_7651_();
    }

    public Collection<BlockEntity> blockEntities() { return blockEntities.values(); }

    /** The blocks and their block entities as the save keeps them (the stand-in keeps a level as one list, not in chunks). */
    public net.minecraft.nbt.ListTag saveBlocks() {
        net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
        for (Map.Entry<Long, BlockState> e : blocks.entrySet()) {
            net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
            tag.m_128356_("Pos", e.getKey());
            tag.m_128359_("Name", String.valueOf(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(e.getValue().m_60734_())));
            net.minecraft.nbt.CompoundTag properties = new net.minecraft.nbt.CompoundTag();
            for (var p : e.getValue().m_61148_().entrySet()) properties.m_128359_(p.getKey().m_61708_(), valueName(p.getKey(), p.getValue()));
            tag.m_128365_("Properties", properties);
            BlockEntity be = blockEntities.get(e.getKey());
            if (be != null) tag.m_128365_("BlockEntity", be.m_187482_());
            list.add(tag);
        }
        return list;
    }

    /** Puts saved blocks back as they were, their block entities loading their saved data. */
    public void loadBlocks(net.minecraft.nbt.ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            net.minecraft.nbt.CompoundTag tag = list.m_128728_(i);
            Block block = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
            if (block == null) continue;
            BlockState state = block.m_49966_();
            net.minecraft.nbt.CompoundTag properties = tag.m_128469_("Properties");
            for (String name : properties.m_128431_()) {
                var property = block.m_49965_().m_61081_(name);
                if (property != null) state = withValue(state, property, properties.m_128461_(name));
            }
            BlockPos pos = BlockPos.m_122022_(tag.m_128454_("Pos"));
            blocks.put(pos.m_121878_(), state);
            BlockEntity be = block instanceof EntityBlock eb ? eb.m_142194_(pos, state) : null;
            if (be == null) continue;
            be.m_142466_(tag.m_128469_("BlockEntity"));
            m_151523_(be);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(net.minecraft.world.level.block.state.properties.Property<T> property, Comparable<?> value) { return property.m_6940_((T) value); }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, net.minecraft.world.level.block.state.properties.Property<T> property, String value) {
        return property.m_6215_(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    // entities

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entity.m_284535_(this);
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** Takes an entity out of this level without removing it from the game (as changing dimension does). */
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> entities() { return entities; }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }

    public abstract List<? extends Player> m_6907_();

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    @Override
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    @Nullable
    public Player m_45924_(double x, double y, double z, double distance, boolean creativeToo) {
        Player best = null;
        double bestDist = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : m_6907_()) {
            double d = p.m_20275_(x, y, z);
            if (d < bestDist) {
                bestDist = d;
                best = p;
            }
        }
        return best;
    }

    // ticking

    /** One tick of time, scheduled block ticks, block-entity tickers and entities; removed entities leave the level. */
    protected void tickLevel() {
        gameTime++;
        dayTime++;
        for (Iterator<long[]> it = scheduledTicks.iterator(); it.hasNext();) {
            long[] t = it.next();
            if (t[1] > gameTime) continue;
            it.remove();
            if (this instanceof net.minecraft.server.level.ServerLevel sl) {
                BlockPos p = BlockPos.m_122022_(t[0]);
                m_8055_(p).m_222963_(sl, p, f_46441_);
            }
        }
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) be.tickWithTicker();
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_()) continue;
            e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + dimension.m_135782_() + "]"; }
}
