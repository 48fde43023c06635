// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.model.BakedModel, here only whether the model is lit as a block.
package net.minecraft.client.resources.model;

public interface BakedModel {
    boolean m_7547_();
}
