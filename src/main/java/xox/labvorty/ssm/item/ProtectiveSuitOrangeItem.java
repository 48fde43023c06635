/*
 * Declares a dyeable four-piece protective suit. All pieces share one ArmorMaterial pattern, one
 * texture base and the Modelprotectivesuit layer, differing only in the parts they list. Color is
 * read from the stack's display tag, and the texture path switches to an overlay file when the
 * layer type asks for one. Each piece's m_6883_ calls super and then, only while isWorn finds that
 * exact stack in the piece's own slot on a living entity, runs that piece's procedure. The
 * chestplate also runs an init procedure on every call and stores a worn flag on the stack.
 */
package xox.labvorty.ssm.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm.client.model.Modelprotectivesuit;
import xox.labvorty.ssm.procedures.ProtectiveBootsProcedure;
import xox.labvorty.ssm.procedures.ProtectiveHelmetProcedure;
import xox.labvorty.ssm.procedures.ProtectiveLeggingsProcedure;
import xox.labvorty.ssm.procedures.ProtectiveSuitInitProcedure;
import xox.labvorty.ssm.procedures.ProtectiveSuitProcedureProcedure;

public abstract class ProtectiveSuitOrangeItem extends ArmorItem implements DyeableLeatherItem {
	public ProtectiveSuitOrangeItem(ArmorItem.Type type, Item.Properties properties) {
		// Every method returns a constant regardless of the piece type passed in.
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
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "protective_suit_orange";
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
		// Only the type argument selects the file. With "overlay" the path is
		// protective_suit_orange_layer_1_overlay.png. Anything else, including null, gives
		// protective_suit_orange_layer_1.png, because equals is called on the literal. All four
		// slots use layer_1.
		return "ssm_reborn:textures/models/armor/protective_suit_orange_layer_1" + ("overlay".equals(type) ? "_overlay" : "") + ".png";
	}

	// Undyed pieces are drawn untinted
	@Override
	public int m_41121_(ItemStack stack) {
		CompoundTag display = stack.m_41737_("display");
		// The stored integer is returned only when a display compound exists and its color entry
		// passes the check against type id 99. A missing compound or entry falls through to -1.
		return display != null && display.m_128425_("color", 99) ? display.m_128451_("color") : -1;
	}

	boolean isWorn(ItemStack itemstack, Entity entity) {
		// The check compares by reference, so the piece counts as worn only when the stack in its
		// own slot is this very object. A matching stack carried elsewhere in the inventory, or an
		// entity that is not a LivingEntity, yields false.
		return entity instanceof LivingEntity living && living.m_6844_(m_40402_()) == itemstack;
	}

	public static class Helmet extends ProtectiveSuitOrangeItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(ClothingModels.of(Modelprotectivesuit.LAYER_LOCATION, "head"));
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// super runs before the worn check, so the base behaviour happens whether or not the
			// helmet is equipped.
			super.m_6883_(itemstack, world, entity, slot, selected);
			if (isWorn(itemstack, entity))
				ProtectiveHelmetProcedure.execute(entity);
		}
	}

	public static class Chestplate extends ProtectiveSuitOrangeItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(ClothingModels.of(Modelprotectivesuit.LAYER_LOCATION, "body", "right_arm", "left_arm"));
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// Runs on every call, worn or not, and before the flag below is written.
			ProtectiveSuitInitProcedure.execute(itemstack);
			// read back by the item property ssm_reborn:init_item_isequipped
			itemstack.m_41784_().m_128347_("isEquippedS", isWorn(itemstack, entity) ? 1 : 0);
			// The procedure is given the entity rather than the stack, and runs only while this
			// chestplate sits in its slot.
			if (isWorn(itemstack, entity))
				ProtectiveSuitProcedureProcedure.execute(entity);
		}
	}

	public static class Leggings extends ProtectiveSuitOrangeItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Leggings and Boots list the same leg parts on the same layer, so only their slot and
			// procedure tell them apart.
			consumer.accept(ClothingModels.of(Modelprotectivesuit.LAYER_LOCATION, "right_leg", "left_leg"));
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			if (isWorn(itemstack, entity))
				ProtectiveLeggingsProcedure.execute(entity);
		}
	}

	public static class Boots extends ProtectiveSuitOrangeItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(ClothingModels.of(Modelprotectivesuit.LAYER_LOCATION, "right_leg", "left_leg"));
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// Like the other pieces, the boots run their procedure only after super and only while
			// worn.
			if (isWorn(itemstack, entity))
				ProtectiveBootsProcedure.execute(entity);
		}
	}
}
