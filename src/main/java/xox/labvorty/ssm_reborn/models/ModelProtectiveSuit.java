/*
 * Builds the protective suit's worn mesh. It is a humanoid layout whose head, body, arms and legs
 * are each grown by 0.5 on every side, mapped onto a 64 by 32 texture. HumanoidModel's constructor
 * takes its parts from the baked root, so the layer registered under LAYER_LOCATION has to come
 * from createBodyLayer.
 */
package xox.labvorty.ssm_reborn.models;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

// The protective suit as worn: a humanoid armour model
public class ModelProtectiveSuit<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ssm_reborn", "modelprotectivesuit"), "main");

    public ModelProtectiveSuit(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation suit = new CubeDeformation(0.5F);
        // The part names are the ones HumanoidModel looks up by name, so renaming one breaks
        // building the model. The hat has no cubes, so nothing is drawn for it.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, suit), PartPose.f_171404_);
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, suit), PartPose.f_171404_);
        // Arms pivot 5 units to either side at height 2, and legs pivot 1.9 to either side at 12.
        // For example, the right arm's 4-wide cube spans x -3 to 1 around its pivot and the left
        // one spans -1 to 3, both before the 0.5 growth.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, suit), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // The left limbs reuse the right ones' texture offsets, (40,16) and (0,16), with m_171480_
        // added to their builders.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, suit), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, suit), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, suit), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}
