// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.EntityModelSet, bakes the registered layer definitions into part trees.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /** The baked root of a registered layer, or an empty part when the layer was never registered. */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        Supplier<LayerDefinition> definition = LayerDefinitions.get(layer);
        return definition == null ? new ModelPart(List.of(), Map.of()) : definition.get().m_171564_();
    }
}
