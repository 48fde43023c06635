package xox.labvorty.ssm;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.LevelStem;

public class ParallelSpacesUtil {
    private static final String ALT_SUFFIX = "_line";

    public static void teleportPlayerToAlt(Player player, int alt, String mainDimKey, String modid) {
        MinecraftServer server = player.m_20194_();

        // Get the main dimension's ResourceKey
        ResourceKey<Level> mainDim = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modid, mainDimKey));

        // Ensure the main dimension exists
        if (server.m_129880_(mainDim) != null) {
            // Default altDimKey to the overworld key
            ResourceKey<Level> altDimKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));

            // Handle alt != 0 and dimension filtering logic
            if (alt != 0 &&
                    !(mainDim.m_135782_().m_135815_().startsWith("synclyte") ||
                            mainDim.m_135782_().m_135815_().startsWith("time_wasteland") ||
                            mainDim.m_135782_().m_135815_().startsWith("time_prison") ||
                            mainDim.m_135782_().m_135815_().startsWith("synclyte_pocket_dimension"))) {

                // Handle the alt suffix specially if mainDimKey contains "_line"
                if (mainDimKey.contains(ALT_SUFFIX)) {
                    // Strip the existing _line + number part from the main dimension
                    int indexof = mainDimKey.indexOf(ALT_SUFFIX);
                    String altMainKey = mainDimKey;
                    if (indexof != -1) {
                        altMainKey = mainDimKey.substring(0, indexof); // Strip the "_line + number"
                    }
                    altDimKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modid, altMainKey));
                } else {
                    // Add the suffix normally if there's no _line already
                    altDimKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modid, mainDimKey + ALT_SUFFIX + alt));
                }
            } else {
                altDimKey = mainDim; // alt 0 and excluded dimensions stay in the main dimension
            }

            // Get or create the new dimension with the final altDimKey
            ServerLevel altDim = getOrCreateDimension(server, mainDim, altDimKey);

            // Teleport the player to the alternate dimension
            if (player instanceof ServerPlayer serverPlayer) { // If they are a ServerPlayer
                if (!serverPlayer.m_9236_().m_5776_()) { // if this is actually on the server
                    serverPlayer.m_8999_(altDim, serverPlayer.m_20185_(), serverPlayer.m_20186_(), // x,y
                            serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_()); // z, yaw/pitch
                }
            }
        }
    }

    public static ServerLevel getOrCreateDimension(MinecraftServer server, ResourceKey<Level> original, ResourceKey<Level> alternative) {
        ServerLevel originalLevel = server.m_129880_(original); // Get the original dimension
        if (originalLevel == null) { throw new IllegalStateException("Original dimension not found!");
        }

        LevelStem originalStem = server.m_206579_().m_175515_(Registries.f_256862_)
            .m_6246_(ResourceKey.m_135785_(Registries.f_256862_, original.m_135782_())); // Get the original dimension stem (the configuration)

        if (originalStem == null) {throw new IllegalStateException("Original dimension stem not found!");}
        return DynamicDimensionManager.INSTANCE.getOrCreateLevel(server, alternative, // Get or create the new alternate dimension
            () -> new LevelStem(originalStem.f_63975_(), originalStem.f_63976_()));
    }

    // Utility method to extract the alt from the resource location
    public static int getAltFromResourceLocation(ResourceLocation location) {
        String path = location.m_135815_();
        if (!path.contains(ALT_SUFFIX)) { return 0;
        } // Default to 0 if no _line

        // Extract the numeric part after the _line part
        int suffixIndex = path.indexOf(ALT_SUFFIX);
        String altPart = path.substring(suffixIndex + ALT_SUFFIX.length());
        try {
            return Integer.parseInt(altPart);
        } catch (NumberFormatException e) {
            return 0; // Fallback to 0 if parsing fails
        }
    }
}
