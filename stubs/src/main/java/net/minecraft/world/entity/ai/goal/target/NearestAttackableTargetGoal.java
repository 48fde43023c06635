// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (picks the nearest living entity of a class within 16 blocks as the mob's target).
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    @Nullable private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override
    public boolean m_8036_() {
        // Fixed 16-block box and no sight check; the game uses the follow-range attribute and
        // honours mustSee.
        target = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(16), e -> e != mob && e.m_6084_()).stream()
                .min(Comparator.comparingDouble(e -> e.m_20238_(mob.m_20182_()))).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(target); }
}
