/*
 * On each player login, asks DimensionDataCopyAssist to preload four region files of the
 * "synclyte_pocket_dimension" dimension, passing the logged-in player's level (from m_9236_) cast
 * to ServerLevel.
 */
package xox.labvorty.ssm;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.utilities.DimensionDataCopyAssist;

@Mod.EventBusSubscriber
public class SSMRebornDimensionSync {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The names follow the r.X.Z.mca region-file pattern with X and Z of 0 and -1, so the four
        // regions meeting at the origin. This runs again on every login, not once per server
        // start.
        DimensionDataCopyAssist.preloadDimensionData((ServerLevel) event.getEntity().m_9236_(),"synclyte_pocket_dimension","r.0.0.mca");
        DimensionDataCopyAssist.preloadDimensionData((ServerLevel) event.getEntity().m_9236_(),"synclyte_pocket_dimension","r.-1.0.mca");
        DimensionDataCopyAssist.preloadDimensionData((ServerLevel) event.getEntity().m_9236_(),"synclyte_pocket_dimension","r.0.-1.mca");
        DimensionDataCopyAssist.preloadDimensionData((ServerLevel) event.getEntity().m_9236_(),"synclyte_pocket_dimension","r.-1.-1.mca");
    }
}
