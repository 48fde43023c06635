/*
 * Boots model whose mesh holds just the two leg parts of the shared clothing shape, registered
 * under its own layer location.
 */
package xox.labvorty.ssm.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modeljdhboots<T extends Entity> extends ModelClothing<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "modeljdhboots"), "main");

	public Modeljdhboots(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// Every other part name is absent, so only the legs render.
		return layer("RightLeg", "LeftLeg");
	}
}
