// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.platform.Window's sizes (no window is opened).
package net.minecraft.client;

public class Window {
    private final int width, height;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int m_85445_() { return width; }

    public int m_85446_() { return height; }

    public int m_85441_() { return width; }

    public int m_85442_() { return height; }

    /**
     * Always 1 here; the real window's scale follows the GUI setting.
     */
    public double m_85449_() { return 1.0; }
}
