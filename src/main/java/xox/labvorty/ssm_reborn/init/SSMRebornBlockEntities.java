/*
 * Declares the mod's block entity types in a deferred register under the ssm_reborn namespace, one
 * type per block. Each builder pairs a block entity constructor reference with its single owning
 * block from SSMRebornBlocks.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.blocks.block_entities.GuidingSkintBlockEntity;
import xox.labvorty.ssm_reborn.blocks.block_entities.PlanetBlockEntity;

public class SSMRebornBlockEntities {

    /**
     * Each block is fetched with get() inside its supplier, so the lookup waits until the register
     * is processed, after the block entries exist.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ssm_reborn");

    // PLANET BLOCK
    public static final RegistryObject<BlockEntityType<PlanetBlockEntity>> PLANET_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPE.register("planet_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(PlanetBlockEntity::new,
                            SSMRebornBlocks.PLANET_BLOCK.get()).m_58966_(null));

    // GUIDING_SKINT
    public static final RegistryObject<BlockEntityType<GuidingSkintBlockEntity>> GUIDING_SKINT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPE.register("guiding_skint_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(GuidingSkintBlockEntity::new,
                            SSMRebornBlocks.GUIDING_SKINT_BLOCK.get()).m_58966_(null));
}
