/*
 * Copies a bundled region file from the mod's resources into the current world's save folder for a
 * mod dimension. An existing target file is left untouched, and I/O errors are printed rather than
 * thrown.
 */
package xox.labvorty.ssm;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.LevelResource;

public class DimensionDataCopyAssist {

    public static void preloadDimensionData(ServerLevel level, String directory, String map) {
        try {
            InputStream FROM = DimensionDataCopyAssist.class.getClassLoader().getResourceAsStream(
                    "assets/ssm_reborn/worlds/" + directory + "/" + map);
            MinecraftServer server = level.m_7654_();
            // The target is <world root>/dimensions/ssm_reborn/<directory>/region/<map>, matching
            // the resource path assets/ssm_reborn/worlds/<directory>/<map>.
            Path TO = server.m_129843_(LevelResource.f_78182_)
                    .resolve("dimensions").resolve("ssm_reborn").resolve(directory).resolve("region").resolve(map);
            if (!Files.exists(TO.getParent())) {
                Files.createDirectories(TO.getParent());
            }
            // Copying only when absent keeps a file the world has already saved from being
            // overwritten by the bundled one.
            if (!Files.exists(TO)) {
                Files.copy(FROM, TO);
            }
            FROM.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
