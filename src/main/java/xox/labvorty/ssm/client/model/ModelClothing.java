/*
 * Builds humanoid-shaped clothing meshes from a list of part names and renders them as one tree.
 * Subclasses call layer with the parts they need inside their own createBodyLayer, then receive
 * the baked root in the constructor. Rendering hands every argument straight to that root. No
 * per-frame posing happens here, so any pose the parts show comes from whoever sets them first.
 */
package xox.labvorty.ssm.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

// Shared shape of the clothing models: humanoid parts named "Head", "Body", "RightArm", "LeftArm", "RightLeg", "LeftLeg" (read by item/ClothingModels)
public abstract class ModelClothing<T extends Entity> extends EntityModel<T> {
	/**
	 * The baked tree, kept whole; it holds only the parts that were named to layer.
	 */
	protected final ModelPart root;

	protected ModelClothing(ModelPart root) {
		this.root = root;
	}

	/**
	 * Each recognised name adds one cube at its fixed texture offset and pivot. Names outside the
	 * six cases match no branch and are skipped, so a call with no known names yields a mesh with
	 * no parts.
	 */
	protected static LayerDefinition layer(String... parts) {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// One shared 0.5 inflation applies to every cube, so each piece sits just outside a body
		// part of the same dimensions.
		CubeDeformation grow = new CubeDeformation(0.5F);
		for (String part : parts) {
			CubeListBuilder cubes = CubeListBuilder.m_171558_();
			switch (part) {
				case "Head" -> partdefinition.m_171599_(part, cubes.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.f_171404_);
				case "Body" -> partdefinition.m_171599_(part, cubes.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow), PartPose.f_171404_);
				case "RightArm" -> partdefinition.m_171599_(part, cubes.m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
				case "LeftArm" -> partdefinition.m_171599_(part, cubes.m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
				case "RightLeg" -> partdefinition.m_171599_(part, cubes.m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
				case "LeftLeg" -> partdefinition.m_171599_(part, cubes.m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
			}
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
