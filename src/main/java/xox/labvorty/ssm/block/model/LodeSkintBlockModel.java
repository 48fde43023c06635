/*
 * Resolves the lode skint block entity's GeckoLib files: its own animation and geometry plus the
 * skint_putievodnyi texture, all in the ssm_reborn namespace.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.entity.LodeSkintTileEntity;

/**
 * The argument is unused, so each lode skint block renders from the same files.
 * LodeSkintDisplayModel repeats these paths for the item form.
 */
public class LodeSkintBlockModel extends GeoModel<LodeSkintTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(LodeSkintTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "animations/lodeskint.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LodeSkintTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "geo/lodeskint.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LodeSkintTileEntity animatable) {
        return new ResourceLocation("ssm_reborn", "textures/block/skint_putievodnyi.png");
    }

}
