// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.Entity, position, motion, collision, saving and capabilities of every entity.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19789_;
    public int f_19797_;
    public boolean f_19864_;
    protected boolean f_19861_;
    protected Vec3 f_19865_ = Vec3.f_82478_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private boolean noGravity, sprinting, invulnerable, shiftKeyDown, silent;
    private float maxUpStep = 0.6F;
    private int airSupply = 300;
    private int remainingFireTicks;
    @Nullable private RemovalReason removalReason;
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();
    @Nullable private Component customName;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        // No EntityConstructing event is posted in this stub, unlike Forge, which posts it before
        // gathering capabilities.
        this.m_8097_();
        gatherCapabilities();
    }

    protected void m_8097_() {}

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public Level level() { return m_9236_(); }

    public void m_284535_(Level level) { this.level = level; }

    public SynchedEntityData m_20088_() { return f_19804_; }

    public int m_19879_() { return id; }

    public int getId() { return m_19879_(); }

    public void m_20234_(int id) { this.id = id; }

    public UUID m_20148_() { return uuid; }

    public String m_20149_() { return uuid.toString(); }

    public void m_20084_(UUID uuid) { this.uuid = uuid; }

    @Nullable
    public MinecraftServer m_20194_() { return level.m_7654_(); }

    public RandomSource m_217043_() { return f_19796_; }

    // position and rotation

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public double getX() { return m_20185_(); }

    public double getY() { return m_20186_(); }

    public double getZ() { return m_20189_(); }

    public Vec3 m_20182_() { return position; }

    public Vec3 m_20318_(float partialTick) {
        return new Vec3(Mth.m_14139_(partialTick, f_19854_, m_20185_()), Mth.m_14139_(partialTick, f_19855_, m_20186_()), Mth.m_14139_(partialTick, f_19856_, m_20189_()));
    }

    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }

    public BlockPos m_20097_() { return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_()); }

    public double m_20188_() { return m_20186_() + m_20192_(); }

    public float m_20192_() { return type.m_20680_() * 0.85F; }

    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    /**
     * The partial tick is ignored in this stub, while the game interpolates the eye position from
     * the previous tick's coordinates.
     */
    public Vec3 m_20299_(float partialTick) { return m_146892_(); }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }

    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    public void m_20219_(Vec3 v) { m_6021_(v.f_82479_, v.f_82480_, v.f_82481_); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public float getYRot() { return m_146908_(); }

    public float getXRot() { return m_146909_(); }

    public void m_146922_(float v) { yRot = v; }

    public void m_146926_(float v) { xRot = v; }

    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }

    /**
     * The partial tick is ignored in this stub, while the game interpolates between the previous
     * and current rotation.
     */
    public Vec3 m_20252_(float partialTick) { return m_20154_(); }

    public float m_20205_() { return type.m_20678_(); }

    public float m_20206_() { return type.m_20680_(); }

    public float getBbHeight() { return m_20206_(); }

    public AABB m_20191_() {
        double w = m_20205_() / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
    }

    public double m_20238_(Vec3 v) { return position.m_82557_(v); }

    public double m_20275_(double x, double y, double z) { return position.m_82531_(x, y, z); }

    public float m_20270_(Entity e) { return (float) position.m_82554_(e.position); }

    // motion

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 v) { deltaMovement = v; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); }

    public boolean m_20067_() { return silent; }

    public void m_20225_(boolean v) { silent = v; }

    public boolean m_20068_() { return noGravity; }

    public void m_20242_(boolean v) { noGravity = v; }

    public boolean m_20096_() { return f_19861_; }

    public void m_6853_(boolean v) { f_19861_ = v; }

    public void m_274367_(float v) { maxUpStep = v; }

    public float m_274421_() { return maxUpStep; }

    public boolean m_20142_() { return sprinting; }

    public void m_6858_(boolean v) { sprinting = v; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean v) { shiftKeyDown = v; }

    public void m_7601_(BlockState state, Vec3 multiplier) {
        f_19789_ = 0;
        f_19865_ = multiplier;
    }

    /** Moves by the given amount, stopped on each axis by the blocks' collision shapes, and slowed by blocks the entity is stuck in. */
    public void m_6478_(MoverType type, Vec3 movement) {
        if (f_19865_.m_82556_() > 1.0E-7) {
            movement = movement.m_82559_(f_19865_);
            f_19865_ = Vec3.f_82478_;
            m_20256_(Vec3.f_82478_);
        }
        AABB box = m_20191_();
        // An axis that would touch a block is zeroed in full in this stub, with no stepping up by
        // maxUpStep, while the game moves up to the block face and can step up.
        double dy = collide(box, 0, movement.f_82480_, 0) ? 0 : movement.f_82480_;
        box = box.m_82386_(0, dy, 0);
        double dx = collide(box, movement.f_82479_, 0, 0) ? 0 : movement.f_82479_;
        box = box.m_82386_(dx, 0, 0);
        double dz = collide(box, 0, 0, movement.f_82481_) ? 0 : movement.f_82481_;
        f_19861_ = movement.f_82480_ < 0 && dy == 0;
        if (dy == 0 && movement.f_82480_ != 0) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        m_6034_(m_20185_() + dx, m_20186_() + dy, m_20189_() + dz);
    }

    private boolean collide(AABB box, double dx, double dy, double dz) {
        if (dx == 0 && dy == 0 && dz == 0) return false;
        AABB moved = box.m_82386_(dx, dy, dz);
        CollisionContext ctx = CollisionContext.m_82750_(this);
        for (BlockPos p : BlockPos.m_121976_(moved)) {
            VoxelShape shape = level.m_8055_(p).m_60742_(level, p, ctx);
            for (AABB part : shape.m_83299_())
                if (part.m_82386_(p.m_123341_(), p.m_123342_(), p.m_123343_()).m_82381_(moved)) return true;
        }
        return false;
    }

    protected void m_20101_() {
        AABB box = m_20191_().m_82406_(1.0E-7);
        for (BlockPos p : BlockPos.m_121976_(box)) {
            BlockState state = level.m_8055_(p);
            state.m_60682_(level, p, this);
        }
    }

    /**
     * Only the fluid at the block position counts in this stub, and the two methods below never
     * count rain or bubble columns, while the game checks fluid over the whole box.
     */
    public boolean m_20069_() { return level.m_6425_(m_20183_()).m_76152_() == Fluids.f_76193_; }

    public boolean m_20070_() { return m_20069_(); }

    public boolean m_20071_() { return m_20069_(); }

    public int m_20146_() { return airSupply; }

    public void m_20301_(int v) { airSupply = v; }

    public int m_6062_() { return 300; }

    /**
     * Fire protection does not shorten the time in this stub, unlike the game for living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public void m_7311_(int ticks) { remainingFireTicks = ticks; }

    /**
     * Fire immunity is not checked in this stub, while the game never reports a fire-immune entity
     * as burning.
     */
    public boolean m_6060_() { return remainingFireTicks > 0; }

    public void m_20095_() { remainingFireTicks = 0; }

    // ticking

    public void m_8119_() { m_6075_(); }

    public void m_6075_() {
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
        // The timer only counts down in this stub, while the game also deals fire damage and puts
        // the fire out in water.
        if (remainingFireTicks > 0) remainingFireTicks--;
        m_20101_();
        if (m_20186_() < level.m_141937_() - 64) m_6088_();
    }

    protected void m_6088_() { m_146870_(); }

    // removal

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        if (reason.shouldDestroy()) invalidateCaps();
    }

    public boolean m_213877_() { return removalReason != null; }

    @Nullable
    public RemovalReason m_146911_() { return removalReason; }

    public boolean m_6084_() { return !m_213877_(); }

    public void revive() {
        removalReason = null;
        reviveCaps();
    }

    // damage

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** A player right-clicks this entity. */
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; }

    /**
     * The damage source is ignored in this stub, while the game also treats removed entities as
     * invulnerable and lets some sources, such as creative players, bypass the flag.
     */
    public boolean m_6673_(DamageSource source) { return invulnerable; }

    public boolean m_20147_() { return invulnerable; }

    public void m_20331_(boolean v) { invulnerable = v; }

    public boolean m_5825_() { return type.m_20672_(); }

    // names, tags, data

    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.m_20675_()); }

    public Component m_5446_() { return m_7755_(); }

    @Nullable
    public Component m_7770_() { return customName; }

    public void m_6593_(@Nullable Component name) { customName = name; }

    public boolean m_8077_() { return customName != null; }

    public Set<String> m_19880_() { return tags; }

    /**
     * There is no cap on the count in this stub, while the game refuses a new tag once 1024 are
     * held.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }

    public boolean m_20137_(String tag) { return tags.remove(tag); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public boolean m_20159_() { return false; }

    public boolean m_6087_() { return false; }

    public boolean m_6094_() { return false; }

    public boolean m_20145_() { return false; }

    public boolean m_5833_() { return false; }

    public CompoundTag m_20240_(CompoundTag tag) {
        ListTag pos = new ListTag();
        pos.add(DoubleTag.m_128500_(m_20185_()));
        pos.add(DoubleTag.m_128500_(m_20186_()));
        pos.add(DoubleTag.m_128500_(m_20189_()));
        tag.m_128365_("Pos", pos);
        ListTag motion = new ListTag();
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82479_));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82480_));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82481_));
        tag.m_128365_("Motion", motion);
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.m_128566_(yRot));
        rotation.add(FloatTag.m_128566_(xRot));
        tag.m_128365_("Rotation", rotation);
        // Fire, invulnerability, custom name, silence and on-ground state are not saved in this
        // stub, so they reset on reload.
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128376_("Air", (short) airSupply);
        tag.m_128362_("UUID", uuid);
        if (noGravity) tag.m_128379_("NoGravity", true);
        if (!tags.isEmpty()) {
            ListTag t = new ListTag();
            for (String s : tags) t.add(StringTag.m_129297_(s));
            tag.m_128365_("Tags", t);
        }
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }

    public boolean m_20223_(CompoundTag tag) {
        tag.m_128359_("id", EntityType.m_20613_(type).toString());
        m_20240_(tag);
        return true;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", Tag.TAG_DOUBLE);
        if (pos.size() == 3) m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        ListTag motion = tag.m_128437_("Motion", Tag.TAG_DOUBLE);
        // Motion components above 10 are kept in this stub, while the game loads them as 0 and
        // also rejects non-finite positions.
        if (motion.size() == 3) m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        ListTag rotation = tag.m_128437_("Rotation", Tag.TAG_FLOAT);
        if (rotation.size() == 2) {
            yRot = rotation.m_128775_(0);
            xRot = rotation.m_128775_(1);
        }
        f_19789_ = tag.m_128457_("FallDistance");
        if (tag.m_128441_("Air")) airSupply = tag.m_128448_("Air");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        noGravity = tag.m_128471_("NoGravity");
        tags.clear();
        ListTag t = tag.m_128437_("Tags", Tag.TAG_STRING);
        for (int i = 0; i < t.size(); i++) tags.add(t.m_128778_(i));
        if (tag.m_128425_("ForgeData", Tag.TAG_COMPOUND)) persistentData = tag.m_128469_("ForgeData");
        if (tag.m_128425_("ForgeCaps", Tag.TAG_COMPOUND)) deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    protected void m_7378_(CompoundTag tag) {}

    protected void m_7380_(CompoundTag tag) {}

    // dimensions

    /** Moves this entity to another level, as the game does through a portal; the Forge event may cancel it. */
    @Nullable
    public Entity changeDimension(ServerLevel destination, double x, double y, double z) {
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, destination.m_46472_()))) return null;
        // This same object is moved and returned in this stub, while the game creates a copy in
        // the destination and removes this one as changed dimension.
        level.removeEntity(this);
        level = destination;
        m_7678_(x, y, z, yRot, xRot);
        destination.m_7967_(this);
        return this;
    }

    /** Forge's change of dimension through a teleporter: moved over where it stands, then placed by the teleporter. */
    @Nullable
    public Entity changeDimension(ServerLevel destination, net.minecraftforge.common.util.ITeleporter teleporter) {
        ServerLevel from = level instanceof ServerLevel s ? s : null;
        Entity moved = changeDimension(destination, m_20185_(), m_20186_(), m_20189_());
        return moved == null ? null : teleporter.placeEntity(moved, from, destination, yRot, spawnPortal -> moved);
    }

    /**
     * The current coordinates are kept in this stub, while the game places the entity through the
     * destination's portal forcer.
     */
    @Nullable
    public Entity m_5489_(ServerLevel destination) { return changeDimension(destination, m_20185_(), m_20186_(), m_20189_()); }

    public ResourceKey<Level> dimension() { return level.m_46472_(); }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", l='" + level.m_46472_().m_135782_() + "', x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]";
    }

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) { this.destroy = destroy; }

        public boolean shouldDestroy() { return destroy; }
    }
}
