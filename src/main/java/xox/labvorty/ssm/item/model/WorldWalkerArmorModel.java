/*
 * Points GeckoLib at the world walker armor assets. All three getters use their own
 * worldwalkerarmor files rather than a shared pair, ignore their argument, and build a new
 * ResourceLocation on each call.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.WorldWalkerArmorItem;

public class WorldWalkerArmorModel extends GeoModel<WorldWalkerArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(WorldWalkerArmorItem object) {
		return new ResourceLocation("ssm_reborn", "animations/worldwalkerarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WorldWalkerArmorItem object) {
		return new ResourceLocation("ssm_reborn", "geo/worldwalkerarmor.geo.json");
	}

	/**
	 * Since the geometry is not shared, this texture and the geometry file can be changed together
	 * without affecting any other model.
	 */
	@Override
	public ResourceLocation getTextureResource(WorldWalkerArmorItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/worldwalkerarmor.png");
	}
}
