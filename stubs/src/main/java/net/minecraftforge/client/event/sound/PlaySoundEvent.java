// Stand-in for Forge 47: net.minecraftforge.client.event.sound.PlaySoundEvent; listeners may replace the sound, or set null so it does not play.
package net.minecraftforge.client.event.sound;

import javax.annotation.Nullable;

import net.minecraft.client.resources.sounds.SoundInstance;

public class PlaySoundEvent extends SoundEvent {
    private final SoundInstance originalSound;
    @Nullable private SoundInstance sound;

    public PlaySoundEvent(SoundInstance sound) {
        this.originalSound = sound;
        this.sound = sound;
    }

    public String getName() { return originalSound.m_7904_().m_135815_(); }

    public SoundInstance getOriginalSound() { return originalSound; }

    @Nullable
    public SoundInstance getSound() { return sound; }

    public void setSound(@Nullable SoundInstance sound) { this.sound = sound; }
}
