/*
 * Item that teaches the void_lightning spell. On activation the tag() string is looked up in the
 * player's spells collection. Only if it is missing is it added, synced with syncData, and
 * m_41774_(1) called on the stack in that hand. tag() and color() supply the SpellData values, and
 * the tooltip shows getCustomDescription() and getCustomTypeDescription().
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.spells;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.items.heart_of_universe.spells.utilities.SpellData;

public class SpellVoidLightningItem extends Item implements SpellData {

    public SpellVoidLightningItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public String tag() {
        // This string is both the key checked with contains and the value stored in spells, so the
        // two must stay identical for the duplicate guard to work.
        return "void_lightning";
    }

    @Override
    public int color() {
        return -13242293;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        InteractionResultHolder<ItemStack> sup = super.m_7203_(level, player, hand);

        // orElse supplies a fresh PlayerVariables when the capability is absent; the add below
        // then never runs because ifPresent finds nothing.
        SSMRebornPlayerVariables.PlayerVariables playerVariables = player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());

        ItemStack stack = player.m_21120_(hand);

        // The contains check keeps spells free of duplicates: a player who already knows
        // void_lightning keeps the stack and gets no second entry.
        if (!playerVariables.spells.contains(tag())) {
            player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                // The add goes to the live capability, not to the fallback object that may have
                // been read above.
                capability.spells.add(tag());
                // syncData runs only after the add, so the data it sends already includes the new
                // tag.
                capability.syncData(player);
            });

            stack.m_41774_(1);
        }

        return sup;
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // super is not called, so these two lines, in this order, are the only tooltip lines this
        // item adds.
        list.add(getCustomDescription());
        list.add(getCustomTypeDescription());
    }

}
