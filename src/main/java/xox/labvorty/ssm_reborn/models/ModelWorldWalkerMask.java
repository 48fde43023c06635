/*
 * Defines and draws a one-cube mask model. createBodyLayer builds a layer with one part named
 * "mask" on a 32 by 32 texture. The constructor takes the baked root and keeps that part, and the
 * render method draws only it. The root passed in must contain a child named "mask", because the
 * constructor fetches the part by that name. The animation hook is empty, so the mask never
 * follows the entity's limbs or head.
 */
package xox.labvorty.ssm_reborn.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// The Interworlder mask, drawn by the mask items' renderer
public class ModelWorldWalkerMask extends EntityModel<Entity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "modelworldwalkermask"), "main");
    private final ModelPart mask;

    public ModelWorldWalkerMask(ModelPart root) {
        this.mask = root.m_171324_("mask");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // A single 9×9×1 box with texture offset 0,0 and no inflation. It spans (-4.5, -8.5, -5)
        // to (4.5, 0.5, -4) relative to the part, and the part pivot sits at (8, 24, 8).
        partdefinition.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -8.5F, -5.0F, 9.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 24.0F, 8.0F));
        // The box's unwrapped faces take 2×(9+1) = 20 by 1+9 = 10 pixels from offset 0,0, so they
        // fit inside the 32 by 32 texture this layer declares.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    /**
     * Left empty, so the part keeps the pose from the layer definition whatever the entity does.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the single part with the caller's pose stack, light, overlay and colour.
        mask.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
