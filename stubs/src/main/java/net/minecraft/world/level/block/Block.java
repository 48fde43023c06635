// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;
    @Nullable private String descriptionId;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.m_61101_(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { defaultBlockState = state; }

    public final BlockState m_49966_() { return defaultBlockState; }

    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}

    /**
     * Empty here; vanilla spawns break particles and sends a block-destroy game event.
     */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}

    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        m_5707_(level, pos, state, player);
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }

    public void m_6786_(net.minecraft.world.level.LevelAccessor level, BlockPos pos, BlockState state) {}

    public SoundType m_49962_(BlockState state) { return f_60446_; }

    public float m_7325_() { return f_60444_; }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    @Override
    public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }

    // dropResources: there are no block loot tables here, so a block drops its own item
    public static void m_49892_(BlockState state, net.minecraft.world.level.LevelAccessor level, BlockPos pos, @Nullable net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
        Item item = state.m_60734_().m_5456_();
        // The block entity and the doTileDrops rule are ignored, unlike vanilla.
        if (level instanceof net.minecraft.server.level.ServerLevel server && item != Items.f_41852_)
            server.m_7967_(new net.minecraft.world.entity.item.ItemEntity(server, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(item)));
    }

    public String m_7705_() {
        if (descriptionId == null) descriptionId = Util.m_137492_("block", ForgeRegistries.BLOCKS.getKey(this));
        return descriptionId;
    }

    public MutableComponent m_49954_() { return Component.m_237115_(m_7705_()); }

    @Override
    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
