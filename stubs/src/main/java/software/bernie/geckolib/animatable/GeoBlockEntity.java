// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.animatable.GeoBlockEntity, an animated block entity.
package software.bernie.geckolib.animatable;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
    @Override
    default double getTick(Object blockEntity) {
        BlockEntity be = (BlockEntity) blockEntity;
        return be.m_58904_() == null ? 0 : be.m_58904_().m_46467_();
    }

    /**
     * Triggers only on the local manager; GeckoLib does the same on the client, but a call on the
     * server sends a packet to clients instead.
     */
    default void triggerAnim(@Nullable String controllerName, String animName) {
        var manager = getAnimatableInstanceCache().getManagerForId(0);
        if (controllerName == null) manager.tryTriggerAnimation(animName);
        else manager.tryTriggerAnimation(controllerName, animName);
    }
}
