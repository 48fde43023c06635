/*
 * Registers a custom recipe ingredient type during common setup, so recipe data naming
 * ssm_reborn:foods is read by FoodIngredient.SERIALIZER.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import xox.labvorty.ssm_reborn.data.ingredients.FoodIngredient;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class SSMRebornIngredients
{
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event)
    {
        // The subscriber sets no Dist, so this runs on both sides and servers can parse the same
        // recipes.
        CraftingHelper.register(new ResourceLocation("ssm_reborn", "foods"), FoodIngredient.SERIALIZER);
    }
}
