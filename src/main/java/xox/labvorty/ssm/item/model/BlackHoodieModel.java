/*
 * Gives GeckoLib fixed animation, geometry and texture paths for the black hoodie. Each call
 * builds a new ResourceLocation and ignores the item, so the output never depends on the stack.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.BlackHoodieItem;

public class BlackHoodieModel extends GeoModel<BlackHoodieItem> {
	@Override
	public ResourceLocation getAnimationResource(BlackHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "animations/geckolongcloth.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlackHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "geo/geckolongcloth.geo.json");
	}

	/**
	 * Geometry and animation are shared with several other models, so this texture path is the
	 * only per-item asset here.
	 */
	@Override
	public ResourceLocation getTextureResource(BlackHoodieItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/black_hoodie.png");
	}
}
