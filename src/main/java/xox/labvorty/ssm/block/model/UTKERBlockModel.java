/*
 * Binds the UTKER block entity to its GeckoLib animation, geometry and utkerblock.png texture in
 * the ssm_reborn namespace.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.UTKERTileEntity;

/**
 * The argument is ignored, so every UTKER block uses these fixed files. UTKERDisplayModel repeats
 * them for the item form.
 */
public class UTKERBlockModel extends GeoModel<UTKERTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(UTKERTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/utker.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(UTKERTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/utker.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(UTKERTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/utkerblock.png");
    }


}
