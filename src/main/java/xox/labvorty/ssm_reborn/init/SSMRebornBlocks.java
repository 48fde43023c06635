/*
 * Holds the mod's block deferred register and three block entries. Each entry is built from a
 * no-argument constructor reference when the register is processed.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.blocks.GuidingSkintBlock;
import xox.labvorty.ssm_reborn.blocks.PlanetBlock;
import xox.labvorty.ssm_reborn.blocks.QuicksandBlock;

public class SSMRebornBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ssm_reborn");

    public static final RegistryObject<Block> PLANET_BLOCK = BLOCKS.register("planet_block", PlanetBlock::new);
    public static final RegistryObject<Block> QUICKSAND_BLOCK = BLOCKS.register("quicksand_block", QuicksandBlock::new);
    /**
     * The registry id is guiding_skint, without the _block suffix the other two ids use.
     * SSMRebornBlockEntities looks this block up through the constant, not the id.
     */
    public static final RegistryObject<Block> GUIDING_SKINT_BLOCK = BLOCKS.register("guiding_skint", GuidingSkintBlock::new);
}
