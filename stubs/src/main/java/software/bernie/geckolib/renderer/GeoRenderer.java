// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.renderer.GeoRenderer, what every GeckoLib renderer shares.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    @Nullable
    T getAnimatable();

    /** What comes before drawing: the model's geometry is loaded, then the instance's controllers run against the animation file. */
    default void prepareRender(T animatable, long instanceId, float partialTick) {
        getGeoModel().loadModel(getGeoModel().getModelResource(animatable));
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
            controller.process(getGeoModel(), new AnimationState<>(animatable, 0, 0, partialTick, false));
    }

    default ResourceLocation getTextureLocation(T animatable) { return getGeoModel().getTextureResource(animatable); }

    default RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) { return getGeoModel().getRenderType(animatable, texture); }
}
