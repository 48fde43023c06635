/*
 * Gives the bracelet model from ModelBraceletEntity a layer location of its own under the
 * ssm_reborn namespace, passing the constructor and mesh through unchanged.
 */
package xox.labvorty.ssm.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import xox.labvorty.ssm_reborn.models.ModelBraceletEntity;

public class Modelbraceletentity<T extends LivingEntity> extends ModelBraceletEntity<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "modelbraceletentity"), "main");

	public Modelbraceletentity(ModelPart root) {
		super(root);
	}

	/**
	 * Same mesh as the parent; only the registration key differs.
	 */
	public static LayerDefinition createBodyLayer() {
		return ModelBraceletEntity.createBodyLayer();
	}
}
