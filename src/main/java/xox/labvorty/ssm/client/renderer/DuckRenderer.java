/*
 * Renders DuckEntity with Modelcustom_model baked from that model's layer location, a 0.3 shadow
 * radius and one fixed texture.
 */
package xox.labvorty.ssm.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import xox.labvorty.ssm.client.model.Modelcustom_model;
import xox.labvorty.ssm.entity.DuckEntity;

public class DuckRenderer extends MobRenderer<DuckEntity, Modelcustom_model<DuckEntity>> {
	public DuckRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcustom_model<>(context.m_174023_(Modelcustom_model.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(DuckEntity entity) {
		// Every duck gets the same texture, whatever its sleeping or enraged state.
		return new ResourceLocation("ssm_reborn:textures/entities/duck.png");
	}
}
