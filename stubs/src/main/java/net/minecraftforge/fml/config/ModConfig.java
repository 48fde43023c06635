// Stand-in for Forge 47: net.minecraftforge.fml.config.ModConfig, a mod's config file (loaded and saved as simple key = value lines).
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;

    /**
     * Takes the mod id where Forge's constructor takes a ModContainer; the default name
     * modid-type.toml matches Forge's.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this(type, spec, modId, modId + "-" + type.name().toLowerCase() + ".toml"); }

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public Type getType() { return type; }

    public ForgeConfigSpec getSpec() { return spec; }

    public String getModId() { return modId; }

    public String getFileName() { return fileName; }

    public enum Type { COMMON, CLIENT, SERVER }
}
