// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.GuiGraphics; nothing is shown, but the text, textures and items drawn are recorded.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final MultiBufferSource.BufferSource bufferSource;
    private final PoseStack pose = new PoseStack();
    private final List<String> drawnText = new ArrayList<>();
    private final List<ResourceLocation> drawnTextures = new ArrayList<>();
    private final List<ItemStack> drawnItems = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.minecraft = minecraft;
        this.bufferSource = bufferSource;
    }

    /** Every string or component drawn this frame, as its plain text, in drawing order. */
    public List<String> drawnText() { return drawnText; }

    /** Every texture blitted this frame, in drawing order. */
    public List<ResourceLocation> drawnTextures() { return drawnTextures; }

    /** Every item stack drawn this frame, in drawing order. */
    public List<ItemStack> drawnItems() { return drawnItems; }

    public PoseStack m_280168_() { return pose; }

    public MultiBufferSource.BufferSource m_280091_() { return bufferSource; }

    /**
     * This is an empty body in the stub, so nothing buffered is flushed.
     */
    public void m_280262_() {}

    public void m_280246_(float red, float green, float blue, float alpha) {}

    public void m_280588_(int minX, int minY, int maxX, int maxY) {}

    public void m_280618_() {}

    /**
     * Filled rectangles are neither drawn nor recorded in this stub, so none of the drawn lists
     * shows them. The real method fills that area with the colour.
     */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {}

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawnTextures.add(texture);
    }

    public void m_280480_(ItemStack stack, int x, int y) { drawnItems.add(stack); }

    private int text(Font font, String text, int x) {
        drawnText.add(text);
        return x + font.m_92895_(text);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) { return text(font, text, x); }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) { return text(font, text, x); }

    public int m_280430_(Font font, Component text, int x, int y, int color) { return text(font, text.getString(), x); }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) { return text(font, text.getString(), x); }

    public void m_280137_(Font font, String text, int centerX, int y, int color) { text(font, text, centerX - font.m_92895_(text) / 2); }

    public void m_280653_(Font font, Component text, int centerX, int y, int color) { m_280137_(font, text.getString(), centerX, y, color); }

    // Word-wrapped text is recorded whole, as one entry.
    public void m_280554_(Font font, Component text, int x, int y, int lineWidth, int color) { text(font, text.getString(), x); }
}
