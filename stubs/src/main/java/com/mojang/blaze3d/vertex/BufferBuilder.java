// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.BufferBuilder; counts the vertices of a batch, keeps no data.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private VertexFormat.Mode mode = VertexFormat.Mode.QUADS;
    private VertexFormat format = DefaultVertexFormat.f_85814_;
    private boolean building;
    private int vertices;

    /**
     * The capacity is ignored and nothing is allocated; Minecraft allocates a native buffer of
     * that size.
     */
    public BufferBuilder(int capacity) {}

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) throw new IllegalStateException("Already building!");
        this.mode = mode;
        this.format = format;
        this.building = true;
        this.vertices = 0;
    }

    public boolean m_85732_() { return building; }

    @Override
    public void m_5752_() { vertices++; }

    public RenderedBuffer m_231175_() {
        if (!building) throw new IllegalStateException("Not building!");
        building = false;
        return new RenderedBuffer(mode, format, vertices);
    }

    public static class RenderedBuffer {
        private final VertexFormat.Mode mode;
        private final VertexFormat format;
        private final int vertexCount;

        RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, int vertexCount) {
            this.mode = mode;
            this.format = format;
            this.vertexCount = vertexCount;
        }

        public VertexFormat.Mode mode() { return mode; }

        public VertexFormat format() { return format; }

        public int vertexCount() { return vertexCount; }

        public void m_231200_() {}
    }
}
