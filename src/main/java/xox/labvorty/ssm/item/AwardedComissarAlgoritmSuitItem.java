/*
 * Defines a two-piece suit worn as armor: an abstract ArmorItem whose constructor builds an inline
 * ArmorMaterial of fixed constants, with Chestplate and Leggings subclasses that each choose the
 * slot type and the model layer and part names handed to ClothingModels.of. Both pieces share one
 * texture file. The chestplate draws the top model's body and arm parts, and the leggings draw the
 * bottom model's leg parts.
 */
package xox.labvorty.ssm.item;

import java.util.function.Consumer;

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
import net.minecraft.resources.ResourceLocation;

import xox.labvorty.ssm.client.model.Modelalgoritmsuitbottom;
import xox.labvorty.ssm.client.model.Modelalgoritmsuittop;

public abstract class AwardedComissarAlgoritmSuitItem extends ArmorItem {
	public AwardedComissarAlgoritmSuitItem(ArmorItem.Type type, Item.Properties properties) {
		// Each constructed piece gets its own anonymous material. Every method returns a constant,
		// and none of them looks at the armor type argument.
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
				// The sound is looked up in the Forge registry on every call, using a location
				// with no namespace, so it resolves under the default minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				// This name matches the texture file name returned by getArmorTexture below.
				return "awarded_comissar_algoritm_suit";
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
		// Slot and layer type are ignored, so every layer of both pieces draws from this one
		// texture.
		return "ssm_reborn:textures/entities/awarded_comissar_algoritm_suit.png";
	}

	public static class Chestplate extends AwardedComissarAlgoritmSuitItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(ClothingModels.of(Modelalgoritmsuittop.LAYER_LOCATION, "body", "right_arm", "left_arm"));
		}
	}

	public static class Leggings extends AwardedComissarAlgoritmSuitItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(ClothingModels.of(Modelalgoritmsuitbottom.LAYER_LOCATION, "right_leg", "left_leg"));
		}
	}
}
