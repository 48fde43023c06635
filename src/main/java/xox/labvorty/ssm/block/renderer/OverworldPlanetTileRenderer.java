/*
 * A GeckoLib block renderer that draws each OverworldPlanetTileEntity using one
 * OverworldPlanetBlockModel instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.OverworldPlanetTileEntity;
import xox.labvorty.ssm.block.model.OverworldPlanetBlockModel;

public class OverworldPlanetTileRenderer extends GeoBlockRenderer<OverworldPlanetTileEntity> {
    public OverworldPlanetTileRenderer() {
        super(new OverworldPlanetBlockModel());
    }
}
