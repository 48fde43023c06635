/*
 * Draws a spinning sphere around each PRKBZBlockEntity that grows with the block entity's tick
 * count. The render method centres the pose on the block, rotates it by a time value read from the
 * level and passes a size factor to renderSphere, which builds the sphere from quads whose corners
 * come from parametricSphere.
 */
package xox.labvorty.ssm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import xox.labvorty.ssm.block.entity.PRKBZBlockEntity;

public class PRKBZBlockEntityRenderer implements BlockEntityRenderer<PRKBZBlockEntity> {

    private static final ResourceLocation SPHERE_TEXTURE = new ResourceLocation("ssm_reborn", "textures/block/skint_deposit_bottom.png");
    private static final ResourceLocation FORCEFIELD_SPHERE_TEXTURE = new ResourceLocation("minecraft", "textures/misc/forcefield.png");
    /**
     * Shared by all renderer instances and overwritten on each render call, so it only carries the
     * latest value.
     */
    private static int ticks = 0;

    public PRKBZBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void m_6922_(PRKBZBlockEntity actualBE, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        // Looks the block entity up again at its own position and draws nothing unless a
        // PRKBZBlockEntity is found there.
        if (!(actualBE.m_58904_().m_7702_(actualBE.m_58899_()) instanceof PRKBZBlockEntity blockEntity)) {
            return;
        }

        ticks = (int) (blockEntity.m_58904_()).m_46467_();
        // Size factor grows with the block entity's ticks between 0.01 and 1; at 20 ticks it is
        // 0.5, giving renderSphere a radius of 2.5.
        float scale = Mth.m_14036_((float) blockEntity.ticks / 40.0F, 0.01F, 1.0F);

        poseStack.m_85836_();
        // Centres the sphere on the block so it spins about the middle; the surrounding push and
        // pop keep this move and the rotation out of later rendering.
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_((float) (ticks) / 20));

        renderSphere(poseStack, bufferSource, light, overlay, scale);

        poseStack.m_85849_();
    }

    private void renderSphere(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay, float radiusM) {
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_234338_(FORCEFIELD_SPHERE_TEXTURE));
        Matrix4f poseMatrix = poseStack.m_85850_().m_252922_();
        Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();

        int slices = 32; // around
        int stacks = 32; // up
        float radius = 5.0F * radiusM;
        // UVs span 0 to 32 instead of 0 to 1, one unit per grid cell since slices and stacks are
        // also 32.
        float tileU = 32.0F;
        float tileV = 32.0F;

        for (int i = 0; i < slices; i++) {
            // u covers a full turn, 0 to 2π, in 32 steps, while v below covers half a turn from
            // one pole to the other.
            float u0 = ((float) i / slices) * 6.2831855F;
            float u1 = ((float) (i + 1) / slices) * 6.2831855F;

            for (int j = 0; j < stacks; j++) {
                float v0 = ((float) j / stacks) * 3.1415927F;
                float v1 = ((float) (j + 1) / stacks) * 3.1415927F;

                // UVs
                float uvU0 = ((float) i / slices) * tileU;
                float uvU1 = ((float) (i + 1) / slices) * tileU;
                float uvV0 = (1.0F - (float) j / stacks) * tileV;
                float uvV1 = (1.0F - (float) (j + 1) / stacks) * tileV;

                Vector3f p0 = parametricSphere(u0, v0, radius);
                Vector3f p1 = parametricSphere(u0, v1, radius);
                Vector3f p2 = parametricSphere(u1, v0, radius);
                Vector3f p3 = parametricSphere(u1, v1, radius);

                // one quad per slice/stack cell
                vertexConsumer.m_252986_(poseMatrix, p0.x(), p0.y(), p0.z()).m_6122_(0, 255, 0, 255).m_7421_(uvU0, uvV0).m_86008_(overlay).m_85969_(light).m_252939_(normalMatrix, 0.0F, 1.0F, 0.0F).m_5752_();
                vertexConsumer.m_252986_(poseMatrix, p1.x(), p1.y(), p1.z()).m_6122_(0, 255, 0, 255).m_7421_(uvU0, uvV1).m_86008_(overlay).m_85969_(light).m_252939_(normalMatrix, 0.0F, 1.0F, 0.0F).m_5752_();
                vertexConsumer.m_252986_(poseMatrix, p3.x(), p3.y(), p3.z()).m_6122_(0, 255, 0, 255).m_7421_(uvU1, uvV1).m_86008_(overlay).m_85969_(light).m_252939_(normalMatrix, 0.0F, 1.0F, 0.0F).m_5752_();
                vertexConsumer.m_252986_(poseMatrix, p2.x(), p2.y(), p2.z()).m_6122_(0, 255, 0, 255).m_7421_(uvU1, uvV0).m_86008_(overlay).m_85969_(light).m_252939_(normalMatrix, 0.0F, 1.0F, 0.0F).m_5752_();
            }
        }
    }

    /**
     * Maps angle u around and angle v from the pole to a point at distance r, with y as the polar
     * axis: v of 0 gives (0, r, 0).
     */
    public static Vector3f parametricSphere(float u, float v, float r) {
        return new Vector3f(
                Mth.m_14089_(u) * Mth.m_14031_(v) * r,
                Mth.m_14089_(v) * r,
                Mth.m_14031_(u) * Mth.m_14031_(v) * r
        );
    }
}
