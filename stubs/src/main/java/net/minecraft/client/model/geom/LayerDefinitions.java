// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.LayerDefinitions, here the registry of the layer definitions registered through Forge.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Holds only layers registered at run time, not the vanilla layers Minecraft's createRoots builds.
 */
public class LayerDefinitions {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new LinkedHashMap<>();

    public static synchronized void register(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { DEFINITIONS.put(layer, definition); }

    @Nullable
    public static synchronized Supplier<LayerDefinition> get(ModelLayerLocation layer) { return DEFINITIONS.get(layer); }

    public static synchronized Map<ModelLayerLocation, Supplier<LayerDefinition>> all() { return Map.copyOf(DEFINITIONS); }
}
