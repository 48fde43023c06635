/*
 * Particle options that carry one colour vector for the mod's colorable particle type. The same
 * three floats travel through three paths: the codec's "color" field, the command-string reader,
 * and the network buffer. The buffer path writes x, y, z in m_7711_ and reads them back in that
 * order in readVector3f. The parameter string repeats the particle's registry key followed by the
 * three components.
 */
package xox.labvorty.ssm_reborn.particles.options;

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

import xox.labvorty.ssm_reborn.init.SSMRebornParticleOptions;

public class ColorableParticleOptions implements ParticleOptions {

    /**
     * The reference is final, but the Vector3f is mutable and is kept exactly as passed to the
     * constructor, not copied.
     */
    public final Vector3f color;

    public ColorableParticleOptions(Vector3f colour) {
        this.color = colour;
    }

    public static final Codec<ColorableParticleOptions> CODEC = RecordCodecBuilder.create(
            e -> e.group(
                    ExtraCodecs.f_252432_.fieldOf("color").forGetter(p -> p.color)
            ).apply(e, ColorableParticleOptions::new));

    /**
     * Expects input such as " 1.0 0.5 0.0", with a space before each component; a missing space or
     * an unreadable number throws CommandSyntaxException.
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

    /**
     * Reads in x, y, z order to match the write method below.
     */
    public static Vector3f readVector3f(FriendlyByteBuf buf) {

        return new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
    }

    public static final Deserializer<ColorableParticleOptions> DESERIALIZER = new Deserializer<>() {
        // The particle type argument is ignored; both parse paths build options only from the
        // three floats.
        public ColorableParticleOptions m_5739_(ParticleType<ColorableParticleOptions> particleTypeIn, StringReader reader) throws CommandSyntaxException {
            Vector3f vector3f = ColorableParticleOptions.readVector3f(reader);
            return new ColorableParticleOptions(vector3f);
        }

        public ColorableParticleOptions m_6507_(ParticleType<ColorableParticleOptions> particleTypeIn, FriendlyByteBuf buffer) {
            return new ColorableParticleOptions(ColorableParticleOptions.readVector3f(buffer));
        }
    };

    @Override
    public ParticleType<?> m_6012_() {

        return SSMRebornParticleOptions.COLORABLE_PARTICLE.get();
    }

    @Override
    public void m_7711_(FriendlyByteBuf buffer) {

        buffer.writeFloat(this.color.x());
        buffer.writeFloat(this.color.y());
        buffer.writeFloat(this.color.z());
    }

    public Vector3f getColor() {

        return this.color;
    }

    @Override
    public String m_5942_() {
        // Locale.ROOT keeps the decimal separator a dot on any system locale; a colour of (1, 0.5,
        // 0.25) prints as the key followed by "1.00 0.50 0.25".
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", ForgeRegistries.PARTICLE_TYPES.getKey(this.m_6012_()), this.color.x(), this.color.y(), this.color.z());
    }
}
