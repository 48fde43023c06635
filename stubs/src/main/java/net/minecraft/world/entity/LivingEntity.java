// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.LivingEntity, health, damage, effects, equipment and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
    private float health;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    protected int f_204807_;
    public int f_19802_;
    public int f_20916_;
    public int f_20919_;
    protected float f_20898_;
    protected boolean f_20890_;
    @Nullable private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = (float) attributes.m_22181_(Attributes.f_22276_);
    }

    public AttributeMap m_21204_() { return attributes; }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    /** The attribute's value with the modifiers of the equipment worn and held. */
    public double m_21133_(Attribute attribute) {
        // The game adds equipment modifiers to the instance when equipment changes; here they are
        // summed on each read, so the instance's own modifier list never shows them.
        List<AttributeModifier> all = new ArrayList<>(m_21051_(attribute).m_22122_());
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (!stack.m_41619_()) all.addAll(stack.getAttributeModifiers(slot).getOrDefault(attribute, List.of()));
        }
        return m_21051_(attribute).compute(all);
    }

    public DamageSources m_269291_() { return m_9236_().m_269111_(); }

    // health

    public float m_21223_() { return health; }

    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /**
     * No LivingHealEvent is posted here, unlike Forge, where handlers can change or cancel a heal.
     */
    public void m_5634_(float amount) {
        if (m_21223_() > 0) m_21153_(m_21223_() + amount);
    }

    public boolean m_21224_() { return m_21223_() <= 0; }

    @Override
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0; }

    public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }

    /** Damage as the game deals it: attack event, invulnerability frames, hurt event, armour, damage event, then death. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The game's hurt also checks fire resistance, blocks with shields, applies knockback and
        // plays the hurt sound; none of that happens here.
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (f_19802_ > 10) {
            if (amount <= f_20898_) return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20916_ = 10;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        if (m_21224_()) m_6667_(source);
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return;
        amount = hurt.getAmount();
        // Only armour lowers the damage here; the game's actuallyHurt also applies Resistance,
        // protection enchantments and absorption hearts.
        if (!source.bypassesArmor()) {
            float armor = m_21230_(), toughness = (float) m_21133_(Attributes.f_22285_);
            float f = 2.0F + toughness / 4.0F;
            float absorbed = Math.min(Math.max(armor - amount / f, armor * 0.2F), 20.0F);
            amount = amount * (1.0F - absorbed / 25.0F);
        }
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0) return;
        m_21153_(m_21223_() - damage.getAmount());
    }

    public void m_6667_(DamageSource source) {
        // Only sets the dead flag; the game's die also drops loot and credits the killer.
        if (f_20890_ || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        f_20890_ = true;
    }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(m_20184_().f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, m_20184_().f_82480_ / 2 + strength) : m_20184_().f_82480_, m_20184_().f_82481_ / 2 - push.f_82481_);
    }

    // effects

    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        if (!m_7301_(instance)) return false;
        MobEffectInstance existing = activeEffects.get(instance.m_19544_());
        if (existing == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        if (existing.m_19558_(instance)) {
            existing.m_19544_().m_6386_(this, attributes, existing.m_19564_());
            existing.m_19544_().m_6385_(this, attributes, existing.m_19564_());
            return true;
        }
        return false;
    }

    /**
     * Accepts every effect; the game refuses regeneration and poison on undead mobs and consults
     * Forge's MobEffectEvent.Applicable.
     */
    public boolean m_7301_(MobEffectInstance instance) { return true; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public boolean hasEffect(MobEffect effect) { return m_21023_(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public Collection<MobEffectInstance> getActiveEffects() { return m_21220_(); }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
        return removed != null;
    }

    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        for (MobEffect e : new ArrayList<>(activeEffects.keySet())) m_21195_(e);
        return any;
    }

    protected void m_21217_() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
            if (!instance.m_19552_(this, () -> {})) m_21195_(instance.m_19544_());
    }

    // equipment

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) handItems.set(slot.m_20749_(), stack);
        else armorItems.set(slot.m_20749_(), stack);
    }

    public Iterable<ItemStack> m_6168_() { return armorItems; }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {}

    public void m_21190_(InteractionHand hand) {}

    // using items

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        int duration = stack.m_41779_();
        LivingEntityUseItemEvent.Start start = new LivingEntityUseItemEvent.Start(this, stack, duration);
        if (MinecraftForge.EVENT_BUS.post(start) || start.getDuration() < 0) return;
        f_20935_ = stack;
        f_20936_ = start.getDuration();
        usedHand = hand;
    }

    public boolean m_6117_() { return !f_20935_.m_41619_(); }

    public ItemStack m_21211_() { return f_20935_; }

    public int m_21212_() { return f_20936_; }

    public int m_21252_() { return m_6117_() ? f_20935_.m_41779_() - f_20936_ : 0; }

    public InteractionHand m_7655_() { return usedHand; }

    protected void m_21329_() {
        if (!m_6117_()) return;
        // The game stops only when the hand holds a different item; this identity check also stops
        // for a new stack of the same item.
        if (m_21120_(usedHand) != f_20935_) {
            m_5810_();
            return;
        }
        f_20935_.m_41731_(m_9236_(), this, f_20936_);
        if (--f_20936_ <= 0 && !m_9236_().f_46443_ && !f_20935_.m_41781_()) m_8095_();
    }

    protected void m_8095_() {
        if (!m_6117_()) return;
        ItemStack used = f_20935_.m_41777_();
        ItemStack result = f_20935_.m_41671_(m_9236_(), this);
        LivingEntityUseItemEvent.Finish finish = new LivingEntityUseItemEvent.Finish(this, used, f_20936_, result);
        MinecraftForge.EVENT_BUS.post(finish);
        result = finish.getResultStack();
        if (result != f_20935_) m_21008_(usedHand, result);
        m_5810_();
    }

    public void m_21253_() {
        if (!f_20935_.m_41619_()) {
            if (!MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, f_20935_, f_20936_)))
                f_20935_.m_41674_(m_9236_(), this, f_20936_);
        }
        m_5810_();
    }

    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41614_()) {
            // Effects roll on either side here; the game rolls them only on the server and also
            // plays the eating sound.
            for (var pair : stack.m_41720_().m_41473_().m_38749_())
                if (pair.chance() > level.m_213780_().m_188501_()) m_7292_(new MobEffectInstance(pair.effect().get()));
            if (!(this instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }

    public void m_204079_(int ticks) { f_204807_ = ticks; }

    public boolean m_21209_() { return f_204807_ > 0; }

    // ticking

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        if (f_20916_ > 0) f_20916_--;
        if (f_204807_ > 0) f_204807_--;
        if (!m_9236_().f_46443_) m_21217_();
        m_21329_();
        // Forge posts LivingTickEvent at the start of tick, where cancelling skips the whole tick;
        // here it comes late and skips only movement.
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        m_8107_();
    }

    /** Movement of an entity the server moves (players move themselves). */
    public void m_8107_() {
        // The game runs aiStep for players too; movement here has fixed drag and no gravity.
        if (this instanceof Player) return;
        m_6478_(MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.91));
    }

    // saving

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        ListTag effects = new ListTag();
        for (MobEffectInstance e : activeEffects.values()) effects.add(e.m_19555_(new CompoundTag()));
        if (!effects.isEmpty()) tag.m_128365_("ActiveEffects", effects);
        // The game saves ArmorItems and HandItems in Mob, not here, and also saves attribute
        // modifiers under Attributes, which this stub does not.
        ListTag armor = new ListTag(), hands = new ListTag();
        for (ItemStack s : armorItems) armor.add(s.m_41739_(new CompoundTag()));
        for (ItemStack s : handItems) hands.add(s.m_41739_(new CompoundTag()));
        tag.m_128365_("ArmorItems", armor);
        tag.m_128365_("HandItems", hands);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
        ListTag effects = tag.m_128437_("ActiveEffects", Tag.TAG_COMPOUND);
        for (int i = 0; i < effects.size(); i++) {
            MobEffectInstance e = MobEffectInstance.m_19560_(effects.m_128728_(i));
            if (e != null) activeEffects.put(e.m_19544_(), e);
        }
        ListTag armor = tag.m_128437_("ArmorItems", Tag.TAG_COMPOUND), hands = tag.m_128437_("HandItems", Tag.TAG_COMPOUND);
        for (int i = 0; i < armor.size() && i < 4; i++) armorItems.set(i, ItemStack.m_41712_(armor.m_128728_(i)));
        for (int i = 0; i < hands.size() && i < 2; i++) handItems.set(i, ItemStack.m_41712_(hands.m_128728_(i)));
    }
}
