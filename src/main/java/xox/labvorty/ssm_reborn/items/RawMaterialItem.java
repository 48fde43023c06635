/*
 * Item with RARE rarity and m_41487_(64) whose only behaviour is adding one dark gray italic line
 * in m_7373_.
 */
package xox.labvorty.ssm_reborn.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RawMaterialItem extends Item
{
    public RawMaterialItem()
    {
        super(new Properties()
                .m_41497_(Rarity.RARE)
                .m_41487_(64)
        );
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The line is built from the key ssm_reborn.material_raw. It is added unconditionally, so
        // the nullable level, the stack and the flag never change it.
        tooltipComponents.add(Component.m_237115_("ssm_reborn.material_raw").m_130940_(ChatFormatting.DARK_GRAY).m_130940_(ChatFormatting.ITALIC));
    }
}
