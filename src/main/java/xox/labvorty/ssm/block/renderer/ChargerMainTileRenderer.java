/*
 * A GeckoLib block renderer that draws each ChargerMainTileEntity using one ChargerMainBlockModel
 * instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.ChargerMainTileEntity;
import xox.labvorty.ssm.block.model.ChargerMainBlockModel;

public class ChargerMainTileRenderer extends GeoBlockRenderer<ChargerMainTileEntity> {
    public ChargerMainTileRenderer() {
        super(new ChargerMainBlockModel());
    }
}
