/*
 * Moves an entity to (0, 128, 0) in its current level; for a ServerPlayer the same target is also
 * sent through f_8906_ with the current m_146908_ and m_146909_ values.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class WorldVoidEProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        Entity _ent = entity;
        _ent.m_6021_(0, 128, 0); // Teleports to (0, 128, 0)
    
        if (_ent instanceof ServerPlayer _serverPlayer) {
            _serverPlayer.f_8906_.m_9774_(0, 128, 0, _ent.m_146908_(), _ent.m_146909_()); // Sync teleport with the client
        }
    }
}
