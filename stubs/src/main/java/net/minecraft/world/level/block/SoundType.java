// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.SoundType (sounds are not played by the stand-in).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType(1, 1);
    public static final SoundType f_56736_ = new SoundType(1, 1);
    public static final SoundType f_56746_ = new SoundType(1, 1);
    public static final SoundType f_56743_ = new SoundType(1, 1);
    public static final SoundType f_56744_ = new SoundType(1, 1);
    public static final SoundType f_154654_ = new SoundType(1, 1);
    public static final SoundType f_56740_ = new SoundType(1, 1);

    private final float volume, pitch;

    /**
     * Vanilla also takes five sound events; this stub keeps only volume and pitch.
     */
    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }

    public float m_56773_() { return volume; }

    public float m_56774_() { return pitch; }
}
