// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.core.animation.RawAnimation, a chain of named animation stages.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    private RawAnimation() {}

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String animationName) { return then(animationName, "PLAY_ONCE", 1); }

    public RawAnimation thenLoop(String animationName) { return then(animationName, "LOOP", 1); }

    public RawAnimation thenPlayAndHold(String animationName) { return then(animationName, "HOLD_ON_LAST_FRAME", 1); }

    /**
     * Adds one stage carrying the count; GeckoLib adds a separate stage per play. Loop types here
     * are plain strings, not GeckoLib's LoopType values.
     */
    public RawAnimation thenPlayXTimes(String animationName, int times) { return then(animationName, "PLAY_ONCE", times); }

    public RawAnimation thenWait(int ticks) { return then("internal.wait", "PLAY_ONCE", ticks); }

    private RawAnimation then(String animationName, String loopType, int count) {
        animationList.add(new Stage(animationName, loopType, count));
        return this;
    }

    public List<Stage> getAnimationStages() { return animationList; }

    @Override
    public boolean equals(Object o) { return o instanceof RawAnimation r && r.animationList.equals(animationList); }

    @Override
    public int hashCode() { return Objects.hash(animationList); }

    @Override
    public String toString() { return "RawAnimation" + animationList; }

    /** One stage: an animation name, how it loops (LOOP, PLAY_ONCE, HOLD_ON_LAST_FRAME) and a repeat or wait count. */
    public record Stage(String animationName, String loopType, int count) {}
}
