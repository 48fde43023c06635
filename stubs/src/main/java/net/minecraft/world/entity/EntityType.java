// Stand-in for Minecraft 1.20.1 with Forge 47's builder options: net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final Map<String, EntityType<?>> VANILLA = new LinkedHashMap<>();
    public static final EntityType<Player> f_20532_ = reg("player", Builder.<Player>m_20713_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<LightningBolt> f_20465_ = reg("lightning_bolt", Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0));
    public static final EntityType<ItemEntity> f_20461_ = reg("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<ArmorStand> f_20529_ = reg("armor_stand", Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F));
    public static final EntityType<net.minecraft.world.entity.vehicle.Boat> f_20552_ = reg("boat", Builder.<net.minecraft.world.entity.vehicle.Boat>m_20704_(net.minecraft.world.entity.vehicle.Boat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F));
    public static final EntityType<net.minecraft.world.entity.monster.Zombie> f_20501_ = reg("zombie", Builder.<net.minecraft.world.entity.monster.Zombie>m_20704_(net.minecraft.world.entity.monster.Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final EntityType<net.minecraft.world.entity.animal.IronGolem> f_20460_ = reg("iron_golem", Builder.<net.minecraft.world.entity.animal.IronGolem>m_20704_(net.minecraft.world.entity.animal.IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final boolean fireImmune;
    @Nullable private String descriptionId;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    private static <T extends Entity> EntityType<T> reg(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        VANILLA.put(name, type);
        return type;
    }

    public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }

    /**
     * The game also returns null when the type's feature flags are not enabled in the level, and
     * this stub makes no such check.
     */
    @Nullable
    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    /** Creates, places and adds an entity of this type, firing Forge's finalize-spawn event for mobs. */
    @Nullable
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        // Mobs' head and body yaw are not set to this yaw in this stub, and no ambient sound
        // plays, unlike the game.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360, 0);
        if (entity instanceof Mob mob) {
            net.minecraftforge.event.ForgeEventFactory.onFinalizeSpawn(mob, level, reason);
            if (mob.isSpawnCancelled()) return null;
        }
        return level.m_7967_(entity) ? entity : null;
    }

    public MobCategory m_20674_() { return category; }

    public float m_20678_() { return width; }

    public float m_20680_() { return height; }

    public boolean m_20672_() { return fireImmune; }

    public String m_20675_() {
        if (descriptionId == null) descriptionId = Util.m_137492_("entity", m_20613_(this));
        return descriptionId;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public static <T extends Entity> Builder<T> m_20713_(MobCategory category) { return new Builder<>(null, category); }

        public Builder<T> m_20699_(float w, float h) {
            width = w;
            height = h;
            return this;
        }

        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        /**
         * These six options ignore their argument in this stub, while the game stores the tracking
         * range, update interval, velocity-update flag and client factory on the type.
         */
        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

        public Builder<T> setTrackingRange(int range) { return this; }

        public Builder<T> setUpdateInterval(int interval) { return this; }

        public Builder<T> setCustomClientFactory(BiFunction<Object, Level, T> factory) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, fireImmune); }
    }
}
