// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.model.GeoModel, names an animatable's model, texture and animation files (never loaded).
package software.bernie.geckolib.model;

import java.util.Optional;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.m_110452_(texture); }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    /** No geometry is loaded, so no bone is ever found. */
    public Optional<GeoBone> getBone(String name) { return Optional.empty(); }
}
