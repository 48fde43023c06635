// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.LightningBolt, which burns out after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    public void m_20874_(boolean v) { visualOnly = v; }

    public boolean isVisualOnly() { return visualOnly; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Deals plain 5 damage; the game calls thunderHit instead, which also sets fire.
        if (!visualOnly && life == 2 && !m_9236_().f_46443_)
            for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82377_(3, 6, 3), Entity::m_6084_))
                e.m_6469_(m_9236_().m_269111_().m_269298_(net.minecraft.world.damagesource.DamageTypes.f_268450_, this), 5);
        if (--life < 0) m_146870_();
    }
}
