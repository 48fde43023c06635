/*
 * Holds the entity types under the ssm_reborn namespace. The daggers and the duck go through
 * register into the deferred REGISTRY, and MOON_BOW_ARROW is shared from SSMRebornEntities. The
 * mod-bus subscription supplies the duck's attributes once the types exist.
 */
package xox.labvorty.ssm.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.entity.DaggerEntity;
import xox.labvorty.ssm.entity.DaggerVoidEntity;
import xox.labvorty.ssm.entity.DuckEntity;
import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;
import xox.labvorty.ssm_reborn.init.SSMRebornEntities;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SsmRebornModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ssm_reborn");
	/**
	 * Both daggers use tracking range 64, an update interval of 1 and a 0.5 by 0.5 size; the duck
	 * below uses interval 3 and 0.6 by 0.7.
	 */
	public static final RegistryObject<EntityType<DaggerVoidEntity>> DAGGER_VOID = register("dagger_void",
			EntityType.Builder.<DaggerVoidEntity>m_20704_(DaggerVoidEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<DaggerEntity>> DAGGER = register("dagger",
			EntityType.Builder.<DaggerEntity>m_20704_(DaggerEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Not registered here; both names point to the one RegistryObject.
	 */
	public static final RegistryObject<EntityType<MoonBowProjectile>> MOON_BOW_ARROW = SSMRebornEntities.MOON_BOW_PROJECTILE;
	public static final RegistryObject<EntityType<DuckEntity>> DUCK = register("duck",
			EntityType.Builder.<DuckEntity>m_20704_(DuckEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 0.7f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished with its registry name only when the registry asks for the
		// entry.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Runs after entity registration, so DUCK.get() resolves; DuckEntity is the only type
		// given attributes here.
		event.put(DUCK.get(), DuckEntity.createAttributes().m_22265_());
	}
}
