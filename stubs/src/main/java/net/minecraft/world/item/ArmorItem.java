// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ArmorItem, worn in its slot, giving armour, toughness and knockback resistance.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item implements Equipable {
    private static final Map<Type, UUID> ARMOR_MODIFIER_UUID_PER_TYPE = Map.of(
            Type.BOOTS, UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), Type.LEGGINGS, UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            Type.CHESTPLATE, UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), Type.HELMET, UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"));
    protected final Type f_265916_;
    protected final ArmorMaterial f_40333_;
    private final int defense;
    private final float toughness;
    protected final float f_40382_;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        // Unlike Minecraft's constructor, no dispenser behaviour is registered here.
        super(properties.m_41499_(material.m_266425_(type)));
        this.f_40333_ = material;
        this.f_265916_ = type;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
        this.f_40382_ = material.m_6649_();
    }

    public Type m_266204_() { return f_265916_; }

    @Override
    public EquipmentSlot m_40402_() { return f_265916_.m_266308_(); }

    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) { return m_40402_(); }

    public ArmorMaterial m_40401_() { return f_40333_; }

    public int m_40404_() { return defense; }

    public float m_40405_() { return toughness; }

    @Override
    public int m_6473_() { return f_40333_.m_6646_(); }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return f_40333_.m_6230_().test(repair); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return m_269277_(this, level, player, hand); }

    @Override
    public Map<Attribute, List<AttributeModifier>> m_7167_(EquipmentSlot slot) {
        // A new mutable map of lists is built on every call; Minecraft returns one immutable
        // multimap, built in the constructor, for the matching slot and an empty one for others.
        Map<Attribute, List<AttributeModifier>> map = new LinkedHashMap<>();
        if (slot == f_265916_.m_266308_()) {
            UUID id = ARMOR_MODIFIER_UUID_PER_TYPE.get(f_265916_);
            map.put(Attributes.f_22284_, new ArrayList<>(List.of(new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION))));
            map.put(Attributes.f_22285_, new ArrayList<>(List.of(new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION))));
            if (f_40382_ > 0)
                map.put(Attributes.f_22278_, new ArrayList<>(List.of(new AttributeModifier(id, "Armor knockback resistance", f_40382_, AttributeModifier.Operation.ADDITION))));
        }
        return map;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public EquipmentSlot m_266308_() { return slot; }

        public String m_266355_() { return name; }
    }
}
