/*
 * Runs once per call for a projectile. It spawns one cyan particle at (x, y, z) and steers the
 * projectile toward the nearest living entity other than itself and the shooter. It removes the
 * projectile once a persistent despawn counter reaches 6000. findNearestTarget supplies the
 * target, and steering blends the current heading with the target direction without ever raising
 * speed.
 */
package xox.labvorty.ssm.procedures;

import java.util.Comparator;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm.init.SsmRebornModParticleTypes;

public class MoonbowArrowTickProcedure {
	private static final double TURN_RATE = 0.2; // 旋转速率
	private static final double MAX_SPEED = 1.5; // 最大速度
	private static final double TARGET_RADIUS = 30.0; // 实体追踪半径

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);

		// 粒子效果
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (SsmRebornModParticleTypes.CYAN_PARTICLE.get()), x, y, z, 1, 0, 0, 0, 0);

		// 获取最近目标
		LivingEntity target = findNearestTarget(world, immediatesourceentity, entity);

		if (target != null) {
			// 向量计算
			Vec3 targetPos = target.m_20182_();
			Vec3 arrowPos = immediatesourceentity.m_20182_();
			Vec3 desiredDirection = targetPos.m_82546_(arrowPos).m_82541_();

			// 平滑转向
			Vec3 currentMovement = immediatesourceentity.m_20184_();
			// A zero-length motion has no direction to normalise, so a stationary projectile is
			// not steered.
			if (currentMovement.m_82553_() > 0) {
				// Blends 80% of the old heading with 20% toward the target and renormalises;
				// heading (1, 0, 0) with the target along (0, 0, 1) gives about (0.970, 0, 0.243).
				Vec3 newDirection = currentMovement.m_82541_().m_82490_(1.0 - TURN_RATE).m_82549_(desiredDirection.m_82490_(TURN_RATE)).m_82541_();

				// 速度调整
				double speed = Math.min(currentMovement.m_82553_(), MAX_SPEED);
				immediatesourceentity.m_20256_(newDirection.m_82490_(speed));
			}
		}

		// 生命周期管理
		if (immediatesourceentity.getPersistentData().m_128459_("despawn") < 6000) {
			immediatesourceentity.getPersistentData().m_128347_("despawn", 1 + immediatesourceentity.getPersistentData().m_128459_("despawn"));
		} else if (!immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}

	private static LivingEntity findNearestTarget(LevelAccessor world, Entity projectile, Entity shooter) {
		Vec3 center = projectile.m_20182_();
		// The box has side 60 and is centred on the projectile, so it reaches 30 blocks along each
		// axis, corners included, rather than forming a sphere.
		AABB searchArea = AABB.m_165882_(center, TARGET_RADIUS * 2, TARGET_RADIUS * 2, TARGET_RADIUS * 2);

		// Candidates must pass m_6084_ and be neither the shooter nor the projectile; the one with
		// the smallest m_20238_(center) wins, and an empty box yields null, which means no
		// steering.
		return world.m_6443_(LivingEntity.class, searchArea, e -> e != shooter && e != projectile && e.m_6084_()).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(center))).orElse(null);
	}
}
