// Stand-in for Minecraft 1.20.1 with Forge 47's loot hook: net.minecraft.world.level.storage.loot.LootTable; the stand-in reads no loot tables, so a table rolls no drops of its own and gives what the global loot modifiers add.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

public class LootTable {
    private final ResourceLocation id;

    public LootTable(ResourceLocation id) { this.id = id; }

    /** The drops of one roll in a level (as when a chest with this table is first opened). */
    public ObjectArrayList<ItemStack> getRandomItems(ServerLevel level) {
        return ForgeHooks.modifyLoot(id, new ObjectArrayList<>(), new LootContext(level, id));
    }
}
