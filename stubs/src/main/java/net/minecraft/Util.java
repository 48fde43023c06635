// Stand-in for Minecraft 1.20.1: net.minecraft.Util.
package net.minecraft;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class Util {
    public static String m_137492_(String type, @Nullable ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public static long m_137550_() { return System.nanoTime() / 1000000L; }
}
