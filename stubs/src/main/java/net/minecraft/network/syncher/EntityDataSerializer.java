// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializer.
package net.minecraft.network.syncher;

/**
 * Declares no methods here; Minecraft's serializer writes, reads and copies values.
 */
public interface EntityDataSerializer<T> {
}
