/*
 * Gives GeckoLib fixed animation, geometry and texture locations in the ssm_reborn namespace for
 * the beige hoodie. Each getter ignores its argument, so every stack renders the same way.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.BeigeHoodieItem;

public class BeigeHoodieModel extends GeoModel<BeigeHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(BeigeHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BeigeHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * Only this texture sets the item apart from the other models that share the geckolongcloth
	 * geometry and animation.
	 */
	@Override
	public ResourceLocation getTextureResource(BeigeHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/beige_hoodie.png");
	}
}
