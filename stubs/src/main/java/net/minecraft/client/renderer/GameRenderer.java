// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.GameRenderer; the shaders are names, and the post effect loaded is recorded.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private static final ShaderInstance POSITION = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");
    private final Camera mainCamera = new Camera();
    @Nullable private ResourceLocation postEffect;

    public static ShaderInstance m_172808_() { return POSITION; }

    public static ShaderInstance m_172811_() { return POSITION_COLOR; }

    public static ShaderInstance m_172817_() { return POSITION_TEX; }

    public static ShaderInstance m_172820_() { return POSITION_TEX_COLOR; }

    public Camera m_109153_() { return mainCamera; }

    public void m_109128_(ResourceLocation effect) { postEffect = effect; }

    public void m_109086_() { postEffect = null; }

    /** The post effect loaded by m_109128_ and not shut down since, or null. */
    @Nullable
    public ResourceLocation currentPostEffect() { return postEffect; }
}
