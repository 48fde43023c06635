/*
 * Gives GeckoLib the glasses' asset paths. It uses the geckoheadarmor geometry and animation
 * instead of the cloth pair, and each getter returns a fixed location whatever item it is given.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.SanchezGlassesItem;

public class SanchezGlassesModel extends GeoModel<SanchezGlassesItem> {
	@Override
	public ResourceLocation getAnimationResource(SanchezGlassesItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckoheadarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SanchezGlassesItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckoheadarmor.geo.json");
	}

	/**
	 * The texture has to fit the UV layout of the geckoheadarmor geometry used above.
	 */
	@Override
	public ResourceLocation getTextureResource(SanchezGlassesItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/sanchez.png");
	}
}
