// Stand-in for Minecraft 1.20.1 (Forge): net.minecraft.client.renderer.item.ItemProperties, the registry of item model properties.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemProperties {
    /**
     * Of vanilla's item properties, only the shield's blocking is registered in this stub.
     */
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    static {
        // vanilla's own: a shield shows "blocking" while the entity holding it is raising that very stack
        register(Items.f_42740_, new ResourceLocation("blocking"), (ClampedItemPropertyFunction) (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }

    public static synchronized ItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) { return put(item, name, property); }

    public static synchronized ItemPropertyFunction register(Item item, ResourceLocation name, ItemPropertyFunction property) { return put(item, name, property); }

    private static ItemPropertyFunction put(Item item, ResourceLocation name, ItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
        return property;
    }

    @Nullable
    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) { return getProperty(item, name); }

    @Nullable
    public static synchronized ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
        // Only per-item properties are looked up here; the real lookup first checks generic ones
        // such as damaged and cooldown.
        Map<ResourceLocation, ItemPropertyFunction> props = PROPERTIES.get(item);
        return props == null ? null : props.get(name);
    }
}
