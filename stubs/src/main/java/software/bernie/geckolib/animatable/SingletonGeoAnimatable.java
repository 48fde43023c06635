// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.animatable.SingletonGeoAnimatable, an animatable shared by many instances (items, replaced blocks).
package software.bernie.geckolib.animatable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    /** Marks the animatable as synced between server and client (recorded only). */
    static void registerSyncedAnimatable(GeoAnimatable animatable) { Synced.ANIMATABLES.add(animatable); }

    static boolean isSyncedAnimatable(GeoAnimatable animatable) { return Synced.ANIMATABLES.contains(animatable); }

    /** Triggers a triggerable animation on the instance's controller, if that instance has a manager. */
    default void triggerAnim(@Nullable Entity relatedEntity, long instanceId, @Nullable String controllerName, String animName) {
        var manager = getAnimatableInstanceCache().getManagerForId(instanceId);
        if (controllerName == null) manager.tryTriggerAnimation(animName);
        else manager.tryTriggerAnimation(controllerName, animName);
    }

    final class Synced {
        static final Set<GeoAnimatable> ANIMATABLES = ConcurrentHashMap.newKeySet();

        private Synced() {}
    }
}
