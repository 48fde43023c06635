// Stand-in for Minecraft 1.20.1 with Forge 47's constructor: net.minecraft.world.item.BucketItem, places its fluid or picks a source up.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) {
        super(properties);
        this.fluidSupplier = fluid;
    }

    public Fluid getFluid() { return fluidSupplier.get(); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean empty = getFluid() == Fluids.f_76191_;
        BlockHitResult hit = m_41435_(level, player, empty ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19090_(stack);
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        if (empty) {
            // Only liquid blocks are drained here; Minecraft picks up from any BucketPickup block,
            // such as a waterlogged one, after checking the player may interact there.
            if (state.m_60734_() instanceof LiquidBlock liquid) {
                ItemStack filled = liquid.m_142598_(level, pos, state);
                if (!filled.m_41619_()) return InteractionResultHolder.m_19092_(fill(stack, player, filled), level.f_46443_);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        BlockPos target = state.m_247087_() ? pos : pos.m_121945_(hit.m_82434_());
        if (!m_142073_(player, level, target, hit)) return InteractionResultHolder.m_19100_(stack);
        ItemStack rest = player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_);
        return InteractionResultHolder.m_19092_(rest, level.f_46443_);
    }

    private static ItemStack fill(ItemStack empty, Player player, ItemStack filled) {
        if (player.m_150110_().f_35937_) {
            if (!player.m_150109_().m_36063_(filled)) player.m_150109_().m_36054_(filled);
            return empty;
        }
        empty.m_41774_(1);
        if (empty.m_41619_()) return filled;
        if (!player.m_150109_().m_36054_(filled)) player.m_36176_(filled, false);
        return empty;
    }

    public boolean m_142073_(Player player, Level level, BlockPos pos, BlockHitResult hit) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_247087_() && !(state.m_60734_() instanceof LiquidBlock)) return false;
        // Minecraft also evaporates water in ultrawarm dimensions, waterlogs blocks that can hold
        // the fluid and plays the empty sound.
        return level.m_7731_(pos, getFluid().m_76145_().m_76188_(), 11);
    }
}
