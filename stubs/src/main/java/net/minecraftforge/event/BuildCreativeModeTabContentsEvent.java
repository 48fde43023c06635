// Stand-in for Forge 47: net.minecraftforge.event.BuildCreativeModeTabContentsEvent, adds items to a tab as the tabs are built.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tab = tab;
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public CreativeModeTab getTab() { return tab; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public List<ItemStack> getEntries() { return entries; }

    /**
     * A new parameters object is made on each call, whereas Forge returns the parameters the event
     * was built with.
     */
    public CreativeModeTab.ItemDisplayParameters getParameters() { return new CreativeModeTab.ItemDisplayParameters(true); }

    @Override
    public void m_246267_(ItemStack stack) { entries.add(stack); }

    public void accept(ItemStack stack) { m_246267_(stack); }
}
