// Stand-in for Minecraft 1.20.1: net.minecraft.client.KeyMapping, a named key that counts clicks and knows if it is held.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping implements Comparable<KeyMapping> {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final String category;
    private int key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
        ALL.add(this);
    }

    /** A key pressed or released on the keyboard: the mappings on that key (that were registered) follow it. */
    public static void m_90837_(int key, boolean down) {
        for (KeyMapping m : ALL) {
            if (m.key != key || !isRegistered(m)) continue;
            if (down && !m.isDown) m.clickCount++;
            m.m_7249_(down);
        }
    }

    public static void m_90835_(int key) {
        for (KeyMapping m : ALL) if (m.key == key && isRegistered(m)) m.clickCount++;
    }

    private static boolean isRegistered(KeyMapping m) {
        Minecraft mc = Minecraft.m_91087_();
        return mc != null && mc.f_91066_.keyMappings.contains(m);
    }

    public void m_7249_(boolean down) { isDown = down; }

    public boolean m_90857_() { return isDown; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public String m_90860_() { return name; }

    public String m_90858_() { return category; }

    public int getKeyCode() { return key; }

    @Override
    public int compareTo(KeyMapping o) { return name.compareTo(o.name); }
}
