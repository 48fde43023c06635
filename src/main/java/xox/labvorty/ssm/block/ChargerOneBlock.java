/*
 * One class serves all twelve charger parts; each subclass only passes its part index and its
 * block-entity constructor. Only index 0 runs the placement procedure and builds the other eleven,
 * and only on the server. When any part is removed, it finds part one's position from its own
 * index and facing, then clears each cell that still holds the matching part with the same facing.
 * Each part's block entity, when it is a Container, has its contents dropped as items as that part
 * goes.
 */
package xox.labvorty.ssm.block;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.block.entity.ChargerOneBlockEntity;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.procedures.ChargerOneBlockValidPlacementConditionProcedure;

// Part one of the 2x2x3 charger: placing it builds parts two to twelve, breaking any part breaks them all
public class ChargerOneBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
	/**
	 * Index 0 to 11 of this part; cell(origin, facing, part) gives its offset from part one.
	 */
	private final int part;
	/**
	 * Constructor of this part's own block entity, applied by m_142194_.
	 */
	private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;

	public ChargerOneBlock() {
		this(0, ChargerOneBlockEntity::new);
	}

	protected ChargerOneBlock(int part, BiFunction<BlockPos, BlockState, BlockEntity> blockEntity) {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60955_());
		this.part = part;
		this.blockEntity = blockEntity;
		// Default state faces north until m_5573_ picks a facing at placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Faces the placing player (the opposite of their horizontal look), so the back axis used
		// by cell runs away from them.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Index 0 only; the other parts take the default check, and m_6402_ sets them without it.
		if (part == 0 && worldIn instanceof LevelAccessor world)
			return ChargerOneBlockValidPlacementConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate)
					&& world.m_46859_(pos.m_6630_(1)) && world.m_46859_(pos.m_6630_(2)); // parts five and nine, which the procedure does not check
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return blockEntity.apply(pos, state);
	}

	// Part i sits i % 2 to the side, i / 2 % 2 to the back and i / 4 up from part one (the space the placement condition checks)
	public static BlockPos cell(BlockPos origin, Direction facing, int i) {
		// Example for i = 7: 7 % 2 = 1 to the side, 7 / 2 % 2 = 1 back, 7 / 4 = 1 up; indices 0 to
		// 11 fill the 2 x 2 x 3 cells with no overlap.
		return origin.m_5484_(facing.m_122428_(), i % 2).m_5484_(facing.m_122424_(), i / 2 % 2).m_6630_(i / 4);
	}

	private static Block partBlock(int i) {
		// Matches the index each subclass passes; any index outside 0 to 10 maps to part twelve.
		return switch (i) {
			case 0 -> SsmRebornModBlocks.CHARGER_ONE.get();
			case 1 -> SsmRebornModBlocks.CHARGER_TWO.get();
			case 2 -> SsmRebornModBlocks.CHARGER_THREE.get();
			case 3 -> SsmRebornModBlocks.CHARGER_FOUR.get();
			case 4 -> SsmRebornModBlocks.CHARGER_FIVE.get();
			case 5 -> SsmRebornModBlocks.CHARGER_SIX.get();
			case 6 -> SsmRebornModBlocks.CHARGER_SEVEN.get();
			case 7 -> SsmRebornModBlocks.CHARGER_EIGHT.get();
			case 8 -> SsmRebornModBlocks.CHARGER_NINE.get();
			case 9 -> SsmRebornModBlocks.CHARGER_TEN.get();
			case 10 -> SsmRebornModBlocks.CHARGER_ELEVEN.get();
			default -> SsmRebornModBlocks.CHARGER_TWELVE.get();
		};
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, @Nullable LivingEntity entity, ItemStack itemstack) {
		// Only part one builds, and the client copy returns so the server alone sets the blocks.
		if (part != 0 || world.m_5776_())
			return;
		Direction facing = blockstate.m_61143_(FACING);
		// Starts at 1 because part one already stands at pos; each part gets the same facing,
		// which the removal check later compares. Flag 3 updates neighbours and sends the change
		// to clients.
		for (int i = 1; i < 12; i++)
			world.m_7731_(cell(pos, facing, i), partBlock(i).m_49966_().m_61124_(FACING, facing), 3);
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// A change that keeps this block (only the state differs) keeps the contents and the other
		// parts.
		if (newState.m_60713_(this)) {
			super.m_6810_(blockstate, world, pos, newState, moving);
			return;
		}
		// Contents drop before super, which removes the block entity, so the slots are still
		// readable here.
		dropContents(world, pos);
		super.m_6810_(blockstate, world, pos, newState, moving);
		Direction facing = blockstate.m_61143_(FACING);
		// Subtracts this part's own offset to get back to part one; for index 5 the offset is one
		// to the side, none back, one up.
		BlockPos origin = pos.m_121996_(cell(BlockPos.f_121853_, facing, part));
		// This cell now holds newState and fails the check; other blocks and parts of another
		// facing stay. Each removal runs this method for that part too, dropping its contents, and
		// the nested calls skip cells already cleared.
		for (int i = 0; i < 12; i++) {
			BlockState other = world.m_8055_(cell(origin, facing, i));
			if (other.m_60713_(partBlock(i)) && other.m_61143_(FACING) == facing)
				world.m_7471_(cell(origin, facing, i), false);
		}
	}

	public static void dropContents(Level world, BlockPos pos) {
		// Each non-empty slot is taken out with m_8016_, which empties it, and spawned as an item
		// at the block centre.
		if (world.m_7702_(pos) instanceof Container container)
			for (int i = 0; i < container.m_6643_(); i++)
				if (!container.m_8020_(i).m_41619_())
					world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, container.m_8016_(i)));
	}

	// Every part keeps its own suit slot and opens it in ChargerGUIMenu
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Server only: opens the menu of this part's own block entity, with pos sent along for the
		// client menu; the client still returns SUCCESS.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menu)
			NetworkHooks.openScreen(player, menu, pos);
		return InteractionResult.SUCCESS;
	}
}
