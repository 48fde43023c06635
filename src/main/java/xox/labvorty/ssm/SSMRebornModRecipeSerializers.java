/*
 * Registers the recipe serializers for the two lace recipe types under "ssm_reborn". Each one is
 * built from its recipe class's nested Serializer.
 */
package xox.labvorty.ssm;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SSMRebornModRecipeSerializers {
    /**
     * The serializers exist only after SERIALIZERS is registered to the mod event bus.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "ssm_reborn");

    public static final RegistryObject<RecipeSerializer<LaceSkintRecipe>> LACE_SKINT_RECIPE =
            SERIALIZERS.register("lace_skint_recipe", LaceSkintRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<LaceSkintoniteRecipe>> LACE_SKINTONITE_RECIPE =
            SERIALIZERS.register("lace_skintonite_recipe", LaceSkintoniteRecipe.Serializer::new);
}
