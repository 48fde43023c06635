/*
 * An arrow entity that runs MoonbowArrowTickProcedure after the usual arrow update on each tick.
 * The procedure gets the level, position, m_19749_ and the arrow itself.
 */
package xox.labvorty.ssm_reborn.entities.projectiles;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.procedures.MoonbowArrowTickProcedure;

public class MoonBowProjectile extends AbstractArrow {
    /**
     * SSMRebornEntities gives this (type, level) constructor to the entity type builder. The
     * shooter constructor hands the shooter on to AbstractArrow.
     */
    public MoonBowProjectile(EntityType<? extends MoonBowProjectile> type, Level level) {
        super(type, level);
    }

    public MoonBowProjectile(EntityType<? extends MoonBowProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        MoonbowArrowTickProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), m_19749_(), this);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    /**
     * Forge's spawning packet lets clients create this mod entity.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
