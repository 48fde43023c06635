/*
 * A pathfinding mob whose state lives in four synced values: sleeping, enraged, stamina and
 * hunger. These get defaults in m_8097_ and are copied to and from the save tag under fixed keys.
 * Its AI goals consult DuckEnrageAttackConditionProcedure and DuckSleepingProcedure. Interaction
 * and every tick are handed to DuckRProcedure and DuckTickProcedure after the parent's own
 * handling. createAttributes supplies the attribute builder that SsmRebornModEntities completes.
 */
package xox.labvorty.ssm.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.procedures.DuckEnrageAttackConditionProcedure;
import xox.labvorty.ssm.procedures.DuckRProcedure;
import xox.labvorty.ssm.procedures.DuckSleepingProcedure;
import xox.labvorty.ssm.procedures.DuckTickProcedure;

public class DuckEntity extends PathfinderMob {
	public static final EntityDataAccessor<Boolean> DATA_IsSleeping = SynchedEntityData.m_135353_(DuckEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_IsEnraged = SynchedEntityData.m_135353_(DuckEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_Stamina = SynchedEntityData.m_135353_(DuckEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Hunger = SynchedEntityData.m_135353_(DuckEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Neither synced nor saved, so it starts again as "empty" on every new or reloaded duck, and
	 * on each side separately.
	 */
	public String animationprocedure = "empty";

	public DuckEntity(EntityType<DuckEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_IsSleeping, false);
		this.f_19804_.m_135372_(DATA_IsEnraged, false);
		// Stamina starts at 12000 and hunger at 18000; a loaded duck keeps these values when its
		// tag lacks the keys.
		this.f_19804_.m_135372_(DATA_Stamina, 12000);
		this.f_19804_.m_135372_(DATA_Hunger, 18000);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Targets players only while the enrage condition also holds, tested after the parent's
		// own check.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && DuckEnrageAttackConditionProcedure.execute(DuckEntity.this);
			}
		});
		// Both starting and continuing need the enrage condition, so an attack stops on the first
		// check where it turns false. Priority 1 puts this goal ahead of the priority-2 stroll.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && DuckEnrageAttackConditionProcedure.execute(DuckEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && DuckEnrageAttackConditionProcedure.execute(DuckEntity.this);
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && DuckSleepingProcedure.execute(DuckEntity.this);
			}

			// Continuing checks only DuckSleepingProcedure and skips the parent's own test, so a
			// stroll lasts as long as that procedure returns true.
			@Override
			public boolean m_8045_() {
				return DuckSleepingProcedure.execute(DuckEntity.this);
			}
		});
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These key names must match the ones read in m_7378_.
		compound.m_128379_("DataIsSleeping", this.f_19804_.m_135370_(DATA_IsSleeping));
		compound.m_128379_("DataIsEnraged", this.f_19804_.m_135370_(DATA_IsEnraged));
		compound.m_128405_("DataStamina", this.f_19804_.m_135370_(DATA_Stamina));
		compound.m_128405_("DataHunger", this.f_19804_.m_135370_(DATA_Hunger));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key is present; missing keys leave the defaults.
		if (compound.m_128441_("DataIsSleeping"))
			this.f_19804_.m_135381_(DATA_IsSleeping, compound.m_128471_("DataIsSleeping"));
		if (compound.m_128441_("DataIsEnraged"))
			this.f_19804_.m_135381_(DATA_IsEnraged, compound.m_128471_("DataIsEnraged"));
		if (compound.m_128441_("DataStamina"))
			this.f_19804_.m_135381_(DATA_Stamina, compound.m_128451_("DataStamina"));
		if (compound.m_128441_("DataHunger"))
			this.f_19804_.m_135381_(DATA_Hunger, compound.m_128451_("DataHunger"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Worked out from the side flag before either call, so neither the parent's handling nor
		// DuckRProcedure changes what is returned.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		DuckRProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		DuckTickProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Five attributes are set on Mob's base builder. The builder is returned unbuilt and is
		// completed in SsmRebornModEntities.registerAttributes.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
