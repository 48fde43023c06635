// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.LevelRenderer (the sky disc builder, as a plain fan of vertices).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

public class LevelRenderer {
    public static BufferBuilder.RenderedBuffer m_234267_(BufferBuilder builder, float y) {
        builder.m_166779_(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.f_85814_);
        builder.m_5483_(0.0, y, 0.0).m_5752_();
        for (int deg = -180; deg <= 180; deg += 45) {
            double r = Math.toRadians(deg);
            // x ignores y's sign here; the real disc negates x for negative y.
            builder.m_5483_(512.0 * Math.cos(r), y, 512.0 * Math.sin(r)).m_5752_();
        }
        return builder.m_231175_();
    }
}
