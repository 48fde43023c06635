/*
 * Returns fixed animation, geometry and texture locations for rendering the pink hoodie with
 * GeckoLib. Each getter ignores the item it receives.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.PinkHoodieItem;

public class PinkHoodieModel extends GeoModel<PinkHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(PinkHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PinkHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * The texture must match the UV layout of geckolongcloth, which it shares with every other
	 * hoodie model.
	 */
	@Override
	public ResourceLocation getTextureResource(PinkHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/pink_hoodie.png");
	}
}
