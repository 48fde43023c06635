// Stand-in for Forge 47: net.minecraftforge.common.util.ITeleporter, places an entity that changes dimension.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public interface ITeleporter {
    /** repositionEntity gives the entity as moved into destWorld (where it stood); the teleporter may move it further. */
    default Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
        return repositionEntity.apply(true);
    }
}
