/*
 * Registers the ModelProtectiveSuit model under its own ssm_reborn layer location for living
 * entities, reusing that model's constructor and mesh without change.
 */
package xox.labvorty.ssm.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import xox.labvorty.ssm_reborn.models.ModelProtectiveSuit;

public class Modelprotectivesuit<T extends LivingEntity> extends ModelProtectiveSuit<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "modelprotectivesuit"), "main");

	public Modelprotectivesuit(ModelPart root) {
		super(root);
	}

	/**
	 * Returns the parent's definition, so both classes bake an identical mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		return ModelProtectiveSuit.createBodyLayer();
	}
}
