// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.GameRenderer; the shaders are names, and the post effect loaded is recorded.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
    private static final ShaderInstance POSITION = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");
    private final Camera mainCamera = new Camera();
    @Nullable private ResourceLocation postEffect;
    private final LevelRenderer levelRenderer = new LevelRenderer();
    private int renderTick;

    public static ShaderInstance m_172808_() { return POSITION; }

    public static ShaderInstance m_172811_() { return POSITION_COLOR; }

    public static ShaderInstance m_172817_() { return POSITION_TEX; }

    public static ShaderInstance m_172820_() { return POSITION_TEX_COLOR; }

    public Camera m_109153_() { return mainCamera; }

    /** Draws the level, nothing being drawn: the camera at the player's eyes, the fog colour, then Forge's level stages in order. */
    public void m_109089_(float partialTick, long finishTimeNano, PoseStack poseStack) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        mainCamera.setup(mc.f_91074_);
        // The render distance is fixed at 12 in this stub; the real method passes the options'
        // effective render distance.
        FogRenderer.m_109018_(mainCamera, partialTick, mc.f_91073_, 12, 0.0F);
        renderTick++;
        // This stub posts an identity projection and no cutout stages; the real method posts its
        // own projection matrix and the cutout stages too.
        for (RenderLevelStageEvent.Stage stage : new RenderLevelStageEvent.Stage[] { RenderLevelStageEvent.Stage.AFTER_SKY, RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS,
                RenderLevelStageEvent.Stage.AFTER_ENTITIES, RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES, RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS,
                RenderLevelStageEvent.Stage.AFTER_TRIPWIRE_BLOCKS, RenderLevelStageEvent.Stage.AFTER_PARTICLES, RenderLevelStageEvent.Stage.AFTER_WEATHER, RenderLevelStageEvent.Stage.AFTER_LEVEL })
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, levelRenderer, poseStack, new Matrix4f(), renderTick, partialTick, mainCamera));
    }

    public void m_109128_(ResourceLocation effect) { postEffect = effect; }

    public void m_109086_() { postEffect = null; }

    /** The post effect loaded by m_109128_ and not shut down since, or null. */
    @Nullable
    public ResourceLocation currentPostEffect() { return postEffect; }
}
