package xox.labvorty.ssm_reborn.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.LevelResource;

public class DimensionDataCopyAssist {
        // Copies a bundled region file into the world's dimension folder unless it already exists there
        public static void preloadDimensionData(ServerLevel level,String path,String regionName) {
            try {
                InputStream file = DimensionDataCopyAssist.class.getClassLoader().getResourceAsStream(
                        "assets/ssm_reborn/worlds/"+path+"/"+regionName
                );
                MinecraftServer minecraftServer = level.m_7654_();
                Path dimensionDirElsewhere = minecraftServer.m_129843_(LevelResource.f_78182_)
                        .resolve("dimensions").resolve("ssm_reborn").resolve(path)
                        .resolve("region").resolve(regionName);
                if (!Files.exists(dimensionDirElsewhere.getParent())) {
                    Files.createDirectories(dimensionDirElsewhere.getParent());
                }
                if (!Files.exists(dimensionDirElsewhere)) {
                    Files.copy(file, dimensionDirElsewhere);
                }
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
