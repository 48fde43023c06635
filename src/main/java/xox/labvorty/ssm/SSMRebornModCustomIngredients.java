/*
 * During common setup, registers FoodIngredient's serializer under the id "ssm_reborn:foods", so
 * recipe JSON can refer to that ingredient type.
 */
package xox.labvorty.ssm;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSMRebornModCustomIngredients {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        CraftingHelper.register(new ResourceLocation("ssm_reborn", "foods"),FoodIngredient.SERIALIZER);
    }
}
