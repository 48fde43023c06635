/*
 * Holds the settings for one particle: a color vector, plus a center, three angles and three
 * speeds, each with x/y/z parts. The same ten values travel three ways. CODEC handles them as
 * named fields. DESERIALIZER reads them from command text or from a network buffer. m_7711_ writes
 * them to a buffer in the exact order that the buffer reader takes them back. The particle type
 * itself always comes from SSMRebornCustomParticleTypes.THESENDING_PARTICLE.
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

public class TheSendingParticleOptions implements ParticleOptions
{
	public final Vector3f color;
	public final double centerx;
	public final double centery;
	public final double centerz;
	public final double degreesx;
	public final double degreesy;
	public final double degreesz;
	public final double speedx;
	public final double speedy;
	public final double speedz;
	/**
	 * Each of the ten fields is stored under a key with the same name, and apply hands them to the
	 * constructor in group order, so that order must stay color, center, degrees, speed.
	 */
	public static final Codec<TheSendingParticleOptions> CODEC = RecordCodecBuilder.create(instance -> 
		instance.group(
    		ExtraCodecs.f_252432_.fieldOf("color").forGetter(p -> p.color),
			Codec.DOUBLE.fieldOf("centerx").forGetter(c -> c.centerx),
    		Codec.DOUBLE.fieldOf("centery").forGetter(c -> c.centery),
   			Codec.DOUBLE.fieldOf("centerz").forGetter(c -> c.centerz),
			Codec.DOUBLE.fieldOf("degreesx").forGetter(d -> d.degreesx),
    		Codec.DOUBLE.fieldOf("degreesy").forGetter(d -> d.degreesy),
   			Codec.DOUBLE.fieldOf("degreesz").forGetter(d -> d.degreesz),
			Codec.DOUBLE.fieldOf("speedx").forGetter(s -> s.speedx),
			Codec.DOUBLE.fieldOf("speedy").forGetter(s -> s.speedy),
			Codec.DOUBLE.fieldOf("speedz").forGetter(s -> s.speedz)
   		).apply(instance, TheSendingParticleOptions::new)
	);
	public static final ParticleOptions.Deserializer<TheSendingParticleOptions> DESERIALIZER = new ParticleOptions.Deserializer<TheSendingParticleOptions>() 
	{
    	// readVector3f takes a space before each color part, and each of the nine doubles then
    	// needs one space before it; for example " 1 0.5 0 0 64 0 0 90 0 0 0.1 0" gives color
    	// (1,0.5,0), center (0,64,0), degrees (0,90,0), speed (0,0.1,0), while a missing space or
    	// number throws CommandSyntaxException.
    	public TheSendingParticleOptions m_5739_(ParticleType<TheSendingParticleOptions> type, StringReader reader) throws CommandSyntaxException 
    	{
    		Vector3f vector3f = TheSendingParticleOptions.readVector3f(reader);
 			reader.expect(' ');
			double c1 = reader.readDouble();
			reader.expect(' ');
    		double c2 = reader.readDouble();
			reader.expect(' ');
    		double c3 = reader.readDouble();
			reader.expect(' ');
			double deg1 = reader.readDouble();
			reader.expect(' ');
    		double deg2 = reader.readDouble();
			reader.expect(' ');
    		double deg3 = reader.readDouble();
			reader.expect(' ');
			double spd1 = reader.readDouble();
			reader.expect(' ');
    		double spd2 = reader.readDouble();
			reader.expect(' ');
    		double spd3 = reader.readDouble();
        	return new TheSendingParticleOptions(vector3f,c1,c2,c3,deg1,deg2,deg3,spd1,spd2,spd3);
    	}
    
		// Java evaluates arguments left to right, so this reads three floats and then nine doubles
		// in the same order m_7711_ writes them.
		public TheSendingParticleOptions m_6507_(ParticleType<TheSendingParticleOptions> type, FriendlyByteBuf fbb) 
		{
			return new TheSendingParticleOptions(TheSendingParticleOptions.readVector3f(fbb),fbb.readDouble(),fbb.readDouble(),fbb.readDouble(),fbb.readDouble(),fbb.readDouble(),fbb.readDouble(),fbb.readDouble(),fbb.readDouble(),fbb.readDouble());
		}
	};
    
    public TheSendingParticleOptions(Vector3f colour, double centerex, double centerey, double centerez,double degx, double degy, double degz,double spdx, double spdy, double spdz) 
    {
        this.color = colour;
        this.centerx=centerex;
        this.centery=centerey;
        this.centerz=centerez;
        this.degreesx=degx;
        this.degreesy=degy;
        this.degreesz=degz;
        this.speedx=spdx;
        this.speedy=spdy;
        this.speedz=spdz;
    }
    
    /**
     * Every component is preceded by exactly one expected space, so the caller must leave the
     * space before the first component unread.
     */
    public static Vector3f readVector3f(StringReader reader) throws CommandSyntaxException
    {
        reader.expect(' ');
        float f1 = reader.readFloat();
        reader.expect(' ');
        float f2 = reader.readFloat();
        reader.expect(' ');
        float f3 = reader.readFloat();
        return new Vector3f(f1, f2, f3);
    }
    
    public static Vector3f readVector3f(FriendlyByteBuf fbb)
    {
    	return new Vector3f(fbb.readFloat(),fbb.readFloat(),fbb.readFloat());
	}
	
	/**
	 * Returns the one registered type whatever the field values are.
	 */
	@Override
    public ParticleType<?> m_6012_() 
    {
        return SSMRebornCustomParticleTypes.THESENDING_PARTICLE.get();
    }
    
    @Override
    public void m_7711_(FriendlyByteBuf fbb) 
    {
    	// The write order is fixed as color x, y, z as floats, then center, degrees and speed as
    	// doubles; any change here must be matched in m_6507_ and readVector3f(FriendlyByteBuf).
    	fbb.writeFloat(this.color.x());
        fbb.writeFloat(this.color.y());
        fbb.writeFloat(this.color.z());
        fbb.writeDouble(this.centerx);
        fbb.writeDouble(this.centery);
        fbb.writeDouble(this.centerz);      
        fbb.writeDouble(this.degreesx);
        fbb.writeDouble(this.degreesy);
        fbb.writeDouble(this.degreesz);        
        fbb.writeDouble(this.speedx);
        fbb.writeDouble(this.speedy);
        fbb.writeDouble(this.speedz);        
    }
    
    public Vector3f getColor() 
    {
        return this.color;
    }
    
    public double getCenterX() 
    {
        return this.centerx;
    }
    
    public double getCenterY() 
    {
        return this.centery;
    }
    
    public double getCenterZ() 
    {
        return this.centerz;
    }
    
    public double getDegreesX() 
    {
        return this.degreesx;
    }
    
    public double getDegreesY() 
    {
        return this.degreesy;
    }
    
    public double getDegreesZ() 
    {
        return this.degreesz;
    }
    
    public double getSpeedX() 
    {
        return this.speedx;
    }
    
    public double getSpeedY() 
    {
        return this.speedy;
    }
    
    public double getSpeedZ() 
    {
        return this.speedz;
    }

    @Override
    public String m_5942_() 
    {
        // Locale.ROOT keeps the decimal separator a dot, so color (1, 0.5, 0) formats as the
        // type's registry key followed by " 1.00 0.50 0.00".
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", new Object[] { ForgeRegistries.PARTICLE_TYPES.getKey(this.m_6012_()), Float.valueOf(this.color.x()), Float.valueOf(this.color.y()), Float.valueOf(this.color.z()) });
    }
}
