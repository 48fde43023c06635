/*
 * A GeckoLib block renderer that draws each MisrPlanetTileEntity using one MisrPlanetBlockModel
 * instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.MisrPlanetTileEntity;
import xox.labvorty.ssm.block.model.MisrPlanetBlockModel;

public class MisrPlanetTileRenderer extends GeoBlockRenderer<MisrPlanetTileEntity> {
    public MisrPlanetTileRenderer() {
        super(new MisrPlanetBlockModel());
    }
}
