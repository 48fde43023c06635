/*
 * Supplies GeckoLib with constant asset locations for the gray hoodie. The item argument is never
 * read, so every gray hoodie stack gets the same model, animation and texture.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.GrayHoodieItem;

public class GrayHoodieModel extends GeoModel<GrayHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(GrayHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GrayHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * This texture is the only asset here that is not shared with the other geckolongcloth models.
	 */
	@Override
	public ResourceLocation getTextureResource(GrayHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/gray_hoodie.png");
	}
}
