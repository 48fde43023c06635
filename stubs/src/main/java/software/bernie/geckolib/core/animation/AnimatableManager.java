// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.core.animation.AnimatableManager, the controllers an animatable registered.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Holds only the controllers; GeckoLib's manager also keeps bone snapshots, extra data and timing.
 */
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        List<AnimationController<? extends GeoAnimatable>> controllers = new ArrayList<>();
        animatable.registerControllers(new ControllerRegistrar(controllers));
        for (AnimationController<? extends GeoAnimatable> c : controllers) animationControllers.put(c.getName(), (AnimationController<T>) c);
    }

    public Map<String, AnimationController<T>> getAnimationControllers() { return animationControllers; }

    @Nullable
    public AnimationController<T> getController(String name) { return animationControllers.get(name); }

    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<T> c = animationControllers.get(controllerName);
        if (c != null) c.tryTriggerAnimation(animName);
    }

    public void tryTriggerAnimation(String animName) {
        for (AnimationController<T> c : animationControllers.values()) if (c.tryTriggerAnimation(animName)) return;
    }

    public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(Arrays.asList(controllers));
            return this;
        }

        public ControllerRegistrar remove(String name) {
            controllers.removeIf(c -> c.getName().equals(name));
            return this;
        }
    }
}
