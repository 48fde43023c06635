/*
 * Hooks into Forge's data-generation run on the mod event bus and registers each provider in this
 * package against one shared pack output and existing-file helper. Every provider is gated on
 * includeServer(), so none of them run when only client assets are requested. The dimension
 * providers come in pairs, a dimension type followed by the dimension that names it, for Prunus,
 * Interworld and Misr.
 */
package xox.labvorty.ssm_reborn.datagens;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.datagens.dimensions.SSMRebornInterworldDimension;
import xox.labvorty.ssm_reborn.datagens.dimensions.SSMRebornInterworldDimensionType;
import xox.labvorty.ssm_reborn.datagens.dimensions.SSMRebornMisrDimension;
import xox.labvorty.ssm_reborn.datagens.dimensions.SSMRebornMisrDimensionType;
import xox.labvorty.ssm_reborn.datagens.dimensions.SSMRebornPrunusDimension;
import xox.labvorty.ssm_reborn.datagens.dimensions.SSMRebornPrunusDimensionType;

@Mod.EventBusSubscriber(modid = "ssm_reborn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSMRebornDatagens {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // Only the Curios provider takes this registry lookup future; the dimension providers
        // write fixed JSON and need just the output and helper.
        CompletableFuture<HolderLookup.Provider> provider = event.getLookupProvider();
        ExistingFileHelper helper = event.getExistingFileHelper();

        generator.addProvider(event.includeServer(), new SSMRebornCuriosities(output, helper, provider));

        // Registering the type next to its dimension means the type id that each dimension file
        // names is generated in the same run.
        generator.addProvider(event.includeServer(), new SSMRebornPrunusDimensionType(output, helper));
        generator.addProvider(event.includeServer(), new SSMRebornPrunusDimension(output, helper));

        generator.addProvider(event.includeServer(), new SSMRebornInterworldDimensionType(output, helper));
        generator.addProvider(event.includeServer(), new SSMRebornInterworldDimension(output, helper));

        generator.addProvider(event.includeServer(), new SSMRebornMisrDimensionType(output, helper));
        generator.addProvider(event.includeServer(), new SSMRebornMisrDimension(output, helper));
    }
}
