/*
 * Forge fluid type for the poison fluid. The shared properties set how it treats falling, fire,
 * boats, hydration and flow push, and the client extension names its still and flowing sprites.
 */
package xox.labvorty.ssm.fluid.types;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

public class RonasPoisonFluidFluidType extends FluidType {
	public RonasPoisonFluidFluidType() {
		// Fall modifier 0 clears fall distance in the fluid, and motion scale 0.007 sets how hard
		// its current pushes entities.
		super(FluidType.Properties.create().fallDistanceModifier(0F).canExtinguish(true).supportsBoating(true).canHydrate(true).motionScale(0.007D));
	}

	@Override
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
		consumer.accept(new IClientFluidTypeExtensions() {
			// Sprite ids under ssm_reborn's block textures, created once for this extension and
			// returned on every call.
			private static final ResourceLocation STILL_TEXTURE = new ResourceLocation("ssm_reborn:block/ronas_poison_fluid_still"), FLOWING_TEXTURE = new ResourceLocation("ssm_reborn:block/ronas_poison_fluid_flowing");

			@Override
			public ResourceLocation getStillTexture() {
				return STILL_TEXTURE;
			}

			@Override
			public ResourceLocation getFlowingTexture() {
				return FLOWING_TEXTURE;
			}
		});
	}
}
