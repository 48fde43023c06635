// Stand-in for Minecraft 1.20.1 (Forge): net.minecraft.client.renderer.DimensionSpecialEffects, a dimension's sky and fog settings.
package net.minecraft.client.renderer;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.client.DimensionSpecialEffectsManager;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    private final float cloudLevel;
    private final boolean hasGround;
    private final SkyType skyType;
    private final boolean forceBrightLightmap;
    private final boolean constantAmbientLight;

    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        this.cloudLevel = cloudLevel;
        this.hasGround = hasGround;
        this.skyType = skyType;
        this.forceBrightLightmap = forceBrightLightmap;
        this.constantAmbientLight = constantAmbientLight;
    }

    /** The effects of a dimension type: the ones registered for its "effects" id, else plain ones that darken the fog with the daylight. */
    public static DimensionSpecialEffects m_108876_(DimensionType type) {
        DimensionSpecialEffects effects = DimensionSpecialEffectsManager.getForType(type.f_63837_());
        return effects != null ? effects : new DimensionSpecialEffects(192.0F, true, SkyType.NORMAL, false, false) {
            public Vec3 m_5927_(Vec3 fogColor, float brightness) { return fogColor.m_82490_(brightness); }

            public boolean m_5781_(int x, int y) { return false; }
        };
    }

    /** The fog colour for a brightness; the mod's subclasses decide. */
    public abstract Vec3 m_5927_(Vec3 fogColor, float brightness);

    public abstract boolean m_5781_(int x, int y);

    /** Forge hook: true when the effects drew the sky themselves. */
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) { return false; }

    public float m_108871_() { return cloudLevel; }

    public boolean m_108882_() { return hasGround; }

    public SkyType m_108883_() { return skyType; }

    public boolean m_108884_() { return forceBrightLightmap; }

    public boolean m_108885_() { return constantAmbientLight; }

    public enum SkyType { NONE, NORMAL, END }
}
