// Stand-in for Forge 47: net.minecraftforge.registries.RegistryObject, a reference filled once its registry is.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registry;
    private T value;

    RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> ro = new RegistryObject<>(name, registry.getRegistryKey());
        ro.updateReference();
        return ro;
    }

    @SuppressWarnings("unchecked")
    void updateReference() {
        ForgeRegistry<?> reg = RegistryManager.find((ResourceKey) registry);
        if (reg != null) value = (T) reg.getValue(name);
    }

    @Override
    public T get() {
        // Looks the value up on demand while it is missing; Forge's RegistryObject only reads what
        // the registry events stored and throws otherwise.
        if (value == null) updateReference();
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() { return name; }

    @SuppressWarnings("unchecked")
    public ResourceKey<T> getKey() { return ResourceKey.m_135785_((ResourceKey) registry, name); }

    public boolean isPresent() {
        if (value == null) updateReference();
        return value != null;
    }

    /**
     * Gives the value itself, where Forge's getHolder gives a Holder for it.
     */
    public Optional<T> getHolder() { return Optional.ofNullable(isPresent() ? value : null); }

    @Override
    public String toString() { return "RegistryObject{" + name + "}"; }
}
