// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageSource, a damage type with the entities behind it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable private final Entity causingEntity;
    @Nullable private final Entity directEntity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }

    public DamageSource(Holder<DamageType> type) { this(type, null, null); }

    public DamageType m_269415_() { return type.m_203334_(); }

    public Holder<DamageType> m_269150_() { return type; }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }

    public String m_19385_() { return m_269415_().msgId(); }

    @Nullable
    public Entity m_7639_() { return causingEntity; }

    @Nullable
    public Entity m_7640_() { return directEntity; }

    /**
     * Only the direct entity's position is given in this stub; Minecraft's DamageSource can also
     * carry a fixed position, which it returns first.
     */
    @Nullable
    public Vec3 m_7270_() { return directEntity != null ? directEntity.m_20182_() : null; }

    public boolean bypassesArmor() { return m_269415_().bypassesArmor(); }

    @Override
    public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
