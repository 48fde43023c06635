// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.animatable.GeoEntity, an animated entity.
package software.bernie.geckolib.animatable;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    @Override
    default double getTick(Object entity) { return ((Entity) entity).f_19797_; }

    /**
     * Triggers only on the local manager; GeckoLib sends a packet to clients instead when called
     * on the server.
     */
    default void triggerAnim(@Nullable String controllerName, String animName) {
        var manager = getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_());
        if (controllerName == null) manager.tryTriggerAnimation(animName);
        else manager.tryTriggerAnimation(controllerName, animName);
    }
}
