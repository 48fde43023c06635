package xox.labvorty.ssm_reborn.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm_reborn.gui.menu.IlliaPhoneMenu;
import xox.labvorty.ssm_reborn.items.last_reality.advanced.IlliaPhoneItem;

// Shows the owner, battery and apps of the phone in the player's hand
public class IlliaPhoneScreen extends AbstractContainerScreen<IlliaPhoneMenu> {

    public IlliaPhoneScreen(IlliaPhoneMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
    }

    private ItemStack heldPhone() {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = f_97732_.player.m_21120_(hand);
            if (stack.m_41720_() instanceof IlliaPhoneItem)
                return stack;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float f, int i, int j) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        ItemStack phone = heldPhone();
        if (phone.m_41619_())
            return;
        CompoundTag compoundTag = phone.m_41784_();
        int color = ((IlliaPhoneItem) phone.m_41720_()).m_41121_(phone);

        guiGraphics.m_280488_(f_96547_, compoundTag.m_128461_("phoneOwner"), 8, 8, color);
        guiGraphics.m_280488_(f_96547_, (compoundTag.m_128451_("batteryCharge") * 100 / 72000) + "%", 8, 20, color);

        ListTag apps = compoundTag.m_128437_("apps", Tag.TAG_STRING);
        for (int app = 0; app < apps.size(); app++)
            guiGraphics.m_280488_(f_96547_, apps.m_128778_(app), 8, 36 + app * 12, color);
    }
}
