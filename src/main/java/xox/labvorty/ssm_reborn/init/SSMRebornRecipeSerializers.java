/*
 * Registers two recipe serializers under ssm_reborn, each created by the nested Serializer
 * constructor of its recipe class. Recipe JSON files name these registry ids as their type, so
 * changing an id stops matching recipes from loading.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.data.recipes.LaceWithSkintRecipe;
import xox.labvorty.ssm_reborn.data.recipes.LaceWithSkintoniteRecipe;

public class SSMRebornRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "ssm_reborn");

    public static final RegistryObject<RecipeSerializer<LaceWithSkintRecipe>> LACE_WITH_SKINT_RECIPE_SERIALIZER =
            SERIALIZERS.register("lace_with_skint", LaceWithSkintRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<LaceWithSkintoniteRecipe>> LACE_WITH_SKINTONITE_RECIPE_SERIALIZER =
            SERIALIZERS.register("lace_with_skintonite", LaceWithSkintoniteRecipe.Serializer::new);
}
