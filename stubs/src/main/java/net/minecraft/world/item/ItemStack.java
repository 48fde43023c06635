// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemStack, an item with a count and NBT; the hooks reach the item through it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Pairs an item with a count and an optional NBT tag, and passes the game's hooks on to the item;
 * the shared empty stack, a null or air item, or a count of zero or less all read as empty, with
 * air as the item.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    public static final ItemStack EMPTY = f_41583_;
    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this(item, count, null); }

    /**
     * The capability tag is ignored and the item is never asked for capabilities, unlike Forge's
     * stack; the comparisons below likewise skip capabilities.
     */
    public ItemStack(ItemLike item, int count, @Nullable CompoundTag capNBT) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
        if (item == null || item == Items.f_41852_) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
        if (tag.m_128425_("tag", Tag.TAG_COMPOUND)) stack.tag = tag.m_128469_("tag").m_6426_();
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public boolean m_204117_(TagKey<Item> tagKey) { return tagKey.contains(m_41720_()); }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int c) { if (this != f_41583_) count = c; }

    public void m_41769_(int c) { m_41764_(count + c); }

    public void m_41774_(int c) { m_41764_(count - c); }

    public int m_41741_() { return m_41720_().getMaxStackSize(this); }

    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || !m_41768_()); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public ItemStack m_255036_(int c) {
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) copy.m_41764_(c);
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        int n = Math.min(amount, count);
        ItemStack part = m_255036_(n);
        m_41774_(n);
        return part;
    }

    // tag

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }

    @Nullable
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) m_41751_(new CompoundTag());
        return tag;
    }

    public void m_41751_(@Nullable CompoundTag t) { tag = t; }

    @Nullable
    public CompoundTag m_41737_(String key) { return tag != null && tag.m_128425_(key, Tag.TAG_COMPOUND) ? tag.m_128469_(key) : null; }

    public CompoundTag m_41698_(String key) {
        if (!m_41784_().m_128425_(key, Tag.TAG_COMPOUND)) tag.m_128365_(key, new CompoundTag());
        return tag.m_128469_(key);
    }

    public void m_41700_(String key, Tag value) { m_41784_().m_128365_(key, value); }

    public void m_41749_(String key) {
        if (tag != null) tag.m_128473_(key);
    }

    // damage

    public boolean m_41763_() { return !m_41619_() && m_41720_().isDamageable(this) && (tag == null || !tag.m_128471_("Unbreakable")); }

    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }

    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public int m_41776_() { return m_41720_().getMaxDamage(this); }

    /**
     * Adds the whole amount: the game's stack lets Unbreaking spare points, asks the item to
     * adjust the damage and records a break statistic, none of which happen here.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || !m_41763_()) return;
        if (entity instanceof Player p && p.m_150110_().f_35937_) return;
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // names and tooltips

    public Component m_41611_() {
        CompoundTag display = m_41737_("display");
        // The custom name is read and written as plain text here; the game stores it as component
        // JSON.
        if (display != null && display.m_128425_("Name", Tag.TAG_STRING)) return Component.m_237113_(display.m_128461_("Name"));
        return m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(@Nullable Component name) {
        if (name == null) {
            CompoundTag display = m_41737_("display");
            if (display != null) display.m_128473_("Name");
        } else m_41698_("display").m_128365_("Name", StringTag.m_129297_(name.getString()));
        return this;
    }

    public boolean m_41788_() {
        CompoundTag display = m_41737_("display");
        return display != null && display.m_128425_("Name", Tag.TAG_STRING);
    }

    public String m_41778_() { return m_41720_().m_5671_(this); }

    public Rarity m_41791_() { return m_41720_().m_41460_(this); }

    public boolean m_41793_() { return tag != null && tag.m_128425_("Enchantments", Tag.TAG_LIST) && !tag.m_128437_("Enchantments", Tag.TAG_COMPOUND).isEmpty(); }

    public boolean m_41790_() { return m_41720_().m_5812_(this); }

    /** The tooltip as the game builds it: the name, the item's lines, then the Forge tooltip event. */
    public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
        // Unlike the game, the name isn't coloured by rarity and no enchantment, attribute or
        // advanced lines are added before the event.
        List<Component> lines = new ArrayList<>();
        lines.add(m_41611_());
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    // hooks

    public boolean m_41614_() { return m_41720_().getFoodProperties(this, null) != null; }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }

    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

    public void m_41674_(Level level, LivingEntity entity, int timeLeft) { m_41720_().m_5551_(this, level, entity, timeLeft); }

    public void m_41731_(Level level, LivingEntity entity, int remaining) { m_41720_().m_5929_(level, entity, this, remaining); }

    public boolean m_41781_() { return m_41720_().m_41781_(); }

    public int m_41779_() { return m_41720_().m_8105_(this); }

    public UseAnim m_41780_() { return m_41720_().m_6164_(this); }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) { m_41720_().m_6883_(this, level, entity, slot, selected); }

    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }

    public Map<Attribute, List<AttributeModifier>> getAttributeModifiers(EquipmentSlot slot) { return m_41720_().getAttributeModifiers(slot, this); }

    // comparisons

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41619_() && b.m_41619_() || a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
