/*
 * Registers the ModelKnefBowArrow model under its own ssm_reborn layer location for any entity
 * type, reusing that model's constructor and mesh without change.
 */
package xox.labvorty.ssm.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm_reborn.models.ModelKnefBowArrow;

public class Modelknefbowarrow<T extends Entity> extends ModelKnefBowArrow<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "modelknefbowarrow"), "main");

	public Modelknefbowarrow(ModelPart root) {
		super(root);
	}

	/**
	 * Returns the parent's definition, so both classes bake an identical mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		return ModelKnefBowArrow.createBodyLayer();
	}
}
