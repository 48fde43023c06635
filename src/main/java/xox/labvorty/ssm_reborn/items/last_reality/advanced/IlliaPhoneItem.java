/*
 * Defines a rare, single-stack, dyeable phone item. Using it on the client sends the player's
 * current coordinates to the server in an IlliaPhonePacket. Each inventory tick first sets up
 * stack data once (battery, a first app entry and the owner's name) and then drains the battery
 * like the bracelet does.
 */
package xox.labvorty.ssm_reborn.items.last_reality.advanced;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.network.IlliaPhonePacket;

public class IlliaPhoneItem extends Item implements DyeableLeatherItem {
    /**
     * Returns the "display" colour when a numeric one is stored, otherwise -1.
     */
    @Override
    public int m_41121_(ItemStack stack)
    {
        CompoundTag compoundtag = stack.m_41737_("display");
        return compoundtag != null && compoundtag.m_128425_("color", 99) ? compoundtag.m_128451_("color") : -1;
    }
    public IlliaPhoneItem() {
        super(new Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        InteractionResultHolder<ItemStack> result = super.m_7203_(level, player, interactionHand);
        // The packet is sent only from the logical client, since the server already has this
        // player's position.
        if(level.f_46443_) {
            double x, y, z;
            x = player.m_20185_();
            y = player.m_20186_();
            z = player.m_20189_();
            // BlockPos rounds the exact coordinates down to a block position.
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            ItemStack stack = player.m_21120_(interactionHand);
            int color = this.m_41121_(stack);
            // Splits the packed RGB value: 0x3366CC gives r 51, g 102, b 204, and the undyed -1
            // gives 255 for each channel.
            int r = color >> 16 & 0xff;
            int g = color >> 8 & 0xff;
            int b = color & 0xff;

            if(interactionHand == InteractionHand.MAIN_HAND) {
            }
            SSMRebornMod.PACKET_HANDLER.sendToServer(new IlliaPhonePacket(x, y, z));
        }
        return result;
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        CompoundTag compoundTag = itemStack.m_41784_();
        if(!compoundTag.m_128471_("isInitialized")) {
            compoundTag.m_128379_("isInitialized", true);
            compoundTag.m_128405_("batteryCharge", 72000);
            compoundTag.m_128359_("app1", "shop");
            // Stores the display name of the first entity whose inventory ticked the uninitialised
            // stack, as plain text.
            compoundTag.m_128359_("phoneOwner", entity.m_5446_().getString());
        }

        int batteryCharge = compoundTag.m_128451_("batteryCharge");
        // Drains one charge per tick, stopping at zero.
        if(batteryCharge > 0) compoundTag.m_128405_("batteryCharge", batteryCharge - 1);
    }
}
