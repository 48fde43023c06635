/*
 * A block item drawn by GeckoLib. The client extension supplies a GeoItemRenderer built on
 * MisrPlanetDisplayModel. The single controller keeps the looping idle animation running, using an
 * instance cache that the item owns.
 */
package xox.labvorty.ssm.block.display;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

import xox.labvorty.ssm.block.model.MisrPlanetDisplayModel;

public class MisrPlanetDisplayItem extends BlockItem implements GeoItem {
    /**
     * Built once and shared by every controller. thenLoop repeats the animation named idle without
     * end.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    /**
     * GeckoLib keeps the per-instance animation state in this cache, which
     * getAnimatableInstanceCache hands back.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MisrPlanetDisplayItem(Block block, Properties settings) {
        super(block, settings);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The renderer is made on the first getCustomRenderer call and then reused, so the model
        // is only built once the client asks for it.
        consumer.accept(new IClientItemExtensions() {
            private GeoItemRenderer<MisrPlanetDisplayItem> renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new GeoItemRenderer<>(new MisrPlanetDisplayModel());
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The transition time is 0 ticks. Each time the handler runs it sets IDLE and continues.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
