/*
 * Points GeckoLib at the church follower robe assets. Unlike the hoodie models, it has its own
 * cerkovnik2 geometry and animation pair, and each getter ignores its argument.
 */
package xox.labvorty.ssm.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.item.ChurchFollowerRobeItem;

public class ChurchFollowerRobeModel extends GeoModel<ChurchFollowerRobeItem> {
	@Override
	public ResourceLocation getAnimationResource(ChurchFollowerRobeItem object) {
		return new ResourceLocation("ssm_reborn", "animations/cerkovnik2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChurchFollowerRobeItem object) {
		return new ResourceLocation("ssm_reborn", "geo/cerkovnik2.geo.json");
	}

	/**
	 * The texture has to fit the UV layout of the cerkovnik2 geometry, not the geckolongcloth
	 * layout.
	 */
	@Override
	public ResourceLocation getTextureResource(ChurchFollowerRobeItem object) {
		return new ResourceLocation("ssm_reborn", "textures/entities/cerkov.png");
	}
}
