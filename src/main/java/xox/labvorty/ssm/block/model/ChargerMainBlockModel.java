/*
 * Gives GeckoLib the animation, geometry and texture for the charger block entity. Each
 * ResourceLocation uses the ssm_reborn namespace, so paths resolve under that mod's assets.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.ChargerMainTileEntity;

/**
 * The animatable is never read, so every charger block gets the same three files that
 * ChargerMainDisplayModel also returns.
 */
public class ChargerMainBlockModel extends GeoModel<ChargerMainTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(ChargerMainTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/zariadka.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChargerMainTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/zariadka.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChargerMainTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/texturecm.png");
    }


}
