// Stand-in for Curios 5 (1.20.1): the curio slots of living entities; an item goes into a slot only if it is in the slot's item tag curios:<slot>, and what is worn gets its curioTick each living tick.
package top.theillusivec4.curios.common;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class CuriosSlots {
    private static final Map<LivingEntity, Map<String, ItemStack>> WORN = new WeakHashMap<>();

    private CuriosSlots() {}

    /** Starts Curios: worn curios tick with their wearer. */
    public static void start() {
        MinecraftForge.EVENT_BUS.addListener(LivingEvent.LivingTickEvent.class, event -> {
            Map<String, ItemStack> worn = WORN.get(event.getEntity());
            if (worn != null) worn.forEach((slot, stack) -> {
                if (stack.m_41720_() instanceof ICurioItem curio) curio.curioTick(new SlotContext(slot, event.getEntity(), 0, false, true), stack);
            });
        });
    }

    /** The wearer puts the stack into the slot, as clicking it into the Curios screen does; refused (false) unless the slot's tag holds the item. */
    public static boolean equip(LivingEntity wearer, String slot, ItemStack stack) {
        if (!stack.m_204117_(TagKey.m_203882_(Registries.ITEM, new ResourceLocation("curios", slot)))) return false;
        WORN.computeIfAbsent(wearer, w -> new HashMap<>()).put(slot, stack);
        return true;
    }

    public static ItemStack worn(LivingEntity wearer, String slot) { return WORN.getOrDefault(wearer, Map.of()).getOrDefault(slot, ItemStack.f_41583_); }
}
