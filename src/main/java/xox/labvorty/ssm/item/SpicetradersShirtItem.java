/*
 * Defines a chest-only wearable with an anonymous ArmorMaterial of constant values and a single
 * texture. The abstract base supplies the material and passes slot type and properties to
 * ArmorItem. The nested Chestplate fixes the chest slot and on the client hands ClothingModels.of
 * the Modelbodywear layer with the body and both arms. It shares that layer with the other shirt
 * and longsleeve classes, so only its texture and material name distinguish it.
 */
package xox.labvorty.ssm.item;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm.client.model.Modelbodywear;

public abstract class SpicetradersShirtItem extends ArmorItem {
	public SpicetradersShirtItem(ArmorItem.Type type, Item.Properties properties) {
		// The Type argument is ignored by the material methods, so every value stays the same
		// whatever slot is passed.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 1;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// Resolved under the minecraft namespace because none is given; the lookup repeats
				// on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "spicetraders_shirt";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "ssm_reborn:textures/entities/spicetraders_shirt.png";
	}

	public static class Chestplate extends SpicetradersShirtItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Body and both arm parts are named, selecting torso and sleeves from the shared
			// layer.
			consumer.accept(ClothingModels.of(Modelbodywear.LAYER_LOCATION, "body", "right_arm", "left_arm"));
		}
	}
}
