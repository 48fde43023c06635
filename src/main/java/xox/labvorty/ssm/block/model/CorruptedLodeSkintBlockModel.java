/*
 * Maps the corrupted lode skint block entity to its own GeckoLib animation, geometry and texture
 * under the ssm_reborn namespace.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.CorruptedLodeSkintTileEntity;

/**
 * None of the three methods reads its argument, so all corrupted lode skint blocks share one look.
 * CorruptedLodeSkintDisplayModel returns identical paths and must be kept in step with this class.
 */
public class CorruptedLodeSkintBlockModel extends GeoModel<CorruptedLodeSkintTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(CorruptedLodeSkintTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/corruptlodeskint.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CorruptedLodeSkintTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/corruptlodeskint.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CorruptedLodeSkintTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/zarazhiennyi_skint.png");
    }

}
