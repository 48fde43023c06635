/*
 * Provides GeckoLib with the red hoodie's fixed asset paths in the ssm_reborn namespace. The item
 * argument is never read, so rendering is the same for every stack.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.RedHoodieItem;

public class RedHoodieModel extends GeoModel<RedHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(RedHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * This texture is the only asset here that differs from the other hoodie models.
	 */
	@Override
	public ResourceLocation getTextureResource(RedHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/red_hoodie.png");
	}
}
