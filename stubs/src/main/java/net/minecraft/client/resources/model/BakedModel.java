// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.model.BakedModel, here only whether the model is lit as a block and whether the item's own renderer draws it.
package net.minecraft.client.resources.model;

public interface BakedModel {
    boolean m_7547_();

    /** True for a model whose parent is builtin/entity: the item is drawn by its custom renderer. */
    boolean m_7521_();
}
