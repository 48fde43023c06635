/*
 * Client-side particle with no per-instance options, built by its nested provider from the shared
 * SpriteSet. The constructor sets f_107225_ to 250 and copies the given velocity into f_107215_ to
 * f_107217_. Each m_5989_ call shrinks f_107663_ and the m_107250_ arguments by f_107224_ /
 * f_107225_. Past f_107224_ 10, it also zeroes the x and z velocity fields and calls m_6257_ with
 * a y of -0.8.
 */
package xox.labvorty.ssm_reborn.particles.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SparkFailedParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private final float baseQuadSize;

    public static SparkFailedParticleProvider provider(SpriteSet spriteSet) {
        return new SparkFailedParticle.SparkFailedParticleProvider(spriteSet);
    }

    public static class SparkFailedParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public SparkFailedParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SparkFailedParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SparkFailedParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {

        // This super call takes no velocity, so vx, vy and vz reach the particle only through the
        // assignments below.
        super(world, x, y, z);

        this.spriteSet = spriteSet;
        this.baseQuadSize = this.f_107663_;

        this.m_107250_(0.15f, 0.15f);
        // With 250 as the divisor, at f_107224_ 125 the ratio is 0.5, giving half the base
        // f_107663_ and m_107250_ arguments of 0.1.
        this.f_107225_ = 250;
        this.f_107226_ = 0.0f;
        this.f_107219_ = true;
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
        float ageRatio = (float) this.f_107224_ / this.f_107225_;

        this.f_107663_ = this.baseQuadSize * (1.0f - ageRatio);
        this.m_107250_(0.2f * (1.0f - ageRatio), 0.2f * (1.0f - ageRatio));

        // The comparison is strict, so this runs from f_107224_ 11 onward, after super.m_5989_ in
        // the same call. The zeroed x and z fields are set again on every later tick.
        if (this.f_107224_ > 10) {
            this.f_107215_ = 0.0d;
            this.f_107217_ = 0.0d;
            this.m_6257_(0.0d, -0.8d, 0.0d);
        }
    }
}
