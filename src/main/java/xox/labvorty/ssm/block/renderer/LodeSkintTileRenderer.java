/*
 * A GeckoLib block renderer that draws each LodeSkintTileEntity using one LodeSkintBlockModel
 * instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.LodeSkintTileEntity;
import xox.labvorty.ssm.block.model.LodeSkintBlockModel;

public class LodeSkintTileRenderer extends GeoBlockRenderer<LodeSkintTileEntity> {
    public LodeSkintTileRenderer() {
        super(new LodeSkintBlockModel());
    }
}
