// Stand-in for Forge 47: net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions (the textures a fluid is drawn with; plain).
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    default ResourceLocation getStillTexture() { return null; }

    default ResourceLocation getFlowingTexture() { return null; }

    default ResourceLocation getOverlayTexture() { return null; }

    default int getTintColor() { return 0xFFFFFFFF; }
}
