/*
 * Declares two model layer locations in the ssm_reborn namespace, each using one string both as
 * its resource path and as its layer name.
 */
package xox.labvorty.ssm.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class SsmRebornModLayerDefinitions {

	public static final ModelLayerLocation FITNESS_BRACELET_BLACK = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "fitness_bracelet_black"), "fitness_bracelet_black");
	public static final ModelLayerLocation MONTU_GLOVES = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "montu_gloves"), "montu_gloves");
}
