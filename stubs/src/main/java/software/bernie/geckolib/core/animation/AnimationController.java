// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.core.animation.AnimationController; it keeps the animation asked for, which runs when the animation file has it (no keyframes are played).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected int transitionLength;
    /**
     * Stored only: process never applies the speed or the transition length, unlike GeckoLib,
     * which uses both in playback.
     */
    protected double animationSpeed = 1;
    @Nullable protected RawAnimation currentRawAnimation;
    @Nullable protected RawAnimation triggeredAnimation;
    protected State animationState = State.STOPPED;
    protected boolean needsAnimationReload;

    public AnimationController(T animatable, AnimationStateHandler<T> handler) { this(animatable, "base_controller", 0, handler); }

    public AnimationController(T animatable, int transitionTickTime, AnimationStateHandler<T> handler) { this(animatable, "base_controller", transitionTickTime, handler); }

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = handler;
    }

    public String getName() { return name; }

    public T getAnimatable() { return animatable; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    /** Marks a registered triggerable animation as triggered; false when there is none of that name. */
    public boolean tryTriggerAnimation(String animName) {
        RawAnimation anim = triggerableAnimations.get(animName);
        if (anim == null) return false;
        triggeredAnimation = anim;
        return true;
    }

    public boolean isPlayingTriggeredAnimation() { return triggeredAnimation != null; }

    @Nullable
    public RawAnimation getTriggeredAnimation() { return triggeredAnimation; }

    public void setAnimation(@Nullable RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (!animation.equals(currentRawAnimation)) needsAnimationReload = true;
        currentRawAnimation = animation;
    }

    @Nullable
    public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }

    public State getAnimationState() { return animationState; }

    public void forceAnimationReset() { needsAnimationReload = true; }

    public void stop() {
        animationState = State.STOPPED;
        triggeredAnimation = null;
    }

    public boolean hasAnimationFinished() { return animationState == State.STOPPED; }

    public AnimationController<T> setAnimationSpeed(double speed) {
        animationSpeed = speed;
        return this;
    }

    public double getAnimationSpeed() { return animationSpeed; }

    public AnimationController<T> transitionLength(int ticks) {
        transitionLength = ticks;
        return this;
    }

    /** Runs the controller's handler once with the given state, as a frame would. */
    public PlayState handleAnimationState(AnimationState<T> state) { return stateHandler.handle(state.withController(this)); }

    /** A frame's step: runs the handler, then the animation it asked for runs if every stage is found in the model's animation file, else the controller stops. */
    public void process(GeoModel<T> model, AnimationState<T> state) {
        if (handleAnimationState(state) == PlayState.STOP || currentRawAnimation == null) {
            stop();
            return;
        }
        for (RawAnimation.Stage stage : currentRawAnimation.getAnimationStages()) {
            if (!model.hasAnimation(animatable, stage.animationName())) {
                stop();
                return;
            }
        }
        animationState = State.RUNNING;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }
}
