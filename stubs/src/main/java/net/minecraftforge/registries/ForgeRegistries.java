// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistries, the registries Forge exposes.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fluids.FluidType;

/**
 * Holds only some of Forge's fields; Forge also exposes registries such as villager professions
 * and world-generation features.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = RegistryManager.get(Registries.BLOCK);
    public static final IForgeRegistry<Fluid> FLUIDS = RegistryManager.get(Registries.FLUID);
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.get(Registries.ITEM);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = RegistryManager.get(Registries.MOB_EFFECT);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.get(Registries.SOUND_EVENT);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = RegistryManager.get(Registries.ENCHANTMENT);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.get(Registries.ENTITY_TYPE);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.get(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = RegistryManager.get(Registries.PARTICLE_TYPE);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = RegistryManager.get(Registries.MENU);
    public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = RegistryManager.get(Registries.PAINTING_VARIANT);
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = RegistryManager.get(Registries.RECIPE_TYPE);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = RegistryManager.get(Registries.RECIPE_SERIALIZER);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = RegistryManager.get(Registries.ATTRIBUTE);
    /**
     * Forge declares this field as a Supplier of the registry, because that registry is made
     * during NewRegistryEvent; here it is the registry itself.
     */
    public static final IForgeRegistry<FluidType> FLUID_TYPES = RegistryManager.get(Keys.FLUID_TYPES);

    public static final class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = key("fluid_type");
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("global_loot_modifier_serializers");

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.m_135788_(new ResourceLocation("forge", name));
        }
    }
}
