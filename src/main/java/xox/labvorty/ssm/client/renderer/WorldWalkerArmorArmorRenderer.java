/*
 * Draws the World Walker armor item on a wearer through GeckoLib, pairing the item with its own
 * model and choosing the render type from the texture that model reports.
 */
package xox.labvorty.ssm.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

import xox.labvorty.ssm.item.WorldWalkerArmorItem;
import xox.labvorty.ssm.item.model.WorldWalkerArmorModel;

public class WorldWalkerArmorArmorRenderer extends GeoArmorRenderer<WorldWalkerArmorItem> {
    public WorldWalkerArmorArmorRenderer() {
        super(new WorldWalkerArmorModel());

        // Each body slot gets a parentless, zero-inflation bone so that none of the eight slot
        // fields is null before rendering; the names follow the "armor" prefix scheme.
        this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public RenderType getRenderType(WorldWalkerArmorItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture, buffer source and partial tick passed in are ignored; the render type is
        // built only from the texture location resolved for the animatable.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
