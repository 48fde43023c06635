// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.entity.BannerPattern.
package net.minecraft.world.level.block.entity;

public class BannerPattern {
    private final String hashname;

    public BannerPattern(String hashname) { this.hashname = hashname; }

    public String m_58579_() { return hashname; }
}
