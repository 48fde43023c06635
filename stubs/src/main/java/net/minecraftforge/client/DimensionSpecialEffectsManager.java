// Stand-in for Forge 47: net.minecraftforge.client.DimensionSpecialEffectsManager, the registered special effects per dimension type id.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;

public final class DimensionSpecialEffectsManager {
    private static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new LinkedHashMap<>();

    private DimensionSpecialEffectsManager() {}

    public static synchronized void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) {
        if (EFFECTS.containsKey(dimensionType)) throw new IllegalStateException("Duplicate DimensionSpecialEffects registration for " + dimensionType);
        EFFECTS.put(dimensionType, effects);
    }

    /**
     * An unregistered type gives null here, unlike Forge, which falls back to overworld effects.
     */
    @Nullable
    public static synchronized DimensionSpecialEffects getForType(ResourceLocation dimensionType) { return EFFECTS.get(dimensionType); }

    public static synchronized Map<ResourceLocation, DimensionSpecialEffects> all() { return Map.copyOf(EFFECTS); }
}
