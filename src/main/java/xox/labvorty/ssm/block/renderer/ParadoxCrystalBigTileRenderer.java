/*
 * A GeckoLib block renderer that draws each ParadoxCrystalBigTileEntity using one
 * ParadoxCrystalBigBlockModel instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.ParadoxCrystalBigTileEntity;
import xox.labvorty.ssm.block.model.ParadoxCrystalBigBlockModel;

public class ParadoxCrystalBigTileRenderer extends GeoBlockRenderer<ParadoxCrystalBigTileEntity> {
    public ParadoxCrystalBigTileRenderer() {
        super(new ParadoxCrystalBigBlockModel());
    }
}
