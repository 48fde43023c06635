/*
 * Deferred register for ssm_reborn entity types, holding one: the moon bow projectile.
 * SSMRebornMod registers ENTITIES on the mod bus.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;

public class SSMRebornEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ssm_reborn");

    /**
     * A MISC entity with a 0.5 by 0.5 size, tracking range 64, update interval 1 and velocity
     * updates sent to clients. m_20712_ gets the same id string as the registry name.
     */
    public static final RegistryObject<EntityType<MoonBowProjectile>> MOON_BOW_PROJECTILE = ENTITIES.register("moon_bow_projectile",
            () -> EntityType.Builder.<MoonBowProjectile>m_20704_(MoonBowProjectile::new, MobCategory.MISC)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64)
                    .setUpdateInterval(1)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("moon_bow_projectile"));
}
