/*
 * A GeckoLib block renderer that draws each ColdPlanetTileEntity using one ColdPlanetBlockModel
 * instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.ColdPlanetTileEntity;
import xox.labvorty.ssm.block.model.ColdPlanetBlockModel;

public class ColdPlanetTileRenderer extends GeoBlockRenderer<ColdPlanetTileEntity> {
    public ColdPlanetTileRenderer() {
        super(new ColdPlanetBlockModel());
    }
}
