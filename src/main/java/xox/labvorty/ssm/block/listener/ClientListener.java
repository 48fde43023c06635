/*
 * Registers client-side renderers for nine of the mod's block entity types. Forge posts the
 * RegisterRenderers event, and registerRenderers pairs each type with a factory for its tile
 * renderer. Each type is fetched with get() on SsmRebornModBlockEntities at the moment the event
 * fires, so those block entity types must already be registered by then. Adding a new rendered
 * block entity means adding one more call in the same shape.
 */
package xox.labvorty.ssm.block.listener;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.block.renderer.ChargerMainTileRenderer;
import xox.labvorty.ssm.block.renderer.ColdPlanetTileRenderer;
import xox.labvorty.ssm.block.renderer.CorruptedLodeSkintTileRenderer;
import xox.labvorty.ssm.block.renderer.JDHStatueTileRenderer;
import xox.labvorty.ssm.block.renderer.LodeSkintTileRenderer;
import xox.labvorty.ssm.block.renderer.MisrPlanetTileRenderer;
import xox.labvorty.ssm.block.renderer.OverworldPlanetTileRenderer;
import xox.labvorty.ssm.block.renderer.ParadoxCrystalBigTileRenderer;
import xox.labvorty.ssm.block.renderer.UTKERTileRenderer;
import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

/**
 * Renderer registration events are posted on the MOD bus, so subscribing on the default FORGE bus
 * would never reach registerRenderers.
 */
@Mod.EventBusSubscriber(modid = "ssm_reborn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientListener {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every factory ignores its context argument and builds a renderer with no arguments. The
        // raw BlockEntityType cast sidesteps matching the entry's type parameter against the
        // renderer's.
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.CORRUPTED_LODE_SKINT.get(),
                context -> new CorruptedLodeSkintTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.LODE_SKINT.get(),
                context -> new LodeSkintTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.CHARGER_MAIN.get(),
                context -> new ChargerMainTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.COLD_PLANET.get(),
                context -> new ColdPlanetTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.OVERWORLD_PLANET.get(),
                context -> new OverworldPlanetTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.MISR_PLANET.get(),
                context -> new MisrPlanetTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.PARADOX_CRYSTAL_BIG.get(),
                context -> new ParadoxCrystalBigTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.JDH_STATUE.get(),
                context -> new JDHStatueTileRenderer()
        );
        event.registerBlockEntityRenderer(
                (BlockEntityType) SsmRebornModBlockEntities.UTKER.get(),
                context -> new UTKERTileRenderer()
        );
    }
}
