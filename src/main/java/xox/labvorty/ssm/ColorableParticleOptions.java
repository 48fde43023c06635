/*
 * Carries a three-float colour vector for the mod's colourable particle type and converts it in
 * three ways. The codec uses a field named "color". Command text is read as three space-prefixed
 * floats. The network buffer holds three floats in x, y, z order; m_7711_ writes them in the same
 * order that readVector3f(FriendlyByteBuf) reads them, and m_5942_ prints the type key followed by
 * the three values.
 */
package xox.labvorty.ssm;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.ExtraCodecs;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class ColorableParticleOptions implements ParticleOptions {
   public final Vector3f color;
   public static final Codec<ColorableParticleOptions> CODEC = RecordCodecBuilder.create((instance) -> {
      return instance.group(ExtraCodecs.f_252432_.fieldOf("color").forGetter((options) -> {
         return options.color;
      })).apply(instance, ColorableParticleOptions::new);
   });
   public static final ParticleOptions.Deserializer<ColorableParticleOptions> DESERIALIZER = new ParticleOptions.Deserializer<ColorableParticleOptions>() {
      public ColorableParticleOptions m_5739_(ParticleType<ColorableParticleOptions> type, StringReader reader) throws CommandSyntaxException {
         Vector3f vector3f = ColorableParticleOptions.readVector3f(reader);
         return new ColorableParticleOptions(vector3f);
      }

      public ColorableParticleOptions m_6507_(ParticleType<ColorableParticleOptions> type, FriendlyByteBuf fbb) {
         return new ColorableParticleOptions(ColorableParticleOptions.readVector3f(fbb));
      }
   };

   public ColorableParticleOptions(Vector3f colour) {
      this.color = colour;
   }

   /**
    * Each float must be preceded by exactly one space; for example " 1.0 0.5 0.0" yields (1.0,
    * 0.5, 0.0), and a missing space or a non-number throws CommandSyntaxException.
    */
   public static Vector3f readVector3f(StringReader reader) throws CommandSyntaxException {
      reader.expect(' ');
      float f1 = reader.readFloat();
      reader.expect(' ');
      float f2 = reader.readFloat();
      reader.expect(' ');
      float f3 = reader.readFloat();
      return new Vector3f(f1, f2, f3);
   }

   public static Vector3f readVector3f(FriendlyByteBuf fbb) {
      // Java evaluates the arguments left to right, so the reads match the x, y, z write order of
      // m_7711_.
      return new Vector3f(fbb.readFloat(), fbb.readFloat(), fbb.readFloat());
   }

   public ParticleType<?> m_6012_() {
      return (ParticleType)SSMRebornCustomParticleTypes.COLORABLE_PARTICLE.get();
   }

   public void m_7711_(FriendlyByteBuf fbb) {
      fbb.writeFloat(this.color.x());
      fbb.writeFloat(this.color.y());
      fbb.writeFloat(this.color.z());
   }

   public Vector3f getColor() {
      return color;
   }

   public String m_5942_() {
      // Locale.ROOT keeps a dot as the decimal separator, so 0.5 prints as "0.50" in every locale.
      return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", ForgeRegistries.PARTICLE_TYPES.getKey(this.m_6012_()), this.color.x(), this.color.y(), this.color.z());
   }
}
