/*
 * Defines Curios inventory slots for the ssm_reborn namespace when data generation runs. It
 * creates two slot types, each holding one item, with its own icon and no cosmetic slot. An entity
 * rule then gives players those two slots plus "charm", which this provider does not create
 * itself.
 */
package xox.labvorty.ssm_reborn.datagens;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import top.theillusivec4.curios.api.CuriosDataProvider;

public class SSMRebornCuriosities extends CuriosDataProvider {
    public SSMRebornCuriosities(PackOutput output, ExistingFileHelper fileHelper, CompletableFuture<HolderLookup.Provider> registries) {
        // Passes the mod id so the generated Curios files land under the ssm_reborn namespace.
        super("ssm_reborn", output, fileHelper, registries);
    }

    @Override
    public void generate(HolderLookup.Provider registries, ExistingFileHelper fileHelper) {
        this.createSlot("ssm_bottle")
                .size(1)
                .addCosmetic(false)
                .icon(new ResourceLocation("ssm_reborn:slot/bottle"));
        this.createSlot("ssm_bracelet")
                .size(1)
                .addCosmetic(false)
                .icon(new ResourceLocation("ssm_reborn:slot/bracelet"));

        this.createEntities("ssm_entities")
                .addPlayer()
                .addSlots("ssm_bottle", "ssm_bracelet", "charm");
    }
}
