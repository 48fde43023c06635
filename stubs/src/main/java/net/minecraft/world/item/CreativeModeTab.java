// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.item.CreativeModeTab, a tab that lists items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Built by its Builder; each m_269498_ call runs the generator into a new list, which m_261235_
 * then returns.
 */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ResourceLocation> tabsBefore;
    private List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Builder b) {
        displayName = b.displayName;
        iconGenerator = b.iconGenerator;
        displayItemsGenerator = b.displayItemsGenerator;
        tabsBefore = b.tabsBefore;
    }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return displayName; }

    /**
     * Calls the supplier every time; the game's tab keeps the first stack it gets.
     */
    public ItemStack m_40787_() { return iconGenerator.get(); }

    public List<ResourceLocation> getTabsBefore() { return tabsBefore; }

    /** Runs the tab's own generator into a fresh list, as the game does when it rebuilds the tabs. */
    public List<ItemStack> m_269498_(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.m_257865_(parameters, stack -> items.add(stack));
        displayItems = items;
        return items;
    }

    public Collection<ItemStack> m_261235_() { return displayItems; }

    public void setDisplayItems(List<ItemStack> items) { displayItems = items; }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246267_(ItemStack stack);

        default void m_246342_(ItemStack stack) { m_246267_(stack); }

        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }

        default void m_246601_(Collection<ItemStack> stacks) { stacks.forEach(this::m_246342_); }
    }

    public static class Builder {
        private Component displayName = Component.m_237119_();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (p, o) -> {};
        private final List<ResourceLocation> tabsBefore = new ArrayList<>();

        public Builder m_257941_(Component title) {
            displayName = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            iconGenerator = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            displayItemsGenerator = generator;
            return this;
        }

        public Builder withTabsBefore(ResourceLocation... tabs) {
            tabsBefore.addAll(List.of(tabs));
            return this;
        }

        /**
         * Ignored here; Forge's builder marks the tab as having a search bar.
         */
        public Builder withSearchBar() { return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
