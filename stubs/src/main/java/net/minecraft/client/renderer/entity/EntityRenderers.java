// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.EntityRenderers, the registry of entity renderer providers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

    @Nullable
    @SuppressWarnings("unchecked")
    public static synchronized <T extends Entity> EntityRendererProvider<T> getProvider(EntityType<T> type) { return (EntityRendererProvider<T>) PROVIDERS.get(type); }

    public static synchronized Map<EntityType<?>, EntityRendererProvider<?>> all() { return Map.copyOf(PROVIDERS); }

    /** Makes one renderer per registered type, as the game does when resources load. */
    public static synchronized Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> out = new LinkedHashMap<>();
        // A throwing provider ends the call with its own exception here; the game rethrows it
        // wrapped in IllegalArgumentException.
        PROVIDERS.forEach((type, provider) -> out.put(type, provider.m_174009_(context)));
        return out;
    }
}
