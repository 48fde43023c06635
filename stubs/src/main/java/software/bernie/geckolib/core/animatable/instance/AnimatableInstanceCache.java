// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache, the per-instance animation managers of an animatable.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public abstract class AnimatableInstanceCache {
    protected final GeoAnimatable animatable;

    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

    public abstract <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId);

    public GeoAnimatable getAnimatable() { return animatable; }
}
