// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.DiggerItem, a tool with attack damage and digging speed.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final float speed;
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float damage, float speed, Tier tier, Object blocks, Properties properties) {
        super(tier, properties);
        this.speed = tier.m_6624_();
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }

    /**
     * Gives the tier speed for every block, as the blocks argument is dropped; Minecraft's gives
     * 1.0 outside that block tag.
     */
    @Override
    public float m_8102_(ItemStack stack, BlockState state) { return speed; }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> {});
        return true;
    }

    public float m_43299_() { return attackDamage; }

    @Override
    public Map<Attribute, List<AttributeModifier>> m_7167_(EquipmentSlot slot) {
        Map<Attribute, List<AttributeModifier>> map = new LinkedHashMap<>();
        if (slot == EquipmentSlot.MAINHAND) {
            map.put(Attributes.f_22281_, new ArrayList<>(List.of(new AttributeModifier(SwordItem.f_41374_, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION))));
            map.put(Attributes.f_22283_, new ArrayList<>(List.of(new AttributeModifier(SwordItem.f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION))));
        }
        return map;
    }
}
