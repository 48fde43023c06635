// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.renderer.GeoBlockRenderer; rendering loads the model and runs the animations, then only asks the buffer for the render type, drawing nothing.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T>, BlockEntityRenderer<T> {
    protected final GeoModel<T> model;
    @Nullable protected T animatable;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @Nullable
    public T getAnimatable() { return animatable; }

    @Override
    public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        animatable = blockEntity;
        prepareRender(blockEntity, blockEntity.m_58899_().hashCode(), partialTick);
        RenderType type = getRenderType(blockEntity, getTextureLocation(blockEntity), buffer, partialTick);
        if (type != null && buffer != null) buffer.m_6299_(type);
    }
}
