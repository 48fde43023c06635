// Stand-in for Minecraft 1.20.1 with Forge 47's hooks: net.minecraft.server.level.ServerPlayerGameMode, how a player uses items and blocks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameType = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public GameType m_9290_() { return gameType; }

    public boolean m_143473_(GameType type) {
        if (type == gameType) return false;
        gameType = type;
        return true;
    }

    /** Right click with an item in the air. */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        // This stub has no spectator check and does not put back a creative player's count after
        // use, unlike Minecraft, which passes for spectators and restores the stack in creative.
        if (player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        int count = stack.m_41613_();
        InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        ItemStack out = result.m_19095_();
        if (out == stack && out.m_41613_() == count && !player.m_6117_()) return result.m_19089_();
        if (result.m_19089_() == InteractionResult.FAIL && !player.m_6117_()) return result.m_19089_();
        if (out != stack) player.m_21008_(hand, out);
        if (out.m_41619_()) player.m_21008_(hand, ItemStack.f_41583_);
        return result.m_19089_();
    }

    /** Right click on a block: Forge's event, the item's first use, the block's use, then the item's use on the block. */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        UseOnContext context = new UseOnContext(player, hand, hit);
        if (event.getUseItem() != net.minecraftforge.eventbus.api.Event.Result.DENY) {
            InteractionResult first = stack.m_41720_().onItemUseFirst(stack, context);
            if (first != InteractionResult.PASS) return first;
        }
        // The item's sneak-bypass is not consulted and an ALLOW result is treated like DEFAULT in
        // this stub, unlike Minecraft, where either can let the block be used while sneaking with
        // an item in hand.
        boolean bypass = player.m_21205_().m_41619_() && player.m_21206_().m_41619_() || !player.m_6144_();
        if (bypass && event.getUseBlock() != net.minecraftforge.eventbus.api.Event.Result.DENY) {
            InteractionResult r = state.m_60664_(level, player, hand, hit);
            if (r.m_19077_()) return r;
        }
        if (!stack.m_41619_() && event.getUseItem() != net.minecraftforge.eventbus.api.Event.Result.DENY && !player.m_36335_().m_41519_(stack.m_41720_()))
            return stack.m_41661_(context);
        return InteractionResult.PASS;
    }

    /** Breaks a block as a player does (the block's own hooks decide what happens). */
    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        net.minecraftforge.event.level.BlockEvent.BreakEvent event = new net.minecraftforge.event.level.BlockEvent.BreakEvent(level, pos, state, player);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, level.m_6425_(pos));
        // Only the block's destroy hook runs after removal, so nothing drops and the tool takes no
        // wear, unlike Minecraft, which calls the block's player-destroy step for a player who can
        // harvest it.
        if (removed) state.m_60734_().m_6786_(level, pos, state);
        return removed;
    }
}
