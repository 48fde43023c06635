// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache, a single manager for an animatable that is its own instance (entities).
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class InstancedAnimatableInstanceCache extends AnimatableInstanceCache {
    protected AnimatableManager<?> manager;

    public InstancedAnimatableInstanceCache(GeoAnimatable animatable) { super(animatable); }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
        if (manager == null) manager = new AnimatableManager<>(animatable);
        return (AnimatableManager<T>) manager;
    }
}
