// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.Particle; it moves by its velocity (no block collision), ages, and is removed at the end of its lifetime.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107209_, f_107210_, f_107211_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107218_;
    protected boolean f_107219_ = true;
    protected boolean f_107220_;
    protected float f_107221_ = 0.6F;
    protected float f_107222_ = 1.8F;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected int f_107224_;
    protected int f_107225_ = 20;
    protected float f_107226_;
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    protected float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        m_107264_(x, y, z);
        f_107209_ = x;
        f_107210_ = y;
        f_107211_ = z;
    }

    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        f_107215_ = xSpeed;
        f_107216_ = ySpeed;
        f_107217_ = zSpeed;
    }

    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }

    public abstract void m_5744_(VertexConsumer buffer, Camera camera, float partialTick);

    public abstract ParticleRenderType m_7556_();

    public void m_6257_(double dx, double dy, double dz) { m_107264_(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz); }

    /**
     * Only stores the position in this stub; the real setPos also rebuilds the bounding box from
     * the width and height.
     */
    public void m_107264_(double x, double y, double z) {
        f_107212_ = x;
        f_107213_ = y;
        f_107214_ = z;
    }

    protected void m_107250_(float width, float height) {
        f_107221_ = width;
        f_107222_ = height;
    }

    public Particle m_6569_(float scale) {
        m_107250_(0.2F * scale, 0.2F * scale);
        return this;
    }

    public void m_107253_(float r, float g, float b) {
        f_107227_ = r;
        f_107228_ = g;
        f_107229_ = b;
    }

    protected void m_107271_(float alpha) { f_107230_ = alpha; }

    public void m_107257_(int lifetime) { f_107225_ = lifetime; }

    public int m_107273_() { return f_107225_; }

    /**
     * Always full bright in this stub; the real method returns the level's packed light at the
     * particle's block, or 0 when that chunk is not loaded.
     */
    protected int m_6355_(float partialTick) { return 15728880; }

    public void m_107274_() { f_107220_ = true; }

    public boolean m_107276_() { return !f_107220_; }

    public double x() { return f_107212_; }

    public double y() { return f_107213_; }

    public double z() { return f_107214_; }

    public int age() { return f_107224_; }

    /** The tint: red, green, blue. */
    public float[] color() { return new float[] {f_107227_, f_107228_, f_107229_}; }
}
