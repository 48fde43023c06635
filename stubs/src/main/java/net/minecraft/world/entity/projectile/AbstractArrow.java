// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.AbstractArrow, an arrow with gravity that damages what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    private int knockback;
    private boolean critArrow;
    protected boolean f_36703_;
    protected int f_36706_;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    public void m_36781_(double damage) { baseDamage = damage; }

    public double m_36789_() { return baseDamage; }

    public void m_36735_(int knockback) { this.knockback = knockback; }

    public void m_36762_(boolean crit) { critArrow = crit; }

    protected abstract ItemStack m_7941_();

    @Override
    public void m_8119_() {
        if (f_36703_) {
            super.m_6075_();
            if (++f_36706_ >= 1200) m_146870_();
            return;
        }
        super.m_8119_();
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.05, 0));
        m_20256_(m_20184_().m_82490_(0.99));
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        // The crit flag and knockback stored above never reach this hit; Minecraft adds a random
        // crit bonus, applies knockback, and bounces the arrow back when the hurt fails.
        float damage = (float) Math.ceil(Math.max(m_20184_().m_82553_() * baseDamage, 0));
        var source = m_9236_().m_269111_().m_269298_(DamageTypes.f_268739_, m_19749_() == null ? this : m_19749_());
        if (hit.m_82443_().m_6469_(source, damage)) m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        f_36703_ = true;
        m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
    }
}
