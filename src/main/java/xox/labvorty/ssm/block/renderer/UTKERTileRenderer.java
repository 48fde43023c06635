/*
 * A GeckoLib block renderer that draws each UTKERTileEntity with UTKERBlockModel, playing the
 * looping idle animation that the entity registers.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.UTKERTileEntity;
import xox.labvorty.ssm.block.model.UTKERBlockModel;

public class UTKERTileRenderer extends GeoBlockRenderer<UTKERTileEntity> {
    public UTKERTileRenderer() {
        super(new UTKERBlockModel());
    }
}
