/*
 * Maps the LoAutumnJacket item to its GeckoLib assets. It reuses the geckolongcloth geometry and
 * animation, so editing those files also changes every hoodie model in this package.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.LoAutumnJacketItem;

public class LoAutumnJacketModel extends GeoModel<LoAutumnJacketItem> {
	@Override
	public ResourceLocation getAnimationResource(LoAutumnJacketItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoAutumnJacketItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * The texture file name does not follow the item name, so any rename has to keep this exact
	 * path.
	 */
	@Override
	public ResourceLocation getTextureResource(LoAutumnJacketItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/lololoshka_ghrim_1.png");
	}
}
