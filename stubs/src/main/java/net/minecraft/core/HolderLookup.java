// Stand-in for Minecraft 1.20.1: net.minecraft.core.HolderLookup, read access to registries.
package net.minecraft.core;

public interface HolderLookup<T> {
    /**
     * Declares no lookups, unlike the real Provider.
     */
    interface Provider {
    }
}
