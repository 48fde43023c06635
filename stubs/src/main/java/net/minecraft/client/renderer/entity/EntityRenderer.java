// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.EntityRenderer (the base draws nothing).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;
    protected float f_114478_ = 1.0F;
    private final EntityRendererProvider.Context context;

    protected EntityRenderer(EntityRendererProvider.Context context) { this.context = context; }

    /**
     * Empty in this stub; the real base draws the entity's name tag when it should be shown.
     */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {}

    public abstract ResourceLocation m_5478_(T entity);

    public EntityRendererProvider.Context context() { return context; }
}
