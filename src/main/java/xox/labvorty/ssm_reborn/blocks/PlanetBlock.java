/*
 * Defines a block whose state carries a WATERLOGGED flag and whose PlanetBlockEntity holds a
 * dimension id string. When a server-side player uses the block, the id is resolved through the
 * server to a ServerLevel, the origin chunk of that level is loaded, and the level is passed to
 * the player's m_8999_ with a position one above its surface height at x and z zero. Menu lookups
 * and block events go to the block entity at the same position. The WATERLOGGED flag tracks the
 * fluid f_76193_: it is set from the fluid at placement, reported back as the fluid state and
 * acted on at neighbour updates.
 */
package xox.labvorty.ssm_reborn.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import xox.labvorty.ssm_reborn.blocks.block_entities.PlanetBlockEntity;

public class PlanetBlock extends Block implements EntityBlock {
    /**
     * Assigned in the static block at the end of the class, which class initialization runs before
     * any constructor reads it.
     */
    public static final BooleanProperty WATERLOGGED;

    public PlanetBlock() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_60918_(SoundType.f_154654_)
                .m_60913_(-1.0f, 3.6E06f)
                .m_60955_()
                .m_284180_(MapColor.f_283818_)
                .m_278166_(PushReaction.IGNORE)
                .m_222994_().m_246721_());
        // m_61124_ only works if WATERLOGGED is part of the state definition, which m_7926_ adds,
        // so the default state starts with the flag false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(final StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(final BlockPlaceContext context) {
        final Level level = context.m_43725_();
        final BlockPos pos = context.m_8083_();
        // The flag is true only when the fluid type at the target position is exactly f_76193_, so
        // any other fluid or no fluid leaves it false.
        final boolean waterlogged = level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports f_76193_'s state from m_76068_(false), and any other state
        // defers to the superclass.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Only waterlogged states pass f_76193_ and the value its m_6718_ gives for this level
            // to m_186469_; the superclass then handles the neighbour change either way.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Returns false for every state and context.
        return false;
    }

    @Override
    public int m_7753_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // Returns 0 for every state and position.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext context) {
        // The box runs from 3.5 to 12.5 on each axis, a 9-unit cube centred at 8, the middle of
        // the 16-unit block.
        return m_49796_(3.5D, 3.5D, 3.5D, 12.5D, 12.5D, 12.5D);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public MenuProvider m_7246_(BlockState blockState, Level level, BlockPos blockPos) {
        final BlockEntity tileEntity = level.m_7702_(blockPos);
        // Returns the block entity itself when it implements MenuProvider, and null when it does
        // not or when there is none.
        return tileEntity instanceof final MenuProvider menuProvider ? menuProvider : null;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PlanetBlockEntity(pos, state);
    }

    @Override
    public boolean m_8133_(final BlockState blockState, final Level level, final BlockPos blockPos, final int eventID, final int eventParam) {
        super.m_8133_(blockState, level, blockPos, eventID, eventParam);
        final BlockEntity blockEntity = level.m_7702_(blockPos);
        // The superclass result is discarded: the event succeeds only if a block entity exists at
        // the position and its m_7531_ accepts the event id and parameter.
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }

    public InteractionResult m_6227_(final BlockState blockState, final Level level, final BlockPos blockPos, final Player player, final InteractionHand interactionHand, final BlockHitResult hit) {
        super.m_6227_(blockState, level, blockPos, player, interactionHand, hit);
        final int block_x = blockPos.m_123341_();
        final int block_y = blockPos.m_123342_();
        final int block_z = blockPos.m_123343_();
        final double hitX = hit.m_82450_().f_82479_;
        final double hitY = hit.m_82450_().f_82480_;
        final double hitZ = hit.m_82450_().f_82481_;
        final Direction direction = hit.m_82434_();
        final BlockEntity blockEntity = level.m_7702_(blockPos);
        // Client-side calls and any other block entity type skip the lookup entirely but still
        // reach the SUCCESS return.
        if (blockEntity instanceof PlanetBlockEntity && player instanceof ServerPlayer) {
            final MinecraftServer server = ((ServerPlayer)player).f_8924_;
            final String dimensionId = ((PlanetBlockEntity)blockEntity).dimension_direction;
            final ResourceLocation dimensionLocation = dimensionId == null ? null : ResourceLocation.m_135820_(dimensionId);
            // Each step yields null once the step before it did, so a missing id stops the chain
            // before the server lookup.
            final ServerLevel destinationLevel = dimensionLocation == null ? null : server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, dimensionLocation));
            if (destinationLevel != null) {
                // Load the origin chunk of the target dimension so its surface height is known
                final BlockPos destinationPos = new BlockPos(0, 0, 0);
                final ChunkPos chunkPos = new ChunkPos(destinationPos);
                destinationLevel.m_7726_().m_62227_(chunkPos.f_45578_, chunkPos.f_45579_, true);
                // The heightmap is read at column x 0, z 0; if it gives 64, for example, the
                // player's m_8999_ receives y 65 with both floats 0.
                final int destinationY = destinationLevel.m_6924_(Heightmap.Types.WORLD_SURFACE, 0, 0);
                ((ServerPlayer)player).m_8999_(destinationLevel, 0.0D, destinationY + 1, 0.0D, 0.0f, 0.0f);
            }
        }
        // SUCCESS is returned in every case, including when no destination level was found.
        return InteractionResult.SUCCESS;
    }

    static {
        WATERLOGGED = BlockStateProperties.f_61362_;
    }
}
