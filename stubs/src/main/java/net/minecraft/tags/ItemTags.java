// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.tags.ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static TagKey<Item> create(ResourceLocation name) { return TagKey.m_203882_(Registries.ITEM, name); }
}
