// Stand-in for Minecraft 1.20.1: net.minecraft.data.PackOutput, the root folder data is generated into.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path m_245114_() { return outputFolder; }
}
