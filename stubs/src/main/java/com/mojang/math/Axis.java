// Stand-in for Minecraft 1.20.1: com.mojang.math.Axis, the six axis directions giving JOML rotations.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252495_ = r -> new Quaternionf().rotationAxis(r, -1.0F, 0.0F, 0.0F);
    Axis f_252529_ = r -> new Quaternionf().rotationAxis(r, 1.0F, 0.0F, 0.0F);
    Axis f_252392_ = r -> new Quaternionf().rotationAxis(r, 0.0F, -1.0F, 0.0F);
    Axis f_252436_ = r -> new Quaternionf().rotationAxis(r, 0.0F, 1.0F, 0.0F);
    Axis f_252393_ = r -> new Quaternionf().rotationAxis(r, 0.0F, 0.0F, -1.0F);
    Axis f_252403_ = r -> new Quaternionf().rotationAxis(r, 0.0F, 0.0F, 1.0F);

    /** Rotation by an angle in radians. */
    Quaternionf m_252961_(float radians);

    default Quaternionf m_252977_(float degrees) { return m_252961_(degrees * ((float) Math.PI / 180.0F)); }
}
