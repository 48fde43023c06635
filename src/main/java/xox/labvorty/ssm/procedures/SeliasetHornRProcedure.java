/*
 * Pushes or pulls the entities inside a cube in front of the user. The cube's size and offset grow
 * with the stack's WildWindLevel. A player user also gets the call on the item with value 1. The
 * m_6144_ check on the user picks the direction: without it, entities are moved along the user's
 * m_20154_ vector; with it, they are moved the opposite way.
 */
package xox.labvorty.ssm.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SeliasetHornRProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double magnitude = 0;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 1);
		// Each WildWindLevel step adds 0.5. For example, level 1 gives magnitude 0.5 and level 3
		// gives 1.5.
		magnitude = 0.5 * itemstack.m_41784_().m_128459_("WildWindLevel");
		if (!entity.m_6144_()) {
			// The center sits 2.5 + magnitude along the vector horizontally, and is raised by the
			// vector's y plus 1.5 × (2.5 + magnitude). At level 1 that means 3 blocks out and 4.5
			// + y up, with a cube half-size of (5 + 1) / 2 = 3.
			Vec3 _center = new Vec3((entity.m_20185_() + (2.5 + magnitude) * entity.m_20154_().f_82479_), (entity.m_20186_() + entity.m_20154_().f_82480_ + 1.5 * (2.5 + magnitude)), (entity.m_20189_() + (2.5 + magnitude) * entity.m_20154_().f_82481_));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((5 + magnitude * 2) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The user may fall inside the cube, so it is skipped and never moves itself.
				if (!(entity == entityiterator)) {
					// Half of the vector is added to the current motion rather than replacing it,
					// so repeated uses stack on an entity that is already moving.
					entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.5, entityiterator.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 0.5, entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.5));
				}
			}
		} else {
			// This uses the same center and cube as the other branch; only the sign of the added
			// motion differs.
			Vec3 _center = new Vec3((entity.m_20185_() + (2.5 + magnitude) * entity.m_20154_().f_82479_), (entity.m_20186_() + entity.m_20154_().f_82480_ + 1.5 * (2.5 + magnitude)), (entity.m_20189_() + (2.5 + magnitude) * entity.m_20154_().f_82481_));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((5 + magnitude * 2) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entity == entityiterator)) {
					entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.5 * -1, entityiterator.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 0.5 * -1, entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.5 * -1));
				}
			}
		}
	}
}
