// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.Projectile, a shot entity that moves and hits what its path crosses.
package net.minecraft.world.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }

    @Nullable
    public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_216328_(0, 0.0172275 * inaccuracy), f_19796_.m_216328_(0, 0.0172275 * inaccuracy), f_19796_.m_216328_(0, 0.0172275 * inaccuracy)).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * 180 / Math.PI));
        m_146926_((float) (Mth.m_14136_(v.f_82480_, v.m_165924_()) * 180 / Math.PI));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    protected boolean m_5603_(Entity target) { return target.m_6084_() && target != owner && !(target instanceof Projectile); }

    /** Moves along the motion, hitting the first entity or block on the way. */
    protected void moveAndHit() {
        Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        // Any entity passing m_5603_ that touches the motion-swept box grown by 1 counts, even if
        // the path misses it or a block stands first; Minecraft's arrow checks clip the path, cut
        // at the block hit, against each entity box grown by 0.3.
        List<Entity> crossed = m_9236_().m_6249_(this, m_20191_().m_82369_(motion).m_82400_(1), this::m_5603_);
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity e : crossed) {
            double d = e.m_20182_().m_82557_(from);
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        if (nearest != null) hit = new EntityHitResult(nearest);
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        if (!m_213877_()) m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
    }

    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult e) m_5790_(e);
        else if (hit instanceof BlockHitResult b) m_8060_(b);
    }

    protected void m_5790_(EntityHitResult hit) {}

    protected void m_8060_(BlockHitResult hit) {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        moveAndHit();
    }
}
