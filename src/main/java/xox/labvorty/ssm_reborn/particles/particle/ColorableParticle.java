/*
 * Client-side particle that takes its tint from its options. The nested provider builds each
 * instance with its SpriteSet. The constructor copies the options' color vector into f_107227_,
 * f_107228_ and f_107229_ and records the starting f_107663_. Each m_5989_ call then shrinks
 * f_107663_ and the m_107250_ arguments linearly by f_107224_ / f_107225_.
 */
package xox.labvorty.ssm_reborn.particles.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xox.labvorty.ssm_reborn.particles.options.ColorableParticleOptions;

@OnlyIn(Dist.CLIENT)
public class ColorableParticle<T extends ColorableParticleOptions> extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private final float baseQuadSize;

    public static ColorableParticleProvider provider(SpriteSet spriteSet) {
        return new ColorableParticle.ColorableParticleProvider(spriteSet);
    }

    public static class ColorableParticleProvider implements ParticleProvider<ColorableParticleOptions> {

        private final SpriteSet spriteSet;

        public ColorableParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(ColorableParticleOptions typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ColorableParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, typeIn, this.spriteSet);
        }
    }

    protected ColorableParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, T options, SpriteSet spriteSet) {

        super(world, x, y, z, vx, vy, vz);

        this.spriteSet = spriteSet;
        // Read right after the super constructor and kept final, so m_5989_ scales from the
        // starting value each tick, never from an already shrunk one.
        this.baseQuadSize = this.f_107663_;

        this.m_107250_(0.15f, 0.15f);
        // Divisor of the age ratio in m_5989_: at f_107224_ 10 the ratio is 0.25, so f_107663_
        // becomes 0.75 of its base and both m_107250_ arguments become 0.15.
        this.f_107225_ = 40;
        this.f_107226_ = 0.0f;
        this.f_107219_ = true;

        this.f_107227_ = options.getColor().x();
        this.f_107228_ = options.getColor().y();
        this.f_107229_ = options.getColor().z();

        this.f_107215_ = vx * 1.0d;
        this.f_107216_ = vy * 1.0d;
        this.f_107217_ = vz * 1.0d;

        m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public int m_6355_(float partialTick) {
        return 15728880;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The cast makes this a float division; integer division would stay 0 until the two values
        // met.
        float ageRatio = (float) this.f_107224_ / this.f_107225_;

        this.f_107663_ = this.baseQuadSize * (1.0f - ageRatio);
        // These arguments start from 0.2, not the 0.15 set in the constructor.
        this.m_107250_(0.2f * (1.0f - ageRatio), 0.2f * (1.0f - ageRatio));
    }
}
