/*
 * Casts the spell named in the caster's spell_slot_main, but only while the item from m_21206_ on
 * a living caster is the void mage bracer. Four names are handled: void_dagger, repulsion,
 * void_lightning and hemoglobin_boost, costing 1, 1, 3 and 1 mana, each behind its own mana check.
 * Every check re-reads the player-variables capability instead of caching it. Mana is read through
 * orElse with a fresh PlayerVariables, but it is written and synced only through ifPresent, so an
 * entity without the capability never has mana deducted. Repulsion is centred on x, y, z, while
 * void_lightning aims along the caster's look.
 */
package xox.labvorty.ssm.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm.entity.DaggerVoidEntity;
import xox.labvorty.ssm.init.SsmRebornModEntities;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModParticleTypes;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

public class MagicCastProcedure {

	/**
	 * A null entity returns at once. The four branches are separate ifs, but spell_slot_main can
	 * equal at most one of the names, so at most one spell runs per call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the void_lightning branch sets these coordinates; in every other case they stay 0
		// and are unused.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// A non-living entity is tested against ItemStack.f_41583_ in place of a held item.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == SsmRebornModItems.VOID_MAGE_BRACER.get()) {
			if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SSMRebornPlayerVariables.PlayerVariables()).spell_slot_main.equals("void_dagger")) {
				if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana >= 1) {
					Entity shootFrom = entity;
					Level projectileLevel = shootFrom.m_9236_();
					// The dagger is built and added only when m_5776_() is false, yet the mana
					// below is taken in either case.
					if (!projectileLevel.m_5776_()) {
						// The anonymous object only groups the setup steps. It sets the shooter
						// and passes damage 0 and knockback 0 through to m_36781_ and m_36735_.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new DaggerVoidEntity((EntityType<? extends DaggerVoidEntity>) SsmRebornModEntities.DAGGER_VOID.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);

						// The spawn point is the caster's position with the middle coordinate
						// lowered by 0.1. The direction comes from the three components of
						// m_20154_(), with 5f and 0 passed as the last two arguments.
						_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
						_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					{
						// The new value is computed from the mana read now and assigned, not
						// decremented, inside ifPresent; for example 4 becomes 3. syncData then
						// sends the value out for this entity.
						int _value = entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana - 1;
						entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _value;
							capability.syncData(entity);
						});
					}
				}
			}
			if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SSMRebornPlayerVariables.PlayerVariables()).spell_slot_main.equals("repulsion")) {
				if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana >= 1) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Collects every entity in a box grown by 2.5 around (x, y, z), sorted
						// nearest first. The caster itself is skipped in the loop below.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								{
									// push the entity away from the caster
									Vec3 pushVector = entityiterator.m_20182_().m_82546_(entity.m_20182_());
									// Only a positive result leads to m_82541_ and scaling by 3. A
									// target at exactly the caster's position is left in place but
									// still damaged.
									if (pushVector.m_82556_() > 0) {
										pushVector = pushVector.m_82541_().m_82490_(3);
										entityiterator.m_20256_(pushVector);
									}
								}
								// Each entity other than the caster takes 5 damage of type
								// DamageTypes.f_268530_, looked up from the world's registry. The
								// push is applied first, then the damage.
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_)), 5);
							}
						}
					}
					// The 150 green particles appear only on a ServerLevel, but the mana is paid
					// on any LevelAccessor.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SsmRebornModParticleTypes.GREEN_PARTICLE.get()), x, y, z, 150, 0.1, 0.1, 0.1, 1);
					{
						int _value = entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana - 1;
						entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _value;
							capability.syncData(entity);
						});
					}
				}
			}
			if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SSMRebornPlayerVariables.PlayerVariables()).spell_slot_main.equals("void_lightning")) {
				if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana >= 3) {
					// The same ClipContext is traced three times, once per coordinate. Each trace
					// runs from m_20299_(1f) out along m_20252_(1f) scaled by 10, stopping at
					// colliders and at any fluid, and its block position supplies one of sx, sy or
					// sz.
					sx = (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_82425_().m_123341_());
					sy = (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_82425_().m_123342_());
					sz = (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_82425_().m_123343_());
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						// The bolt is placed through BlockPos.m_274561_ on the traced coordinates
						// and flagged with m_20874_(true) before it is added.
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(sx, sy, sz)));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SsmRebornModParticleTypes.GREEN_PARTICLE.get()), sx, sy, sz, 200, 0.3, 0.3, 0.3, 0.8);
					{
						final Vec3 _center = new Vec3(sx, sy, sz);
						// Entities within 1.5 of the strike point, apart from the caster, take 10
						// damage each; unlike repulsion, there is no push.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity)
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_)), 10);
						}
					}
					{
						// The cost is 3, so 5 mana leaves 2. The branch is entered only at 3 or
						// more, so this step never takes mana below 0.
						int _value = entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana - 3;
						entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _value;
							capability.syncData(entity);
						});
					}
				}
			}
			if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SSMRebornPlayerVariables.PlayerVariables()).spell_slot_main.equals("hemoglobin_boost")) {
				if (entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana >= 1) {
					// Adds two effects at amplifier 0 with both flags false: f_19608_ for 6000
					// ticks and f_19604_ for 240 ticks, which is 5 minutes and 12 seconds at 20
					// ticks per second. Each is added only when m_5776_() is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, (int) 6000, (int) 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, (int) 240, (int) 0, false, false));
					{
						// The cost of 1 is paid even when neither effect was added.
						int _value = entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SSMRebornPlayerVariables.PlayerVariables()).mana - 1;
						entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _value;
							capability.syncData(entity);
						});
					}
				}
			}
		}
	}
}
