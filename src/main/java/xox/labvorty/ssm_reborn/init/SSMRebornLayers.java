/*
 * Holds a single model layer location, fitness_bracelet in the ssm_reborn namespace, with layer
 * name fitness_bracelet.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class SSMRebornLayers {
    public static final ModelLayerLocation FITNESS_BRACELET = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "fitness_bracelet"), "fitness_bracelet");
}
