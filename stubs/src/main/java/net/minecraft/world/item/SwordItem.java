// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.SwordItem, a weapon whose damage is its tier's bonus plus its own.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Adds the tier's bonus to the given damage and offers it, with the speed, as main-hand modifiers.
 */
public class SwordItem extends TieredItem {
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int damage, float speed, Properties properties) {
        super(tier, properties);
        attackDamage = damage + tier.m_6631_();
        attackSpeed = speed;
    }

    public float m_43299_() { return attackDamage; }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The break callback does nothing; the game's sword broadcasts a main-hand break event.
        stack.m_41622_(1, attacker, e -> {});
        return true;
    }

    @Override
    public Map<Attribute, List<AttributeModifier>> m_7167_(EquipmentSlot slot) {
        Map<Attribute, List<AttributeModifier>> map = new LinkedHashMap<>();
        if (slot == EquipmentSlot.MAINHAND) {
            map.put(Attributes.f_22281_, new ArrayList<>(List.of(new AttributeModifier(f_41374_, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION))));
            map.put(Attributes.f_22283_, new ArrayList<>(List.of(new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION))));
        }
        return map;
    }
}
