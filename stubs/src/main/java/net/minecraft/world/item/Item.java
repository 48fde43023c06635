// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.item.Item, the hooks the game calls on an item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the values a Properties builder sets and answers the game's item hooks, most with fixed
 * defaults; the food hooks start, time and finish eating from the food values.
 */
public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final boolean fireResistant;
    private final Rarity rarity;
    @Nullable private final Item craftingRemainingItem;
    @Nullable private final FoodProperties foodProperties;
    private final boolean canRepair;
    @Nullable private String descriptionId;
    private Object renderProperties;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        fireResistant = properties.isFireResistant;
        rarity = properties.rarity;
        craftingRemainingItem = properties.craftingRemainingItem;
        foodProperties = properties.foodProperties;
        canRepair = properties.canRepair;
        // Runs initializeClient on every side here; Forge's item does so only on the client and
        // not during data generation.
        initClient();
    }

    private void initClient() {
        initializeClient(p -> renderProperties = p);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    /** What initializeClient handed over (the client renderers of this item), or null. */
    public Object getRenderPropertiesInternal() { return renderProperties; }

    @Override
    public Item m_5456_() { return this; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_41472_()) {
            if (player.m_36391_(m_41473_().m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19098_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        // Reaches a fixed 5 blocks from the eyes, where Forge's version uses the player's
        // block-reach attribute.
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) {}

    public int m_8105_(ItemStack stack) {
        return m_41472_() ? (m_41473_().m_38748_() ? 16 : 32) : 0;
    }

    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }

    public boolean m_41781_ () { return false; }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }

    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }

    public boolean m_8096_(BlockState state) { return false; }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }

    /**
     * Ignores enchantments; the game raises an enchanted common or uncommon item to rare, and a
     * rare one to epic.
     */
    public Rarity m_41460_(ItemStack stack) { return rarity; }

    @Nullable
    public FoodProperties m_41473_() { return foodProperties; }

    @Nullable
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) { return m_41473_(); }

    public boolean m_41472_() { return foodProperties != null; }

    public int m_41459_() { return maxStackSize; }

    public int getMaxStackSize(ItemStack stack) { return m_41459_(); }

    public int m_41462_() { return maxDamage; }

    public int getMaxDamage(ItemStack stack) { return m_41462_(); }

    public boolean m_41465_() { return maxDamage > 0; }

    public boolean isDamageable(ItemStack stack) { return m_41465_(); }

    public boolean m_41475_() { return fireResistant; }

    public boolean isRepairable(ItemStack stack) { return canRepair && isDamageable(stack); }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }

    public int m_6473_() { return 0; }

    public boolean m_8120_(ItemStack stack) { return m_41459_() == 1 && isDamageable(stack); }

    @Nullable
    public Item m_41469_() { return craftingRemainingItem; }

    public boolean m_41470_() { return craftingRemainingItem != null; }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    public boolean hasCraftingRemainingItem(ItemStack stack) { return m_41470_(); }

    /** The attribute modifiers this item gives in a slot (the held weapon's damage, the worn armour's protection). */
    public Map<Attribute, List<AttributeModifier>> m_7167_(EquipmentSlot slot) { return new LinkedHashMap<>(); }

    public Map<Attribute, List<AttributeModifier>> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }

    @Nullable
    public EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    public void onArmorTick(ItemStack stack, Level level, Player player) {}

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) { return null; }

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }

    protected String m_5524_() {
        if (descriptionId == null) descriptionId = Util.m_137492_("item", ForgeRegistries.ITEMS.getKey(this));
        return descriptionId;
    }

    public String m_5671_(ItemStack stack) { return m_5524_(); }

    public String m_41467_() { return m_5524_(); }

    public Component m_41466_() { return Component.m_237115_(m_5524_()); }

    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }

    @Override
    public String toString() {
        Object key = ForgeRegistries.ITEMS.getKey(this);
        // Gives the full registry key, or the class name if unregistered; the game's item gives
        // just the key's path.
        return key == null ? getClass().getSimpleName() : key.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable Item craftingRemainingItem;
        Rarity rarity = Rarity.COMMON;
        @Nullable FoodProperties foodProperties;
        boolean isFireResistant;
        boolean canRepair = true;

        public Properties m_41489_(FoodProperties food) {
            foodProperties = food;
            return this;
        }

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }

        public Properties m_41503_(int damage) {
            maxDamage = damage;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41495_(Item item) {
            craftingRemainingItem = item;
            return this;
        }

        public Properties m_41497_(Rarity r) {
            rarity = r;
            return this;
        }

        public Properties m_41486_() {
            isFireResistant = true;
            return this;
        }

        public Properties setNoRepair() {
            canRepair = false;
            return this;
        }
    }
}
