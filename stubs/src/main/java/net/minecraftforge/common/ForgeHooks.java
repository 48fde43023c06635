// Stand-in for Forge 47: net.minecraftforge.common.ForgeHooks (the loot hook: every global loot modifier changes a table's drops in turn).
package net.minecraftforge.common;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

public class ForgeHooks {
    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation lootTableId, ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Forge stores lootTableId on context; ignored here.
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) generatedLoot = modifier.apply(generatedLoot, context);
        return generatedLoot;
    }
}
