// Stand-in for Minecraft 1.20.1: net.minecraft.server.Bootstrap, registers the vanilla content the stand-in has before mods add theirs.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class Bootstrap {
    private static boolean done;

    /**
     * Registers only the few vanilla entries listed below, while the game's bootstrap fills every
     * built-in registry.
     */
    public static synchronized void m_135870_() {
        if (done) return;
        done = true;
        put(Registries.BLOCK, Blocks.VANILLA);
        put(Registries.ITEM, Items.VANILLA);
        put(Registries.MOB_EFFECT, MobEffects.VANILLA);
        put(Registries.ATTRIBUTE, Attributes.VANILLA);
        put(Registries.PARTICLE_TYPE, ParticleTypes.VANILLA);
        put(Registries.ENTITY_TYPE, EntityType.VANILLA);
        put(Registries.FLUID, Map.of("empty", Fluids.f_76191_, "water", Fluids.f_76193_, "flowing_water", Fluids.f_76192_));
        put(Registries.RECIPE_SERIALIZER, Map.of("crafting_shapeless", RecipeSerializer.f_44077_));
        put(Registries.RECIPE_TYPE, Map.of("crafting", RecipeType.f_44107_));
        put(Registries.ENCHANTMENT, Map.of("binding_curse", Enchantments.f_44975_, "vanishing_curse", Enchantments.f_44963_));
        ForgeRegistry<CreativeModeTab> tabs = RegistryManager.get(Registries.f_279569_);
        // Five creative tabs, fewer than the game has, so any other vanilla tab id is missing from
        // this registry.
        for (String tab : new String[] { "building_blocks", "combat", "tools_and_utilities", "ingredients", "spawn_eggs" })
            tabs.register(new ResourceLocation(tab), CreativeModeTab.builder().m_257652_());
        // Default attributes exist only for these two entity types, not for every living entity as
        // in the game.
        DefaultAttributes.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        DefaultAttributes.put(EntityType.f_20460_, net.minecraft.world.entity.animal.IronGolem.m_28883_().m_22265_());
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void put(ResourceKey key, Map<String, ?> values) {
        ForgeRegistry reg = RegistryManager.get(key);
        values.forEach((name, value) -> reg.register(new ResourceLocation(name), value));
    }
}
