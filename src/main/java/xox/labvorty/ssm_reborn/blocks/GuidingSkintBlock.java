/*
 * A block that has a GuidingSkintBlockEntity and takes its look from that entity's animated
 * renderer. Using it passes the player and the block's x, y and z to
 * GuidingSkintMainPacket.sHandler with page 0.
 */
package xox.labvorty.ssm_reborn.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import xox.labvorty.ssm_reborn.blocks.block_entities.GuidingSkintBlockEntity;
import xox.labvorty.ssm_reborn.network.GuidingSkintMainPacket;

public class GuidingSkintBlock extends Block implements EntityBlock {
    public GuidingSkintBlock() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_60918_(SoundType.f_154654_)
                .m_60913_(-1.0f, 3.6E06f)
                .m_60955_());
    }

    @Override
    public int m_7753_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return 0;
    }

    /**
     * ENTITYBLOCK_ANIMATED skips the block model, so everything shown comes from the block
     * entity's renderer.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    /**
     * Each placed block gets its own GuidingSkintBlockEntity, which holds that block's animation
     * cache.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GuidingSkintBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult hit) {
        // The superclass result is discarded; the method answers SUCCESS on whichever side calls
        // it.
        super.m_6227_(blockState, level, blockPos, player, interactionHand, hit);
        // Using the skint opens its main page
        GuidingSkintMainPacket.sHandler(player, blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), 0);
        return InteractionResult.SUCCESS;
    }
}
