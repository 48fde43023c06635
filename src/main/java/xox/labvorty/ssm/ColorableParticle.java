/*
 * Client-only particle whose red, green and blue values come from the x, y and z components of
 * ColorableParticleOptions.getColor(). Its velocity comes directly from the spawn arguments. The
 * nested provider creates one particle per call using its shared SpriteSet. Each tick, after the
 * superclass update, it shrinks both its quad size and its bounding box linearly with age.
 */
package xox.labvorty.ssm;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ColorableParticle <T extends ColorableParticleOptions> extends TextureSheetParticle {
   private final SpriteSet spriteSet;
   /**
    * Holds f_107663_ as the superclass constructor left it, so each tick scales from the original
    * size instead of compounding earlier shrinks.
    */
   private final float baseQuadSize;

   public static ColorableParticleProvider provider(SpriteSet spriteSet) {
      return new ColorableParticleProvider(spriteSet);
   }

   public static class ColorableParticleProvider implements ParticleProvider<ColorableParticleOptions> {
       private final SpriteSet spriteSet;

       public ColorableParticleProvider(SpriteSet sprite) { this.spriteSet = sprite; }

       public Particle m_6966_(ColorableParticleOptions typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ColorableParticle<>(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, typeIn, this.spriteSet);
       }
   }

   protected ColorableParticle(ClientLevel clevel, double x, double y, double z, double vx, double vy, double vz, T options, SpriteSet spriteSet) {
      super(clevel, x, y, z, vx, vy, vz);
      this.spriteSet = spriteSet;
      this.baseQuadSize = this.f_107663_;
      this.m_107250_(0.15F, 0.15F);
      // This value is the divisor for the age ratio in m_5989_.
      this.f_107225_ = 40;
      this.f_107226_ = 0.0F;
      this.f_107219_ = true;
      this.f_107227_ = options.getColor().x();
      this.f_107228_ = options.getColor().y();
      this.f_107229_ = options.getColor().z();
      this.f_107215_ = vx;
      this.f_107216_ = vy;
      this.f_107217_ = vz;
      m_108335_(this.spriteSet);
   }

   public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }

   @Override
   public int m_6355_(float partialTick) {
      return 0xF000F0;
   }

   @Override
   public void m_5989_() {
      super.m_5989_();

      // The float cast avoids integer division, which would give 0 on every tick before the last;
      // for example, at f_107224_ = 10 the ratio is 10 / 40 = 0.25, so the quad becomes 0.75 ×
      // baseQuadSize.
      float ageRatio = this.f_107224_ / (float) this.f_107225_; // Age ratio from 0 to 1
      this.f_107663_ = this.baseQuadSize * (1.0F - ageRatio); // Shrink as the particle gets older
      // The box scales from 0.2 rather than the 0.15 set in the constructor, so at age 1 it is 0.2
      // × 0.975 = 0.195.
      this.m_107250_(0.2F * (1.0F - ageRatio), 0.2F * (1.0F - ageRatio));
   }
}
