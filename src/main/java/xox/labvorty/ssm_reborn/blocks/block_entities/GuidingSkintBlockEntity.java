/*
 * Drives the guiding skint's GeckoLib animation. Each block keeps its own animation cache and
 * registers one controller that plays an idle loop.
 */
package xox.labvorty.ssm_reborn.blocks.block_entities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

import xox.labvorty.ssm_reborn.init.SSMRebornBlockEntities;

public class GuidingSkintBlockEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * One animation definition shared by all instances; thenLoop repeats "idle" with no end.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GuidingSkintBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(SSMRebornBlockEntities.GUIDING_SKINT_BLOCK_ENTITY.get(), blockPos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The predicate sets IDLE and continues on every evaluation, so nothing but the idle loop
        // ever plays. The 0 is the transition length in ticks.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
