// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.platform.Lighting (item lighting setups are accepted and ignored).
package com.mojang.blaze3d.platform;

public class Lighting {
    /**
     * Minecraft sets shader light directions in both; these change nothing.
     */
    public static void m_84930_() {}

    public static void m_84931_() {}
}
