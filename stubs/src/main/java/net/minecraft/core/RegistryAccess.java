// Stand-in for Minecraft 1.20.1: net.minecraft.core.RegistryAccess, the set of registries (here the one global set).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.RegistryManager;

public interface RegistryAccess extends HolderLookup.Provider {
    /**
     * Unlike the real EMPTY, this sees every registry.
     */
    RegistryAccess f_243945_ = new RegistryAccess() {};

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return RegistryManager.get(key);
    }

    default <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
        return Optional.ofNullable(RegistryManager.find(key));
    }
}
