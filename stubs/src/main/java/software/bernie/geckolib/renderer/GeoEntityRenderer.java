// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.renderer.GeoEntityRenderer; rendering only asks the buffer for the render type, drawing nothing.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    @Nullable protected T animatable;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @Nullable
    public T getAnimatable() { return animatable; }

    @Override
    public ResourceLocation m_5478_(T entity) { return getTextureLocation(entity); }

    /**
     * Unlike GeckoLib, no animations are run for the entity (prepareRender is never called), so
     * its controllers never process.
     */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        animatable = entity;
        RenderType type = getRenderType(entity, getTextureLocation(entity), buffer, partialTick);
        if (type != null && buffer != null) buffer.m_6299_(type);
    }
}
