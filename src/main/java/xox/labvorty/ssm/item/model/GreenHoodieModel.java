/*
 * Returns fixed ssm_reborn asset paths so GeckoLib can render the green hoodie. The passed item is
 * ignored, and each path must match an asset file name exactly.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.GreenHoodieItem;

public class GreenHoodieModel extends GeoModel<GreenHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(GreenHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreenHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * Shared geckolongcloth geometry means this texture must follow the same UV layout as the
	 * other hoodie textures.
	 */
	@Override
	public ResourceLocation getTextureResource(GreenHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/green_hoodie.png");
	}
}
