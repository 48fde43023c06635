/*
 * Draws a custom sky for a dimension from two vertex buffers baked once in the constructor: a
 * seeded field of coloured star quads on a sphere of radius 100, and a sky disc. Each frame
 * renderSky draws the disc, then a two-layer animated aurora ring built on the spot, then the
 * stars, whose alpha grows with the player's eye height. Nothing is drawn when fog is requested,
 * when the camera is in powder snow or lava, or when the camera entity has either of two mob
 * effects. The blend and depth-mask changes made for the sky are undone at the end of the same
 * branch. The fog colour hook returns its input unchanged, and the per-position fog query always
 * answers false.
 */
package xox.labvorty.ssm;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.CubicSampler;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class WorldVoidDimensionSpecialEffects extends DimensionSpecialEffects {
    /**
     * Baked once by createStars during construction, then bound and drawn on every frame that
     * draws the sky.
     */
    private VertexBuffer starBuffer;
    /**
     * Holds the sky disc from createDarkSky; it is drawn first each frame so the aurora and stars
     * blend over it.
     */
    private VertexBuffer darkBuffer;
    private static final ResourceLocation STAR_TEXTURE = new ResourceLocation("ssm_reborn:textures/arhei_moon.png");

    public WorldVoidDimensionSpecialEffects() {
        // The arguments give a cloud level of 192, ground enabled, sky type NONE, and both the
        // bright-lightmap and constant-ambient-light flags off; the star and disc buffers are
        // built here so they exist before the first renderSky call.
        super(192.0F, true, DimensionSpecialEffects.SkyType.NONE, false, false);
        this.createStars();
        this.createDarkSky();
    }

    /**
     * Returns true on every path, including the foggy and blocked cases where nothing is drawn.
     */
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) {
        setupFog.run();
        if (!isFoggy) {
            FogType fogtype = camera.m_167685_();
            // Skips drawing when the fog type is powder snow or lava, or when
            // doesMobEffectBlockSky reports a blocking effect.
            if (fogtype != FogType.POWDER_SNOW && fogtype != FogType.LAVA && !this.doesMobEffectBlockSky(camera)) {
                CubicSampler.m_130038_(camera.m_90583_().m_82520_(2.0, 2.0, 2.0).m_82490_(0.25), (x, y, z) -> {
                    return Vec3.m_82501_(level.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47463_());
                });
                level.m_46942_(partialTick);
                float r = 0.0F;
                float g = 0.0F;
                float b = 0.0F;
                Minecraft minecraft = Minecraft.m_91087_();
                LocalPlayer player = minecraft.f_91074_;

                FogRenderer.m_109017_();
                BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();

                // Depth writes stay off while the sky is drawn so it never hides world geometry;
                // the matching depthMask(true) at the end of the branch restores them.
                RenderSystem.depthMask(false);
                RenderSystem.setShaderColor(r, g, b, 1.0F);
                ShaderInstance shaderinstance = RenderSystem.getShader();
                // A VertexBuffer has to be bound before it is drawn and is unbound straight after,
                // and the stars follow the same order.
                this.darkBuffer.m_85921_();
                this.darkBuffer.m_253207_(poseStack.m_85850_().m_252922_(), projectionMatrix, shaderinstance);
                VertexBuffer.m_85931_();
                RenderSystem.enableBlend();
                // Additive blending (source times alpha plus destination) lets the aurora and
                // stars brighten the dark disc rather than cover it, and lower alpha means a
                // fainter glow.
                RenderSystem.blendFuncSeparate(
                        GlStateManager.SourceFactor.SRC_ALPHA,
                        GlStateManager.DestFactor.ONE,
                        GlStateManager.SourceFactor.ONE,
                        GlStateManager.DestFactor.ZERO
                );

                // Runs after blending is enabled, because its strips rely on per-vertex alpha to
                // fade at their edges.
                this.renderAurora(level, partialTick, poseStack, projectionMatrix, bufferbuilder);

                float celestialPose = 0.0F;
                // Saves the pose so the two rotations below touch only the star draw; the pop
                // before depthMask(true) restores it.
                poseStack.m_85836_();

                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F,1.0F);
                // Turns the star sphere by -90 degrees about one axis; the second rotation uses
                // celestialPose, which is 0 here.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                poseStack.m_252781_(Axis.f_252529_.m_252977_(celestialPose));
                RenderSystem.setShader(GameRenderer::m_172820_);

                // Stars fade in as the player's eye height rises from bottomY to topY
                float topY = 61.0F;
                float bottomY = 48.0F;
                double playerY = minecraft.f_91074_.m_146892_().f_82480_;

                Matrix4f modelMatrix = poseStack.m_85850_().m_252922_();
                if (playerY > bottomY) {
                    // The alpha is a linear ramp clamped to 0..1, for example eye height 54.5
                    // gives (54.5 - 48) / 13 = 0.5, and 61 or above gives 1.
                    float alpha = (float) Mth.m_14008_((playerY - bottomY) / (topY - bottomY), 0.0, 1.0);
                    float size = 40.0F;
                    float starBrightness = 0.7F;
                    if (alpha > 0.0F) {
                        // Scales every baked star colour by 0.7 and applies the height-based
                        // alpha, so the stars fade in without rebuilding the buffer.
                        RenderSystem.setShaderColor(starBrightness, starBrightness, starBrightness, alpha);
                        // The FogRenderer call before the star draw and setupFog.run() after it
                        // bracket the stars, so the fog setup is back in place for the rest of the
                        // frame.
                        FogRenderer.m_109017_();
                        this.starBuffer.m_85921_();
                        this.starBuffer.m_253207_(poseStack.m_85850_().m_252922_(), projectionMatrix, GameRenderer.m_172811_());
                        VertexBuffer.m_85931_();
                        setupFog.run();
                    }
                }

                // Resets the shader colour and blend state so later rendering does not inherit the
                // star tint or the additive blending.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                RenderSystem.disableBlend();
                RenderSystem.defaultBlendFunc();
                poseStack.m_85849_();
                RenderSystem.depthMask(true);
            }
        }
        return true;
    }

    /**
     * Returns the given colour vector unchanged and ignores the float argument.
     */
    public Vec3 m_5927_(Vec3 end, float sun) {
        return end;
    }

    /**
     * Answers false for every x and y pair.
     */
    public boolean m_5781_(int x, int y) {
        return false;
    }

    private boolean doesMobEffectBlockSky(Camera camera) {
        Entity entity = camera.m_90592_();
        if (entity instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity)entity;
            // True only for a living camera entity that has at least one of the two effects; any
            // other entity gives false.
            return livingentity.m_21023_(MobEffects.f_19610_) || livingentity.m_21023_(MobEffects.f_216964_);
        } else {
            return false;
        }
    }

    private void createStars() {
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder bufferbuilder = tesselator.m_85915_();
        RenderSystem.setShader(GameRenderer::m_172811_);
        // The buffer is null on the first call from the constructor; on any later call the old GPU
        // buffer is closed before it is replaced.
        if (this.starBuffer != null) {
            this.starBuffer.close();
        }
        this.starBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        BufferBuilder.RenderedBuffer renderedBuffer = this.drawColoredStars(bufferbuilder);
        this.starBuffer.m_85921_();
        this.starBuffer.m_231221_(renderedBuffer);
        VertexBuffer.m_85931_();
    }

    private BufferBuilder.RenderedBuffer drawColoredStars(BufferBuilder builder) {
        // A fixed seed makes the star layout, sizes, colours and roll angles identical every time
        // the buffer is built.
        RandomSource random = RandomSource.m_216335_(10842L);
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);

        float[][] starColors = {
                {1.0F, 1.0F, 1.0F },    // White
                {0.4F, 0.8F, 0.9F },    // Light Blue
                {0.3F, 0.5F, 1.0F },    // Blue
                {0.9F, 0.2F, 0.1F },    // Red
                {0.9F, 0.5F, 0.1F },    // Orange
                {0.9F, 0.9F, 0.3F },    // Yellow
        };

        int numStars = 1500;
        for(int i = 0; i < numStars; ++i) {

            double dirX = (double)(random.m_188501_() * 2.0F - 1.0F);
            double dirY = (double)(random.m_188501_() * 2.0F - 1.0F);
            double dirZ = (double)(random.m_188501_() * 2.0F - 1.0F);
            // Half-width of each star quad, from 0.15 to 0.25, so the quads are 0.3 to 0.5 units
            // across.
            double starSize = (double)(0.15F + random.m_188501_() * 0.1F);
            double lengthSq = dirX * dirX + dirY * dirY + dirZ * dirZ;
            // Rejection sampling: only points strictly inside the unit sphere and not too near its
            // centre are kept, which spreads directions evenly and avoids dividing by a tiny
            // length. About half of the 1500 samples pass, so fewer than 1500 stars are drawn.
            if (lengthSq < 1.0D && lengthSq > 0.01D) {
                // The variable now holds the reciprocal length. For example (0.3, 0.4, 0) has
                // lengthSq 0.25, the factor is 2, the unit direction is (0.6, 0.8, 0), and the
                // star sits at (60, 80, 0).
                lengthSq = 1.0D / Math.sqrt(lengthSq);
                dirX *= lengthSq;
                dirY *= lengthSq;
                dirZ *= lengthSq;
                double posX = dirX * 100.0D;
                double posY = dirY * 100.0D;
                double posZ = dirZ * 100.0D;

                // Select a random color
                float[] color = starColors[random.m_188503_(starColors.length)];
                // Brightness is 0.7 to 1.0, so red {0.9, 0.2, 0.1} at 0.8 becomes (0.72, 0.16,
                // 0.08).
                float brightness = 0.7F + random.m_188501_() * 0.3F;
                float r = color[0] * brightness;
                float g = color[1] * brightness;
                float b = color[2] * brightness;

                double yaw = Math.atan2(dirX, dirZ);
                double sinYaw = Math.sin(yaw);
                double cosYaw = Math.cos(yaw);
                // Pitch is measured from the vertical, and together with yaw it turns the flat
                // quad until it faces the centre from the star's position.
                double pitch = Math.atan2(Math.sqrt(dirX * dirX + dirZ * dirZ), dirY);
                double sinPitch = Math.sin(pitch);
                double cosPitch = Math.cos(pitch);
                // A random roll spins each square about its own facing axis, so the stars do not
                // all line up.
                double roll = random.m_188500_() * Math.PI * 2.0D;
                double sinRoll = Math.sin(roll);
                double cosRoll = Math.cos(roll);
                // Rotate each quad corner to face the centre from the star's position
                for(int j = 0; j < 4; ++j) {
                    // The corners come out as (-1,-1), (-1,1), (1,1), (1,-1) for j = 0 to 3,
                    // walking round the square in the order QUADS mode needs.
                    double cornerU = (double)((j & 2) - 1) * starSize;
                    double cornerV = (double)((j + 1 & 2) - 1) * starSize;
                    double rolledU = cornerU * cosRoll - cornerV * sinRoll;
                    double rolledV = cornerV * cosRoll + cornerU * sinRoll;
                    double offsetY = rolledU * sinPitch + 0.0D * cosPitch;
                    double pitched = 0.0D * sinPitch - rolledU * cosPitch;
                    double offsetX = pitched * sinYaw - rolledV * cosYaw;
                    double offsetZ = rolledV * sinYaw + pitched * cosYaw;
                    builder.m_5483_(posX + offsetX, posY + offsetY, posZ + offsetZ).m_85950_(r, g, b, 1.0F).m_5752_();
                }
            }
        }
        return builder.m_231175_();
    }

    private void renderAurora(ClientLevel level, float partialTick, PoseStack poseStack, Matrix4f projectionMatrix, BufferBuilder buffer) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The long time value read from the level, divided by 4, drives both the pulse and the
        // wave drift below.
        float time = (float) level.m_46468_() / 4.0F;

        // The opacity pulses between 0.3 and 0.7, and the sine argument time × π × 0.05 repeats
        // every 40 time units.
        float maxAlpha = 0.5F + 0.2F * Mth.m_14031_(time * (float)Math.PI * (12.5F / 250.0F));
        float auroraHeight = 5.0F;
        float auroraThickness = 48.0F;
        float stripThickness = auroraThickness / 2.0F;
        int auroraSegments = 48;
        float auroraRadius = 100.0F;
        int layers = 2;

        float[][] colors = {
                {0.0F, 0.5F, 0.9F},
                {0.0F, 0.2F, 0.8F},
                {0.1F, 0.2F, 0.9F},
                {0.0F, 0.5F, 0.9F}
        };

        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85836_();
        // Lowers the whole ring by 5 units inside its own pushed pose, which the pop at the end of
        // the method undoes.
        poseStack.m_252880_(0.0F, -auroraHeight, 0.0F);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        for (int layer = 0; layer < layers; layer++) {
            float layerOffset = layer * 0.5F;
            // Layer 0 uses maxAlpha, layer 1 uses 70% of it, and layer 1 is also shifted 0.5 units
            // in z so the two overlap without coinciding.
            float layerAlpha = maxAlpha * (1.0F - layer * 0.3F);

            buffer.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);

            // The segment counter runs to 48 inclusive, giving 49 columns; the last column lands
            // on the first angle and closes the ring.
            for (int i = 0; i <= auroraSegments; i++) {
                float angle = (float) i / auroraSegments * (float) Math.PI * 2.0F;
                // Five crests of height ±2 run round the ring and drift as time grows.
                float waveOffset = Mth.m_14031_(angle * 5.0F + time * 0.1F) * 2.0F;

                float x = Mth.m_14089_(angle) * auroraRadius;
                float z = Mth.m_14031_(angle) * auroraRadius + layerOffset;

                float yTop = waveOffset;
                float yBottom = waveOffset - stripThickness;

                float colorPos = (float) i / auroraSegments;
                // The colour table has 4 entries. At i = 18 the position 0.375 × 4 = 1.5 blends
                // entries 1 and 2 half and half; at i = 48 the index wraps to 0, and since entry 3
                // equals entry 0 the seam matches.
                int colorIndex1 = (int) (colorPos * colors.length) % colors.length;
                int colorIndex2 = (colorIndex1 + 1) % colors.length;
                float lerp = (colorPos * colors.length) - (int) (colorPos * colors.length);

                float r = Mth.m_14179_(lerp, colors[colorIndex1][0], colors[colorIndex2][0]);
                float g = Mth.m_14179_(lerp, colors[colorIndex1][1], colors[colorIndex2][1]);
                float b = Mth.m_14179_(lerp, colors[colorIndex1][2], colors[colorIndex2][2]);

                // The upper half strip runs from alpha 0 at the wave line to layerAlpha 24 units
                // below it, and the lower strip fades back to 0 by 48 units down, so each band is
                // brightest in its middle.
                buffer.m_252986_(matrix, x, yTop, z)
                        .m_85950_(r, g, b, 0.0F)
                        .m_5752_();

                buffer.m_252986_(matrix, x, yBottom, z)
                        .m_85950_(r, g, b, layerAlpha)
                        .m_5752_();
            }

            // Each strip is finished and drawn straight away, because the shared builder has to be
            // ended before it can be started again for the next strip.
            BufferUploader.m_231202_(buffer.m_231175_());

            buffer.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);

            for (int i = 0; i <= auroraSegments; i++) {
                float angle = (float) i / auroraSegments * (float) Math.PI * 2.0F;
                float waveOffset = Mth.m_14031_(angle * 5.0F + time * 0.1F) * 2.0F;

                float x = Mth.m_14089_(angle) * auroraRadius;
                float z = Mth.m_14031_(angle) * auroraRadius + layerOffset;

                float yTop = waveOffset - stripThickness;
                float yBottom = waveOffset - auroraThickness;

                float colorPos = (float) i / auroraSegments;
                int colorIndex1 = (int) (colorPos * colors.length) % colors.length;
                int colorIndex2 = (colorIndex1 + 1) % colors.length;
                float lerp = (colorPos * colors.length) - (int) (colorPos * colors.length);

                float r = Mth.m_14179_(lerp, colors[colorIndex1][0], colors[colorIndex2][0]);
                float g = Mth.m_14179_(lerp, colors[colorIndex1][1], colors[colorIndex2][1]);
                float b = Mth.m_14179_(lerp, colors[colorIndex1][2], colors[colorIndex2][2]);

                buffer.m_252986_(matrix, x, yTop, z)
                        .m_85950_(r, g, b, layerAlpha)
                        .m_5752_();

                buffer.m_252986_(matrix, x, yBottom, z)
                        .m_85950_(r, g, b, 0.0F)
                        .m_5752_();
            }

            BufferUploader.m_231202_(buffer.m_231175_());
        }

        poseStack.m_85849_();
    }

    private void createDarkSky() {
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder bufferbuilder = tesselator.m_85915_();
        if (this.darkBuffer != null) {
            this.darkBuffer.close();
        }
        this.darkBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        // Builds the disc with the LevelRenderer helper, passing 16 as its height, and uploads it
        // once into the static buffer.
        BufferBuilder.RenderedBuffer renderedBuffer = buildSkyDisc(bufferbuilder, 16.0F);
        this.darkBuffer.m_85921_();
        this.darkBuffer.m_231221_(renderedBuffer);
        VertexBuffer.m_85931_();
    }

    private static BufferBuilder.RenderedBuffer buildSkyDisc(BufferBuilder builder, float height) {
        return LevelRenderer.m_234267_(builder, height);
    }
}
