/*
 * Names the GeckoLib resources for the charger's display item: the same animation, geometry and
 * texture files as ChargerMainBlockModel.
 */
package xox.labvorty.ssm.block.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import xox.labvorty.ssm.block.display.ChargerMainDisplayItem;

/**
 * The same three paths as the block model keep the item and the placed block identical. Changing a
 * path in one class without the other makes them drift apart.
 */
public class ChargerMainDisplayModel extends GeoModel<ChargerMainDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(ChargerMainDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "animations/zariadka.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChargerMainDisplayItem animatable) {
        return new ResourceLocation("ssm_reborn", "geo/zariadka.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChargerMainDisplayItem entity) {
        return new ResourceLocation("ssm_reborn", "textures/block/texturecm.png");
    }

}
