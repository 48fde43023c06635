// Stand-in for Minecraft 1.20.1 (Forge): net.minecraft.core.MappedRegistry, a registry that can be frozen, unfrozen (Forge) and written while unfrozen.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class MappedRegistry<T> implements Registry<T> {
    private boolean frozen;

    public abstract void register(ResourceLocation id, T value);

    public Holder.Reference<T> m_255290_(ResourceKey<T> key, T value, Lifecycle lifecycle) {
        if (frozen) throw new IllegalStateException("Registry is already frozen (trying to add key " + key + ")");
        register(key.m_135782_(), value);
        return m_246971_(key);
    }

    public void unfreeze() { frozen = false; }

    public Registry<T> m_203521_() {
        frozen = true;
        return this;
    }
}
