// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.sounds.SoundInstance, a sound to be played on the client.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    ResourceLocation m_7904_();

    SoundSource m_8070_();

    float m_7769_();

    float m_7783_();
}
