/*
 * Draws the whole sky of a custom dimension on the client. The constructor builds two static
 * vertex buffers, a field of star quads and a sky disc. Each frame, renderSky draws the disc
 * tinted by a blended colour, then a moon quad, optionally a sun quad, and stars faded by the
 * player's eye height. The shared map variable ArheiCovered switches between a time-driven sky and
 * a fixed one: the tint stays (0.1, 0, 0.1), rotation is pinned at 225 degrees, the sun is skipped
 * and star brightness stays 0.7. The GL state changed during drawing is restored before renderSky
 * returns.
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

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class ArheiDimensionSpecialEffects extends DimensionSpecialEffects {

    // --- MOON ---
    private ResourceLocation MOON_LOCATION = new ResourceLocation("ssm_reborn", "textures/arhei_moon.png");

    // --- STARS ---
    private VertexBuffer starBuffer;

    // --- BLACK CIRCLE SKY ---
    private VertexBuffer darkBuffer;

    public ArheiDimensionSpecialEffects() {
        // Passes 192 as the cloud level, true for hasGround, SkyType.NONE, and false for both
        // lighting flags; the sky itself comes entirely from the renderSky override.
        super(192.0F, true, DimensionSpecialEffects.SkyType.NONE, false, false);
        // Both buffers are built once per instance; createStars and createDarkSky each close a
        // previous buffer first, so calling them again would not leak.
        this.createStars();
        this.createDarkSky();
    }
    
    @Override
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable showFoggy) {
        // showFoggy runs first in every call; when isFoggy is set, nothing else is drawn and the
        // method still reports that it handled the sky.
        showFoggy.run();
        if (isFoggy) return true;

        FogType fogType = camera.m_167685_();
        // The sky is skipped inside powder snow or lava fog, and while the camera entity has
        // either effect checked by doesMobEffectBlockSky.
        if (fogType != FogType.POWDER_SNOW && fogType != FogType.LAVA && !this.doesMobEffectBlockSky(camera)) {
            
            // The camera position is shifted by 2 on each axis and scaled by 0.25 into sample-grid
            // space; the per-block values from the level at the grid points are blended by the
            // cubic sampler into one colour vector.
            Vec3 skyColor = CubicSampler.m_130038_(camera.m_90583_().m_82520_(2.0, 2.0, 2.0).m_82490_(0.25), (x, y, z) -> {
                return Vec3.m_82501_(level.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47463_());
            });
            
            // skyAlpha feeds three things: the disc tint, the rotation (times 360 degrees), and
            // the star brightness.
            float skyAlpha = level.m_46942_(partialTick);
            
            Minecraft minecraft = Minecraft.m_91087_();
            LocalPlayer localplayer = minecraft.f_91074_; 
            
            // These defaults are what the covered sky keeps.
            float texU = 0.1F;
            float texV = 0.0F;
            float texQ = 0.1F;

            if (!SsmRebornModVariables.MapVariables.get(level).ArheiCovered) {
            	// The tint interpolates from the sampled colour toward (0.1, 0, 0.1) with factor 1
            	// − (cos(skyAlpha·2π)·0.5+0.5). At skyAlpha 0 the cos term is 1, the factor is 0
            	// and the tint equals the sampled colour; at skyAlpha 0.5 the term is 0, the
            	// factor is 1 and the tint is (0.1, 0, 0.1).
            	texU = (float)Mth.m_14139_(1.0 - (Mth.m_14089_(skyAlpha * ((float)Math.PI * 2F)) * 0.5F + 0.5F), skyColor.f_82479_, 0.1);
                texV = (float)Mth.m_14139_(1.0 - (Mth.m_14089_(skyAlpha * ((float)Math.PI * 2F)) * 0.5F + 0.5F), skyColor.f_82480_, 0.0);
                texQ = (float)Mth.m_14139_(1.0 - (Mth.m_14089_(skyAlpha * ((float)Math.PI * 2F)) * 0.5F + 0.5F), skyColor.f_82481_, 0.1);
            }

            FogRenderer.m_109017_();
            
            BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
            // Depth writes stay off so sky geometry never hides the world drawn later;
            // depthMask(true) at the end restores them.
            RenderSystem.depthMask(false);
            RenderSystem.setShaderColor(texU, texV, texQ, 1.0F);
            ShaderInstance shaderinstance = RenderSystem.getShader();
            // Binds the disc buffer, draws it with the current shader, pose and projection, then
            // unbinds.
            this.darkBuffer.m_85921_();
            this.darkBuffer.m_253207_(poseStack.m_85850_().m_252922_(), projectionMatrix, shaderinstance);
            VertexBuffer.m_85931_();
            RenderSystem.enableBlend();
            // Colour becomes source × source alpha plus the destination, so the moon, sun and
            // stars brighten what is behind them instead of covering it.
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            
            // Celestial Body Rotation
            float celestialPose = 0.0F;
            if (!SsmRebornModVariables.MapVariables.get(level).ArheiCovered) {
            	celestialPose = level.m_46942_(partialTick) * 360.0F;
            } else {
            	// A covered sky holds the bodies at a fixed 225-degree angle instead of following
            	// the time.
            	celestialPose = 225;
            }
            
            // This push pairs with the pop near the end, so the two rotations below affect only
            // this call's celestial drawing.
            poseStack.m_85836_();
            
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(celestialPose));
            RenderSystem.setShader(GameRenderer::m_172820_);
            
            // The bodies and stars only appear when the eye is above y 48, and the star alpha
            // ramps over 48..61. For example, eye y 54.5 gives (54.5−48)/13 = 0.5.
            float yStart = 61f;
            float yEnd = 48f;
            double playerY = minecraft.f_91074_.m_146892_().f_82480_;
            
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            
            if (playerY > yEnd) {
                
                float distanceFactor = (float) Mth.m_14008_((playerY - yEnd) / (yStart - yEnd), 0.0, 1.0);
                
                // --- MOON RENDERING ---  
                float size = 40.0F;
                // The moon is an 80-unit square (size 40 each way) at y −100 in the rotated frame;
                // the sun below mirrors it at +100, so the two always face each other across the
                // sky.
                RenderSystem.setShaderTexture(0, new ResourceLocation("ssm_reborn", "textures/arhei_moon.png"));
                // Each vertex carries a position, texture coordinates and opaque white, in
                // four-corner quad order.
                bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
                bufferbuilder.m_252986_(matrix4f, -size, -100.0F, size).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, 255).m_5752_();
                bufferbuilder.m_252986_(matrix4f, size, -100.0F, size).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, 255).m_5752_();
                bufferbuilder.m_252986_(matrix4f, size, -100.0F, -size).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, 255).m_5752_();
                bufferbuilder.m_252986_(matrix4f, -size, -100.0F, -size).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, 255).m_5752_();
                // Finishes the quad and draws it immediately, leaving the builder free for the
                // next body.
                BufferUploader.m_231202_(bufferbuilder.m_231175_());
                
                if (!SsmRebornModVariables.MapVariables.get(level).ArheiCovered) {
                // --- SUN RENDERING (opposite side of the moon) ---
                RenderSystem.setShaderTexture(0, new ResourceLocation("textures/environment/sun.png"));
                bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
                bufferbuilder.m_252986_(matrix4f, -size, 100.0F, -size).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, 255).m_5752_(); 
                bufferbuilder.m_252986_(matrix4f, size, 100.0F, -size).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, 255).m_5752_();
                bufferbuilder.m_252986_(matrix4f, size, 100.0F, size).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, 255).m_5752_();
                bufferbuilder.m_252986_(matrix4f, -size, 100.0F, size).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, 255).m_5752_();
                BufferUploader.m_231202_(bufferbuilder.m_231175_());
                }
                
                // --- STARS RENDERING ---
                float starBrightness = 0.7F;
                if (!SsmRebornModVariables.MapVariables.get(level).ArheiCovered) {
                	// The same cos term is subtracted from 0.7: skyAlpha 0 gives −0.3, skyAlpha
                	// 0.5 gives 0.7, so stars are brightest at the opposite point of the cycle to
                	// the sampled-colour tint.
                	starBrightness -= Mth.m_14089_(skyAlpha * ((float)Math.PI * 2F)) * 0.5F + 0.5F;
                }
                
                if(distanceFactor > 0.0F) {
                    // Alpha is distanceFactor, which under the source-alpha blend fades the stars
                    // in as the player rises.
                    RenderSystem.setShaderColor(starBrightness, starBrightness, starBrightness, distanceFactor);
                    FogRenderer.m_109017_();
                    this.starBuffer.m_85921_();
                    // Drawn with the same shader that createStars set before the star geometry was
                    // built.
                    this.starBuffer.m_253207_(poseStack.m_85850_().m_252922_(), projectionMatrix, GameRenderer.m_172808_());
                    VertexBuffer.m_85931_();
                    showFoggy.run();
                }
            }
            
            // Resets the shader colour, blending, pose and depth writes, in that order; this runs
            // whether or not the eye-height branch drew anything.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.disableBlend();
            RenderSystem.defaultBlendFunc();
            poseStack.m_85849_();
            RenderSystem.depthMask(true);
        }

        // Returns true on every path, including the skipped fog and effect cases.
        return true;
    }

    // --- Mandatory Overrides ---
    @Override
    public Vec3 m_5927_(Vec3 color, float sunHeight) { return color; }
    /**
     * This method returns false for every coordinate pair, and the colour override above returns
     * its input unchanged.
     */
    @Override
    public boolean m_5781_(int x, int y) { return false; }

    /**
     * Only a living camera entity can block the sky, and only while it has either of the two
     * checked effects.
     */
    private boolean doesMobEffectBlockSky(Camera camera) {
        Entity entity = camera.m_90592_();
        if (entity instanceof LivingEntity livingentity) {
            return livingentity.m_21023_(MobEffects.f_19610_) || livingentity.m_21023_(MobEffects.f_216964_);
        } else return false;
    }

    // --- STAR CREATION (Creating the star buffer) ---
    private void createStars() {
        // Sets the shader, replaces any existing buffer with a STATIC one, fills it from drawStars
        // and uploads it while bound.
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder bufferbuilder = tesselator.m_85915_();
        RenderSystem.setShader(GameRenderer::m_172808_);
        if (this.starBuffer != null) this.starBuffer.close();
        this.starBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        BufferBuilder.RenderedBuffer bufferbuilder$renderedbuffer = drawStars(bufferbuilder);
        this.starBuffer.m_85921_();
        this.starBuffer.m_231221_(bufferbuilder$renderedbuffer);
        VertexBuffer.m_85931_(); 
    }

    // --- STAR PLACEMENT ALGORITHM ---
    private BufferBuilder.RenderedBuffer drawStars(BufferBuilder builder) {
        // The fixed seed gives the same star layout on every run and for every instance.
        RandomSource randomsource = RandomSource.m_216335_(10842L);
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        // Makes 1500 attempts, but only points inside the unit ball survive the check below (about
        // π/6 ≈ 52% of the cube), so roughly 785 stars are kept.
        for(int i = 0; i < 1500; ++i) {
            double x = randomsource.m_188501_() * 2.0F - 1.0F;
            double y = randomsource.m_188501_() * 2.0F - 1.0F;
            double z = randomsource.m_188501_() * 2.0F - 1.0F;
            // Half-width of each star quad, between 0.15 and 0.25.
            double starSize = 0.15F + randomsource.m_188501_() * 0.1F;
            double norm = x * x + y * y + z * z;
            // Rejection sampling inside the ball keeps directions evenly spread over the sphere,
            // and the lower bound of 0.01 (radius 0.1) avoids normalising a near-zero vector.
            if (norm < 1.0 && norm > 0.01) {
                // normalize the direction onto the unit sphere
                norm = 1.0 / Math.sqrt(norm);
                x *= norm; y *= norm; z *= norm;
                double posX = x * 100.0;
                double posY = y * 100.0;
                double posZ = z * 100.0;
                // Yaw and pitch turn each quad to face the centre, and spin gives it a random roll
                // so the stars are not all aligned.
                double yaw = Math.atan2(x, z);
                double sinYaw = Math.sin(yaw);
                double cosYaw = Math.cos(yaw);
                double pitch = Math.atan2(Math.sqrt(x * x + z * z), y);
                double sinPitch = Math.sin(pitch);
                double cosPitch = Math.cos(pitch);
                double spin = randomsource.m_188500_() * Math.PI * 2.0;
                double sinSpin = Math.sin(spin);
                double cosSpin = Math.cos(spin);
                for(int j = 0; j < 4; ++j) {
                    // The bit tricks walk the corners (−1,−1), (−1,1), (1,1), (1,−1) for j = 0..3,
                    // scaled by starSize, giving a proper quad winding.
                    double cornerA = ((j & 2) - 1) * starSize;
                    double cornerB = ((j + 1 & 2) - 1) * starSize;
                    // Zero depth keeps each quad flat in the plane tangent to the 100-unit sphere.
                    double depth = 0.0;
                    double rotatedA = cornerA * cosSpin - cornerB * sinSpin;
                    double rotatedB = cornerB * cosSpin + cornerA * sinSpin;
                    double offsetY = rotatedA * sinPitch + depth * cosPitch;
                    double horizontal = depth * sinPitch - rotatedA * cosPitch;
                    double offsetX = horizontal * sinYaw - rotatedB * cosYaw;
                    double offsetZ = rotatedB * sinYaw + horizontal * cosYaw;
                    builder.m_5483_(posX + offsetX, posY + offsetY, posZ + offsetZ).m_5752_();
                }
            }
        }
        // Ends building and hands the finished geometry to createStars for upload.
        return builder.m_231175_();
    }

    // --- DARK CIRCLE DOME BUFFER  ---
    private void createDarkSky() {
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder bufferbuilder = tesselator.m_85915_();
        // Follows the same replace-then-upload sequence as createStars, but with no shader call
        // beforehand.
        if (this.darkBuffer != null) this.darkBuffer.close();
        this.darkBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        // The disc is built at height 16.
        BufferBuilder.RenderedBuffer bufferbuilder$renderedbuffer = buildSkyDisc(bufferbuilder, 16.0F);
        this.darkBuffer.m_85921_();
        this.darkBuffer.m_231221_(bufferbuilder$renderedbuffer);
        VertexBuffer.m_85931_();
    }

    private static BufferBuilder.RenderedBuffer buildSkyDisc(BufferBuilder builder, float y) {
        // Delegates all disc geometry to a static LevelRenderer helper with the given height.
        return LevelRenderer.m_234267_(builder, y);
    }
}
