/*
 * Defines a wearable item that uses an anonymous ArmorMaterial of fixed constants and draws its
 * worn look through a GeckoLib renderer. The constructor builds the material inline and passes it,
 * with the caller's slot type and properties, to ArmorItem. On the client, initializeClient
 * supplies an extension that creates one RedHoodieArmorRenderer on first use, prepares it with the
 * wearer, stack, slot and base model on each request, and returns it as the armor model. The
 * GeckoLib side exposes a per-item instance cache and adds no animation controllers.
 */
package xox.labvorty.ssm.item;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import xox.labvorty.ssm.client.renderer.RedHoodieArmorRenderer;

public class RedHoodieItem extends ArmorItem implements GeoItem {
	/**
	 * Set in the field initializer, which runs after the ArmorItem constructor returns, so the
	 * cache exists before getAnimatableInstanceCache can be called on the finished object.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The two material methods that take an ArmorItem.Type ignore it, so every slot built from
	 * this class gets the same constants; only the name string "red_hoodie" sets it apart from the
	 * other clothing materials here.
	 */
	public RedHoodieItem(ArmorItem.Type type, Item.Properties properties) {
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
				// A ResourceLocation written without a namespace resolves under the default
				// minecraft namespace, and the registry lookup is repeated on every call instead
				// of being stored.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "red_hoodie";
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
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Belongs to the one extension object handed to the consumer, so a single renderer
			// serves every wearer and slot that asks for this item's model.
			private RedHoodieArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				// Built only on the first request and reused afterwards, which is why
				// prepForRender must run on every call to bind it to the current entity, stack,
				// slot and base model before it is returned.
				if (renderer == null)
					renderer = new RedHoodieArmorRenderer();
				renderer.prepForRender(living, stack, slot, original);
				return renderer;
			}
		});
	}

	/**
	 * Adds nothing to the registrar, so the item has no GeckoLib animation controllers.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
