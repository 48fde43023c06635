// Stand-in for Minecraft 1.20.1: net.minecraft.data.CachedOutput, where data providers write their files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput f_236016_ = (path, data) -> {
        Files.createDirectories(path.toAbsolutePath().getParent());
        Files.write(path, data);
    };

    /**
     * Takes no hash, unlike the real three-argument method.
     */
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
