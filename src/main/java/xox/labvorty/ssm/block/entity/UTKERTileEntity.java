/*
 * The GeckoLib animatable block entity of the UTKER terminal's main block. UTKERBlock creates it,
 * and since that block's render shape leaves drawing to it, UTKERTileRenderer draws it.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class UTKERTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Built once and shared by all instances. It repeats the animation named idle without end.
	 */
	private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
	/**
	 * Each instance keeps its own animation state in this cache, which getAnimatableInstanceCache
	 * returns.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public UTKERTileEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.UTKER.get(), position, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// A single controller with a 0-tick transition. Each time the handler runs it sets IDLE
		// and continues, so the idle animation never stops.
		controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(IDLE)));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
