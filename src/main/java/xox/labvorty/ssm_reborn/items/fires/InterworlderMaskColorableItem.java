/*
 * A dyeable helmet drawn by InterworlderMaskRenderer. Its armour material comes from
 * InterworlderMaskItem.maskMaterial by name. The two nested styles differ only in the name they
 * pass.
 */
package xox.labvorty.ssm_reborn.items.fires;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import xox.labvorty.ssm_reborn.data.renderers.InterworlderMaskRenderer;

// The dyeable Interworlder mask
public class InterworlderMaskColorableItem extends ArmorItem implements DyeableLeatherItem {
    public InterworlderMaskColorableItem(String materialName) {
        super(InterworlderMaskItem.maskMaterial(materialName), Type.HELMET, new Properties().m_41486_().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @Override
    public int m_41121_(ItemStack stack) {
        // The colour comes from the stack's "display" tag. If that tag is absent, or it has no
        // "color" entry passing the type check with 99, the result is -1.
        CompoundTag compoundtag = stack.m_41737_("display");
        return compoundtag != null && compoundtag.m_128425_("color", 99) ? compoundtag.m_128451_("color") : -1;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Each getCustomRenderer call builds a new InterworlderMaskRenderer from two objects of
        // the Minecraft client instance; none is kept between calls.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return new InterworlderMaskRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
            }
        });
    }

    public static class DefaultStyle extends InterworlderMaskColorableItem {
        public DefaultStyle() {
            super("interworlder_mask_colorable_default");
        }
    }

    public static class AlternativeStyle extends InterworlderMaskColorableItem {
        public AlternativeStyle() {
            super("interworlder_mask_colorable_alternative");
        }
    }
}
