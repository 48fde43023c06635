// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.MultiBufferSource; the buffer source counts the vertices asked per render type, draws nothing.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Integer> pending = new LinkedHashMap<>();
        private final Map<RenderType, Integer> drawn = new LinkedHashMap<>();

        public BufferSource() {}

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            // Ends no batch; the game ends the last type's unless it has a fixed buffer.
            pending.putIfAbsent(type, 0);
            return new VertexConsumer() {
                @Override
                public void m_5752_() { pending.merge(type, 1, Integer::sum); }
            };
        }

        /** Ends every batch: what was pending counts as drawn. */
        public void m_109911_() {
            pending.forEach((t, n) -> drawn.merge(t, n, Integer::sum));
            pending.clear();
        }

        public void m_109912_(RenderType type) {
            Integer n = pending.remove(type);
            if (n != null) drawn.merge(type, n, Integer::sum);
        }

        /** Render types asked for and not yet ended, with their vertex counts. */
        public Map<RenderType, Integer> pending() { return pending; }

        /** Render types whose batches were ended, with their vertex counts. */
        public Map<RenderType, Integer> drawn() { return drawn; }
    }
}
