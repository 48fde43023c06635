/*
 * Draws coloured, textured spheres ("domes") into the client world while the level renders. The
 * event handler chooses a dome source: the integrated server's storage when one exists, otherwise
 * the static field set through updateDomeData. It then walks that source's parallel lists and, for
 * each dome in the current dimension, offsets and turns the pose stack before calling
 * renderSphereWithParameters. That method cuts the sphere into a grid of slices by stacks, gets
 * each cell corner from parametricSphere, and writes one four-vertex patch per cell into a buffer
 * using the forcefield texture.
 */
package xox.labvorty.ssm;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SSMRebornAdditionalWorldRender {

    private static final ResourceLocation FORCEFIELD_SPHERE_TEXTURE = new ResourceLocation("minecraft","textures/misc/forcefield.png");

    /**
     * Dome source used only when there is no integrated server; it starts as a fresh
     * DomeDataStorage and is replaced as a whole by updateDomeData.
     */
    private static DomeDataStorage data = new DomeDataStorage();

    /**
     * Swaps the reference rather than copying entries; render reads the field on each call, so new
     * domes appear from the next render.
     */
    public static void updateDomeData(DomeDataStorage datas){
        data = datas;
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // The event fires once per render stage, so drawing only at this stage keeps each dome
        // from being drawn several times in one frame.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_TRIPWIRE_BLOCKS) {
            PoseStack poseStack = event.getPoseStack(); // the matrix transformation stack
            Minecraft mc = Minecraft.m_91087_(); // Minecraft instance
            Camera cam = event.getCamera(); // Render call info
            MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_(); // buffer source
            long ticks = mc.f_91073_.m_46467_();
            ClientLevel level = mc.f_91073_;
            // single player: the domes come from the integrated server's DomeDataStorage (nothing sends them to the client)
            DomeDataStorage data = mc.m_91092_() != null ? DomeDataStorage.getUsingServer(mc.m_91092_().m_129783_()) : SSMRebornAdditionalWorldRender.data;

            // Can get by "/execute in dimension run data get entity @s Dimension"
            String dimension = level.m_46472_().m_135782_().m_135827_() + ":" + level.m_46472_().m_135782_().m_135815_();

            // Blending is turned on for the dome loop and turned off again after it.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            // The dimension list sets the loop bound, so every other list (radius, colours,
            // positions, rotSpeed) must have an entry at each index i or get(i) throws.
            for (int i = 0; i < data.dimension.size(); i++) {
                if (dimension.equals(data.dimension.get(i))) {
                    float radiusM = data.radius.get(i).floatValue();

                    // Colour channels are expected in 0..1; renderSphereWithParameters scales them
                    // to 0..255 and clamps them.
                    double vred = data.red.get(i);
                    double vgreen = data.green.get(i);
                    double vblue = data.blue.get(i);

                    // This call pairs with the one after drawing, so one dome's offset and turn do
                    // not carry over to the next dome.
                    poseStack.m_85836_();
                    // Each axis is offset by the stored dome position minus the matching camera
                    // coordinate.
                    poseStack.m_85837_(data.posX.get(i) - cam.m_90583_().m_7096_(), data.posY.get(i) - cam.m_90583_().m_7098_(), data.posZ.get(i) - cam.m_90583_().m_7094_()); // center position
                    // The angle is ticks * rotSpeed / 20: with rotSpeed 2 at tick 100 it is 100 /
                    // 10 = 10, and with rotSpeed 0 the divisor is infinite, so the angle stays 0.
                    poseStack.m_252781_(Axis.f_252436_.m_252977_((float) (ticks / (20f / data.rotSpeed.get(i)))));
                    // 15728880 is full-bright packed light
                    renderSphereWithParameters(poseStack, bufferSource, 15728880, OverlayTexture.f_118083_, radiusM, vred, vgreen, vblue);
                    poseStack.m_85849_();
                }
            }
            RenderSystem.disableBlend();

            // Finish rendering
            bufferSource.m_109911_();
        }
    }


    /**
     * Same tessellation as renderSphereWithParameters, but with a fixed radius of 300 and a fixed
     * colour of (0, 255, 255) at full alpha.
     */
    private static void renderSphere(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_234338_(FORCEFIELD_SPHERE_TEXTURE));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();
        float baseRadius = 5.0f; // Standart "5" radius for scale detailing
        int baseSlices = 32;     // Standart "32" slices for "standart" sphere detalization
        int maxSlices = 128;     // Maximum "128" slices
        float radius = 300f;   // Sphere radius
        // With radius 300, 32 * 300 / 5 = 1920, which the bounds hold to maxSlices, so the grid is
        // 128 by 128.
        int slices = (int) Mth.m_14036_((baseSlices * (radius / baseRadius)), 16.0f, maxSlices);
        int stacks = (int) Mth.m_14036_((baseSlices * (radius / baseRadius)), 16.0f, maxSlices);

        // With radius 300 this gives (int) 960, so the texture repeats 960 times across each
        // direction.
        float tileU = (int) (baseSlices * 0.5 * (radius / baseRadius));  // Repeats 16 times per base radius around the diameter
        float tileV = (int) (baseSlices * 0.5 * (radius / baseRadius)); // Repeats 16 times per base radius along the height

        for (int i = 0; i < slices; i++) {
            float u0 = i / (float) slices * 2f * 3.1415927F;
            float u1 = (i + 1) / (float) slices * 2f * 3.1415927F;

            for (int j = 0; j < stacks; j++) {
                float v0 = j / (float) stacks * 3.1415927F;
                float v1 = (j + 1) / (float) stacks * 3.1415927F;

                // UV - coordinate
                float uvU0 = (i / (float) slices) * tileU;
                float uvU1 = ((i + 1) / (float) slices) * tileU;
                float uvV0 = (1.0f - j / (float) stacks) * tileV;
                float uvV1 = (1.0f - (j + 1) / (float) stacks) * tileV;

                Vector3f p0 = parametricSphere(u0, v0, radius);
                Vector3f p1 = parametricSphere(u0, v1, radius);
                Vector3f p2 = parametricSphere(u1, v0, radius);
                Vector3f p3 = parametricSphere(u1, v1, radius);

                // Each cell emits p0, p1, p3, p2, which walks the cell's edge in order so the four
                // vertices form one quad that does not cross itself.
                consumer.m_252986_(matrix, p0.x(), p0.y(), p0.z())
                        .m_6122_(0, 255, 255, 255)
                        .m_7421_(uvU0, uvV0)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
                consumer.m_252986_(matrix, p1.x(), p1.y(), p1.z())
                        .m_6122_(0, 255, 255, 255)
                        .m_7421_(uvU0, uvV1)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
                consumer.m_252986_(matrix, p3.x(), p3.y(), p3.z())
                        .m_6122_(0, 255, 255, 255)
                        .m_7421_(uvU1, uvV1)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
                consumer.m_252986_(matrix, p2.x(), p2.y(), p2.z())
                        .m_6122_(0, 255, 255, 255)
                        .m_7421_(uvU1, uvV0)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
            }
        }
    }

    /**
     * Builds the sphere around the current pose origin, emitting slices * stacks patches of four
     * vertices each, all with the given light, overlay and RGB colour and with alpha 255.
     */
    private static void renderSphereWithParameters(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay, float radiusM, double red, double green, double blue) {
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_234338_(FORCEFIELD_SPHERE_TEXTURE));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();
        float baseRadius = 5.0f; // Standart "5" radius for scale detailing
        int baseSlices = 32;     // Standart "32" slices for "standart" sphere detalization
        int maxSlices = 128;     // Maximum "128" slices
        float radius = radiusM;   // Sphere radius
        // Each channel is scaled, truncated, then limited to 0..255: for example, 0.5 becomes 127
        // and 1.2 becomes 306, which is clamped to 255.
        int truered = Mth.m_14045_((int) (red * 255.0f), 0, 255);
        int truegreen = Mth.m_14045_((int) (green * 255.0f), 0, 255);
        int trueblue = Mth.m_14045_((int) (blue * 255.0f), 0, 255);
        // The grid grows with radius but stays between 16 and 128 cells: radius 10 gives 32 * 10 /
        // 5 = 64, and radius 2 gives 12.8, which is raised to 16.
        int slices = (int) Mth.m_14036_((baseSlices * (radius / baseRadius)), 16.0f, maxSlices);
        int stacks = (int) Mth.m_14036_((baseSlices * (radius / baseRadius)), 16.0f, maxSlices);

        // Tiling is truncated to a whole number: radius 10 gives 32, radius 2 gives 6.4 → 6, and
        // any radius below 0.3125 gives 0, which sets every UV to 0.
        float tileU = (int) (baseSlices * 0.5 * (radius / baseRadius));  // Repeats 16 times per base radius around the diameter
        float tileV = (int) (baseSlices * 0.5 * (radius / baseRadius)); // Repeats 16 times per base radius along the height

        for (int i = 0; i < slices; i++) {
            // u sweeps a full turn (0 to 2π) around the axis, and v below covers half a turn (0 to
            // π), so together they cover the whole surface once.
            float u0 = i / (float) slices * 2f * 3.1415927F;
            float u1 = (i + 1) / (float) slices * 2f * 3.1415927F;

            for (int j = 0; j < stacks; j++) {
                float v0 = j / (float) stacks * 3.1415927F;
                float v1 = (j + 1) / (float) stacks * 3.1415927F;

                // UV - coordinate
                float uvU0 = (i / (float) slices) * tileU;
                float uvU1 = ((i + 1) / (float) slices) * tileU;
                // V runs from tileV down to 0 as j grows, so the texture is flipped along the
                // stack direction.
                float uvV0 = (1.0f - j / (float) stacks) * tileV;
                float uvV1 = (1.0f - (j + 1) / (float) stacks) * tileV;

                // The four cell corners are taken from the two u edges and the two v edges; p3 is
                // the corner opposite p0.
                Vector3f p0 = parametricSphere(u0, v0, radius);
                Vector3f p1 = parametricSphere(u0, v1, radius);
                Vector3f p2 = parametricSphere(u1, v0, radius);
                Vector3f p3 = parametricSphere(u1, v1, radius);

                consumer.m_252986_(matrix, p0.x(), p0.y(), p0.z())
                        .m_6122_(truered, truegreen, trueblue, 255)
                        .m_7421_(uvU0, uvV0)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
                consumer.m_252986_(matrix, p1.x(), p1.y(), p1.z())
                        .m_6122_(truered, truegreen, trueblue, 255)
                        .m_7421_(uvU0, uvV1)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
                // p3 is emitted before p2 so the vertex order goes around the cell; swapping them
                // would make the quad cross itself.
                consumer.m_252986_(matrix, p3.x(), p3.y(), p3.z())
                        .m_6122_(truered, truegreen, trueblue, 255)
                        .m_7421_(uvU1, uvV1)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
                consumer.m_252986_(matrix, p2.x(), p2.y(), p2.z())
                        .m_6122_(truered, truegreen, trueblue, 255)
                        .m_7421_(uvU1, uvV0)
                        .m_86008_(overlay)
                        .m_85969_(light)
                        .m_252939_(normalMatrix, 0, 1, 0)
                        .m_5752_();
            }
        }
    }

    // Method for getting the coordinates of a point on the surface of a sphere using the parametric equations for the surface of a sphere
    public static Vector3f parametricSphere(float u, float v, float r) {
        // y depends only on v, and x and z share the same v factor, so u moves the point around
        // the y axis at a height set by v.
        return new Vector3f(
                Mth.m_14089_(u) * Mth.m_14031_(v) * r,  // x
                Mth.m_14089_(v) * r,                    // y
                Mth.m_14031_(u) * Mth.m_14031_(v) * r   // z
        );
    }
}
