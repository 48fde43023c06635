// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.PartDefinition, a declared part with its boxes, pose and children.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeDefinition> cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.m_171557_(), pose);
        PartDefinition old = children.put(name, child);
        if (old != null) child.children.putAll(old.children);
        return child;
    }

    public PartDefinition m_171597_(String name) { return children.get(name); }

    public ModelPart m_171583_(int texWidth, int texHeight) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, def) -> parts.put(name, def.m_171583_(texWidth, texHeight)));
        ModelPart part = new ModelPart(cubes.stream().map(c -> c.m_171455_(texWidth, texHeight)).toList(), parts);
        part.m_233558_(pose);
        part.m_171322_(pose);
        return part;
    }
}
