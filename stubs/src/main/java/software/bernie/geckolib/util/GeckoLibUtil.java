// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.util.GeckoLibUtil, makes an animatable's instance cache.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;

public final class GeckoLibUtil {
    private GeckoLibUtil() {}

    /**
     * Singleton is chosen by SingletonGeoAnimatable here; GeckoLib makes a singleton cache for
     * anything that is neither an Entity nor a BlockEntity.
     */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) { return createInstanceCache(animatable, animatable instanceof SingletonGeoAnimatable); }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable, boolean singletonObject) {
        return singletonObject ? new SingletonAnimatableInstanceCache(animatable) : new InstancedAnimatableInstanceCache(animatable);
    }
}
