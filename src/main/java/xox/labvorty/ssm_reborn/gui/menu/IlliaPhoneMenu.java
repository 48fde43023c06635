package xox.labvorty.ssm_reborn.gui.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm_reborn.init.SSMRebornMenus;

public class IlliaPhoneMenu extends AbstractContainerMenu {
    public Player player;
    public BlockPos pos = BlockPos.f_121853_;

    public IlliaPhoneMenu(int id, Inventory inv) {
        super(SSMRebornMenus.ILLIA_PHONE_MENU.get(), id);
        player = inv.f_35978_;
    }

    public IlliaPhoneMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv);
        if (buf != null)
            pos = buf.m_130135_();
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        return ItemStack.f_41583_;
    }
}
