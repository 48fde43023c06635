// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.VertexConsumer; every call is accepted and returns the consumer, vertices are not kept.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    default VertexConsumer m_5483_(double x, double y, double z) { return this; }

    /**
     * The matrix is ignored in this stub; Minecraft transforms the position by it before passing
     * it on.
     */
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) { return m_5483_(x, y, z); }

    default VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }

    default VertexConsumer m_85950_(float r, float g, float b, float a) { return m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)); }

    default VertexConsumer m_7421_(float u, float v) { return this; }

    default VertexConsumer m_86008_(int overlay) { return this; }

    default VertexConsumer m_85969_(int light) { return this; }

    default VertexConsumer m_5601_(float x, float y, float z) { return this; }

    /**
     * The matrix is ignored here too; Minecraft transforms the normal by it first.
     */
    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) { return m_5601_(x, y, z); }

    /** Ends the vertex being built. */
    default void m_5752_() {}
}
