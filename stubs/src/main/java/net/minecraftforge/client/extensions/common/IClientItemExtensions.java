// Stand-in for Forge 47: net.minecraftforge.client.extensions.common.IClientItemExtensions, an item's client-side rendering hooks.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    /** The extensions an item gives in Item.initializeClient (asked once per item), or DEFAULT. */
    static IClientItemExtensions of(Item item) {
        synchronized (Holder.BY_ITEM) {
            IClientItemExtensions known = Holder.BY_ITEM.get(item);
            if (known != null) return known;
            IClientItemExtensions[] given = {DEFAULT};
            item.initializeClient(ext -> given[0] = ext);
            Holder.BY_ITEM.put(item, given[0]);
            return given[0];
        }
    }

    static IClientItemExtensions of(ItemStack stack) { return of(stack.m_41720_()); }

    /**
     * This stub returns its own renderer built with both constructor arguments null, whereas
     * Forge's default hands back the game's shared block-entity item renderer.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return Holder.PLAIN_RENDERER; }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }

    default Model getGenericArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
        HumanoidModel<?> model = getHumanoidArmorModel(entity, stack, slot, original);
        if (model != original) copyProperties(original, model);
        return model;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void copyProperties(HumanoidModel from, HumanoidModel to) { from.m_102872_(to); }

    final class Holder {
        static final BlockEntityWithoutLevelRenderer PLAIN_RENDERER = new BlockEntityWithoutLevelRenderer(null, null);
        static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();

        private Holder() {}
    }
}
