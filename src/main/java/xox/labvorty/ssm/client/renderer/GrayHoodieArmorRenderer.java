/*
 * Renders GrayHoodieItem armor through GeckoLib's GeoArmorRenderer using a GrayHoodieModel. The
 * constructor gives it eight freshly named bones, the render type is built from the item's own
 * texture, and bone visibility is set the same way whatever the slot.
 */
package xox.labvorty.ssm.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

import xox.labvorty.ssm.item.GrayHoodieItem;
import xox.labvorty.ssm.item.model.GrayHoodieModel;

public class GrayHoodieArmorRenderer extends GeoArmorRenderer<GrayHoodieItem> {
	public GrayHoodieArmorRenderer() {
		super(new GrayHoodieModel());
		// Each armor bone field gets a new GeoBone with a null parent, named after its body part.
		head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	/**
	 * The texture, bufferSource and partialTick arguments are ignored, and the render type comes
	 * only from getTextureLocation(animatable).
	 */
	@Override
	public RenderType getRenderType(GrayHoodieItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	/**
	 * currentSlot is never read, so m_8009_(true) runs alike for every slot.
	 */
	protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
		this.m_8009_(true);
	}
}
