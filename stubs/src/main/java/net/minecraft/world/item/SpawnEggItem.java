// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.SpawnEggItem, used on a block it spawns its mob above it.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Spawns its supplied mob type beside the clicked face on the server and shrinks the stack by one
 * if a mob appeared; unlike the game's egg, it never sets up a clicked spawner.
 */
public class SpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    private final int backgroundColor, highlightColor;

    public SpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public EntityType<?> m_43228_(net.minecraft.nbt.CompoundTag tag) { return type.get(); }

    public int m_43211_(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (type.get().m_262496_(level, pos, MobSpawnType.SPAWN_EGG) != null) context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
