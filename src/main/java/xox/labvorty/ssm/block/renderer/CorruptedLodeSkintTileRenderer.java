/*
 * A GeckoLib block renderer that draws each CorruptedLodeSkintTileEntity using one
 * CorruptedLodeSkintBlockModel instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.CorruptedLodeSkintTileEntity;
import xox.labvorty.ssm.block.model.CorruptedLodeSkintBlockModel;

public class CorruptedLodeSkintTileRenderer extends GeoBlockRenderer<CorruptedLodeSkintTileEntity> {
    public CorruptedLodeSkintTileRenderer() {
        super(new CorruptedLodeSkintBlockModel());
    }
}
