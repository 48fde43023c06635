/*
 * Head-slot armor item whose material is built per name, returning zero for every numeric value,
 * the generic equip sound and the given name. On the client it gives the game a custom
 * InterworlderMaskRenderer. The two nested subclasses differ only in the material name they pass
 * up.
 */
package xox.labvorty.ssm_reborn.items.fires;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm_reborn.data.renderers.InterworlderMaskRenderer;

// A mask worn on the head; wearing one lets the spark carry its wearer to the Interworld
public class InterworlderMaskItem extends ArmorItem {
    /**
     * Returns a fresh anonymous material on each call; only name varies between masks, and the
     * string method hands it back unchanged.
     */
    static ArmorMaterial maskMaterial(String name) {
        return new ArmorMaterial() {
            @Override
            public int m_266425_(Type type) {
                return 0;
            }

            @Override
            public int m_7366_(Type type) {
                return 0;
            }

            @Override
            public int m_6646_() {
                return 0;
            }

            @Override
            public SoundEvent m_7344_() {
                // Looked up in Forge's sound registry by id on every call; the id has no
                // namespace, so ResourceLocation falls back to the default minecraft one.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
            }

            @Override
            public Ingredient m_6230_() {
                return Ingredient.m_151265_();
            }

            @Override
            public String m_6082_() {
                return name;
            }

            @Override
            public float m_6651_() {
                return 0f;
            }

            @Override
            public float m_6649_() {
                return 0f;
            }
        };
    }

    public InterworlderMaskItem(String materialName) {
        // Every mask is a helmet, built with Rarity.RARE and the value 1 passed through the
        // properties chain.
        super(maskMaterial(materialName), Type.HELMET, new Properties().m_41486_().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // A new renderer is built each time this method is called, from two objects taken
                // from the Minecraft client instance.
                return new InterworlderMaskRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
            }
        });
    }

    public static class DefaultMask extends InterworlderMaskItem {
        public DefaultMask() {
            super("interworlder_mask_default");
        }
    }

    public static class AlternativeMask extends InterworlderMaskItem {
        public AlternativeMask() {
            super("interworlder_mask_alternative");
        }
    }
}
