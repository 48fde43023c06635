// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Player, inventory, abilities, cooldowns, attacking and the Forge tick events.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    protected FoodData f_36097_ = new FoodData();
    public final InventoryMenu f_36095_;
    public AbstractContainerMenu f_36096_;
    private final GameProfile gameProfile;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.uuid = profile.getId();
        this.gameProfile = profile;
        this.f_36095_ = new InventoryMenu(inventory, !level.f_46443_, this);
        this.f_36096_ = f_36095_;
        // Minecraft spawns the player one block above pos; here y is used as given.
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
                .m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    public GameProfile m_36316_() { return gameProfile; }

    @Override
    public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }

    public Inventory m_150109_() { return inventory; }

    // Forge: a player's inventory is its item handler capability.
    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, @javax.annotation.Nullable net.minecraft.core.Direction side) {
        // The whole inventory is wrapped for every side, anew on each call; Forge's player gives
        // the main inventory for up and down, the armour for horizontal sides and the joined
        // inventory for a null side.
        if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER && m_6084_()) return net.minecraftforge.common.util.LazyOptional.of(() -> new net.minecraftforge.items.wrapper.InvWrapper(inventory)).cast();
        return super.getCapability(cap, side);
    }

    public Abilities m_150110_() { return abilities; }

    public Abilities getAbilities() { return m_150110_(); }

    public ItemCooldowns m_36335_() { return cooldowns; }

    /**
     * Only the ability flag counts here; Minecraft also allows it when the stack's adventure-mode
     * placement tag names the targeted block.
     */
    public boolean m_36204_(BlockPos pos, net.minecraft.core.Direction face, ItemStack stack) { return abilities.f_35938_; }

    public FoodData m_36324_() { return f_36097_; }

    public abstract boolean m_7500_();

    public boolean m_36391_(boolean alwaysEat) { return abilities.f_35934_ || alwaysEat || f_36097_.m_38721_(); }

    @Override
    public boolean m_5833_() { return false; }

    public void m_6885_() {}

    public void m_5661_(Component message, boolean actionBar) {}

    public void displayClientMessage(Component message, boolean actionBar) { m_5661_(message, actionBar); }

    public void m_213846_(Component message) { m_5661_(message, false); }

    public void m_6915_() { f_36096_ = f_36095_; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    @Override
    public Iterable<ItemStack> m_6168_() { return inventory.f_35975_; }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    /**
     * The includeThrower argument is ignored, and the item gets no pickup delay or throw motion;
     * Minecraft's drop sets both.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        if (!m_9236_().f_46443_) m_9236_().m_7967_(item);
        return item;
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        f_36097_.eat(stack.m_41720_(), stack);
        return super.m_5584_(level, stack);
    }

    /** A right click on an entity: the entity's interact; when that takes the action, a creative player keeps the count of the held stack. */
    public net.minecraft.world.InteractionResult m_36157_(Entity target, InteractionHand hand) {
        if (m_5833_()) return net.minecraft.world.InteractionResult.PASS;
        ItemStack held = m_21120_(hand);
        int count = held.m_41613_();
        net.minecraft.world.InteractionResult result = target.m_6096_(this, hand);
        if (result.m_19077_() && abilities.f_35937_ && held == m_21120_(hand) && held.m_41613_() < count) held.m_41764_(count);
        return result.m_19077_() ? result : net.minecraft.world.InteractionResult.PASS;
    }

    /** A melee hit as the game makes it: attack event, damage from the attack-damage attribute with the held item, then the item's hurt-enemy hook. */
    public void m_5706_(Entity target) {
        // Minecraft also scales damage by attack strength and adds enchantment, critical and sweep
        // hits; it knocks back only for sprint or the knockback enchantment, not on every hit.
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        float damage = (float) m_21133_(Attributes.f_22281_);
        ItemStack held = m_21205_();
        DamageSource source = m_269291_().m_269075_(this);
        if (target.m_6469_(source, damage) && target instanceof LivingEntity living) {
            if (!held.m_41619_()) held.m_41640_(living, this);
            living.m_147240_(0.4, Math.sin(m_146908_() * Math.PI / 180), -Math.cos(m_146908_() * Math.PI / 180));
        }
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack s = inventory.m_8020_(i);
            if (!s.m_41619_()) s.m_41666_(m_9236_(), this, i, inventory.f_35977_ == i);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", inventory.m_36026_(new net.minecraft.nbt.ListTag()));
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
        tag.m_128379_("flying", abilities.f_35935_);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.m_36035_(tag.m_128437_("Inventory", Tag.TAG_COMPOUND));
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        abilities.f_35935_ = tag.m_128471_("flying");
    }
}
