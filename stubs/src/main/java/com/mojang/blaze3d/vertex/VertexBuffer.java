// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.VertexBuffer; remembers the vertex count uploaded, draws nothing.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.ShaderInstance;

public class VertexBuffer implements AutoCloseable {
    private final Usage usage;
    private int vertexCount;
    private boolean closed;

    public VertexBuffer(Usage usage) { this.usage = usage; }

    public void m_85921_() {}

    public static void m_85931_() {}

    public void m_231221_(BufferBuilder.RenderedBuffer buffer) { vertexCount = buffer.vertexCount(); }

    public void m_253207_(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {}

    public int vertexCount() { return vertexCount; }

    public boolean isClosed() { return closed; }

    /**
     * Closing here only sets the flag read by isClosed; Minecraft's VertexBuffer also deletes its
     * OpenGL buffer objects.
     */
    @Override
    public void close() { closed = true; }

    public enum Usage { STATIC, DYNAMIC }
}
