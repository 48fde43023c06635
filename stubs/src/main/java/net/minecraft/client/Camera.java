// Stand-in for Minecraft 1.20.1: net.minecraft.client.Camera, where the client looks from; the host sets it up.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    @Nullable private Entity entity;
    private Vec3 position = Vec3.f_82478_;
    private float xRot, yRot;
    private FogType fluid = FogType.NONE;

    /** Puts the camera at an entity's eyes, looking as it looks. */
    public void setup(Entity entity) {
        this.entity = entity;
        this.position = entity.m_146892_();
        this.xRot = entity.m_146909_();
        this.yRot = entity.m_146908_();
    }

    public void setFluid(FogType fluid) { this.fluid = fluid; }

    @Nullable
    public Entity m_90592_() { return entity; }

    public Vec3 m_90583_() { return position; }

    public float m_90589_() { return xRot; }

    public float m_90590_() { return yRot; }

    public FogType m_167685_() { return fluid; }
}
