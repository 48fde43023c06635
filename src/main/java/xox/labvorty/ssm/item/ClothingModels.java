/*
 * Supplies clothing items with a HumanoidModel made from named parts of one baked layer. The model
 * is built on the first armor-model request, then cached in the extension and returned to whatever
 * entity, stack or slot asks.
 */
package xox.labvorty.ssm.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

// Worn look of the clothing pieces: the named humanoid parts ("body", "right_arm", ...) taken from one baked layer
public class ClothingModels {
	public static IClientItemExtensions of(ModelLayerLocation layer, String... keys) {
		return new IClientItemExtensions() {
			private HumanoidModel<?> model;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				if (model == null)
					model = build(Minecraft.m_91087_().m_167973_().m_171103_(layer), keys);
				return model;
			}
		};
	}

	static HumanoidModel<?> build(ModelPart root, String... keys) {
		Map<String, ModelPart> parts = new HashMap<>();
		// All seven humanoid parts begin empty, so HumanoidModel finds each child even when the
		// layer lacks it.
		for (String key : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
			parts.put(key, new ModelPart(Collections.emptyList(), Collections.emptyMap()));
		for (String key : keys) {
			// MCreator exports name the parts "Head", "Body", "RightArm", ...
			StringBuilder name = new StringBuilder();
			// Each underscore-separated word needs at least one character, since charAt(0) throws
			// on an empty word; for example, right_arm becomes RightArm.
			for (String word : key.split("_"))
				name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
			// Falls back to the key as written; a key with neither name keeps its empty part.
			if (root.m_233562_(name.toString()))
				parts.put(key, root.m_171324_(name.toString()));
			else if (root.m_233562_(key))
				parts.put(key, root.m_171324_(key));
		}
		return new HumanoidModel<>(new ModelPart(Collections.emptyList(), parts));
	}
}
