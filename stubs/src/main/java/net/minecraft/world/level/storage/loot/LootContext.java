// Stand-in for Minecraft 1.20.1 with Forge 47's table id: net.minecraft.world.level.storage.loot.LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final ServerLevel level;
    private final ResourceLocation queriedLootTableId;

    public LootContext(ServerLevel level, ResourceLocation queriedLootTableId) {
        this.level = level;
        this.queriedLootTableId = queriedLootTableId;
    }

    public ServerLevel m_78952_() { return level; }

    /**
     * Minecraft's context has its own random, not the level's.
     */
    public RandomSource m_230907_() { return level.f_46441_; }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
