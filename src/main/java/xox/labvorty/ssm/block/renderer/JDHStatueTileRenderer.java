/*
 * A GeckoLib block renderer that draws each JDHStatueTileEntity using one JDHStatueBlockModel
 * instance made when the renderer is constructed.
 */
package xox.labvorty.ssm.block.renderer;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import xox.labvorty.ssm.block.entity.JDHStatueTileEntity;
import xox.labvorty.ssm.block.model.JDHStatueBlockModel;

public class JDHStatueTileRenderer extends GeoBlockRenderer<JDHStatueTileEntity> {
    public JDHStatueTileRenderer() {
        super(new JDHStatueBlockModel());
    }
}
