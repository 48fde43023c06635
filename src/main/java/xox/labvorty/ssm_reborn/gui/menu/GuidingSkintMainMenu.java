/*
 * A menu with no slots that only records the opening player. The FriendlyByteBuf constructor, used
 * when the menu opens on the client, reads nothing from its buffer.
 */
package xox.labvorty.ssm_reborn.gui.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm_reborn.init.SSMRebornMenus;

public class GuidingSkintMainMenu extends AbstractContainerMenu {
    public Player player;

    public GuidingSkintMainMenu(int id, Inventory inv) {
        super(SSMRebornMenus.GUIDING_SKINT_MAIN_MENU.get(), id);
        player = inv.f_35978_;
    }

    public GuidingSkintMainMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv);
        player = inv.f_35978_;
    }

    /**
     * Answers true for every player, and with no slots to move between, m_7648_ always returns
     * f_41583_.
     */
    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        return ItemStack.f_41583_;
    }
}
