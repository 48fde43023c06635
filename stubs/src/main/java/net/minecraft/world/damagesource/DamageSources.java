// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageSources, the common damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(RegistryAccess access) { types = access.m_175515_(Registries.f_268580_); }

    public DamageSource m_269079_(ResourceKey<DamageType> key) { return new DamageSource(types.m_246971_(key)); }

    public DamageSource m_269298_(ResourceKey<DamageType> key, Entity entity) { return new DamageSource(types.m_246971_(key), entity); }

    /**
     * Each of these four builds a new source on every call in this stub, while the game creates
     * them once and returns the same instance.
     */
    public DamageSource m_269264_() { return m_269079_(DamageTypes.f_268433_); }

    public DamageSource m_269425_() { return m_269079_(DamageTypes.f_268515_); }

    public DamageSource m_269251_() { return m_269079_(DamageTypes.f_268661_); }

    public DamageSource m_269341_() { return m_269079_(DamageTypes.f_268724_); }

    public DamageSource m_269075_(Player player) { return m_269298_(DamageTypes.f_268566_, player); }

    public DamageSource m_269333_(LivingEntity mob) { return m_269298_(DamageTypes.f_268464_, mob); }
}
