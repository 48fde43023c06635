// Stand-in for Minecraft 1.20.1: net.minecraft.client.sounds.SoundManager; no audio: a played sound goes through Forge's PlaySoundEvent and is listed as playing until stopped.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getSound() != null) playing.add(event.getSound());
    }

    /** Stops the sounds with that location (any when null) in that source (any when null). */
    public void m_120386_(@Nullable ResourceLocation location, @Nullable SoundSource source) {
        playing.removeIf(s -> (location == null || location.equals(s.m_7904_())) && (source == null || source == s.m_8070_()));
    }

    public void m_120399_(SoundInstance sound) { playing.remove(sound); }

    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }

    public List<SoundInstance> playing() { return playing; }
}
