/*
 * Supplies the display item for the corrupted lode skint with the same animation, geometry and
 * texture as CorruptedLodeSkintBlockModel.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.CorruptedLodeSkintDisplayItem;

/**
 * The paths are fixed strings that mirror the block model's. A renamed asset file must be updated
 * in both classes, or one of them will fail to find its resource.
 */
public class CorruptedLodeSkintDisplayModel extends GeoModel<CorruptedLodeSkintDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(CorruptedLodeSkintDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/corruptlodeskint.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CorruptedLodeSkintDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/corruptlodeskint.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CorruptedLodeSkintDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/zarazhiennyi_skint.png");
    }

}
