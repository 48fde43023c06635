/*
 * Gives GeckoLib constant asset paths for the orange hoodie. The item parameter is unused, so all
 * stacks share one look, and a new ResourceLocation is built on every call.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.OrangeHoodieItem;

public class OrangeHoodieModel extends GeoModel<OrangeHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(OrangeHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrangeHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * Only this texture separates the item from the other geckolongcloth models.
	 */
	@Override
	public ResourceLocation getTextureResource(OrangeHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/orange_hoodie.png");
	}
}
