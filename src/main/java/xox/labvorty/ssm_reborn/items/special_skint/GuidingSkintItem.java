/*
 * The placeable item for the guiding skint block, drawn through GeckoLib by GuidingSkintRenderer.
 * It keeps its own animation cache but registers no controllers, so the item defines no animation
 * of its own.
 */
package xox.labvorty.ssm_reborn.items.special_skint;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import xox.labvorty.ssm_reborn.data.renderers.geo.GuidingSkintRenderer;

public class GuidingSkintItem extends BlockItem implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GuidingSkintItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Created on the first getCustomRenderer call, then reused for every later call to
            // this extension object.
            private GuidingSkintRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null)
                    renderer = new GuidingSkintRenderer();
                return renderer;
            }
        });
    }

    /**
     * Left empty to meet the GeoItem contract. Unlike GuidingSkintBlockEntity, which loops idle,
     * the item adds no controller.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
