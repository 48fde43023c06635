// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings (placing keeps the template's orientation).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;
    private Mirror mirror = Mirror.NONE;
    private boolean ignoreEntities;

    public StructurePlaceSettings m_74379_(Rotation r) { rotation = r; return this; }

    public StructurePlaceSettings m_74377_(Mirror m) { mirror = m; return this; }

    public StructurePlaceSettings m_74392_(boolean ignore) { ignoreEntities = ignore; return this; }
}
