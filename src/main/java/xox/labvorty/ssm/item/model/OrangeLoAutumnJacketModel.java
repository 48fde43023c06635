/*
 * Supplies the orange LoAutumnJacket's GeckoLib assets. It shares the geckolongcloth geometry and
 * animation with the plain jacket and the hoodies, and only the texture below makes the item
 * distinct.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.OrangeLoAutumnJacketItem;

public class OrangeLoAutumnJacketModel extends GeoModel<OrangeLoAutumnJacketItem> {
	@Override
	public ResourceLocation getAnimationResource(OrangeLoAutumnJacketItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrangeLoAutumnJacketItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * The file name is written in a different order from the class name, so it must be kept
	 * exactly as written or the texture will not match.
	 */
	@Override
	public ResourceLocation getTextureResource(OrangeLoAutumnJacketItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/orangelojacketautumn.png");
	}
}
