// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.sounds.SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    private final SoundSource source;
    private final float volume, pitch;

    /**
     * Only these four values are kept; the game's instance also has a position, attenuation and
     * relative flag.
     */
    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch) {
        this.location = location;
        this.source = source;
        this.volume = volume;
        this.pitch = pitch;
    }

    /** A UI sound (master source, volume 0.25) at a pitch. */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound.m_11660_(), SoundSource.MASTER, 0.25F, pitch); }

    @Override
    public ResourceLocation m_7904_() { return location; }

    @Override
    public SoundSource m_8070_() { return source; }

    @Override
    public float m_7769_() { return volume; }

    @Override
    public float m_7783_() { return pitch; }
}
