// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.renderer.GeoItemRenderer; rendering loads the model and runs the animations, then only asks the buffer for the render type, drawing nothing.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    @Nullable protected T animatable;
    @Nullable protected ItemStack currentItemStack;
    @Nullable protected ItemDisplayContext renderPerspective;

    public GeoItemRenderer(GeoModel<T> model) {
        // GeckoLib reads the client instance directly; here a missing client gives a null
        // dispatcher and model set.
        super(Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().m_167973_());
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @Nullable
    public T getAnimatable() { return animatable; }

    @Nullable
    public ItemStack getCurrentItemStack() { return currentItemStack; }

    @Override
    @SuppressWarnings("unchecked")
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        animatable = (T) stack.m_41720_();
        currentItemStack = stack;
        renderPerspective = context;
        // With no client, the partial tick is 0 instead of the frame time.
        float partialTick = Minecraft.m_91087_() == null ? 0 : Minecraft.m_91087_().m_91296_();
        prepareRender(animatable, GeoItem.getId(stack), partialTick);
        RenderType type = getRenderType(animatable, getTextureLocation(animatable), buffer, partialTick);
        if (type != null && buffer != null) buffer.m_6299_(type);
    }
}
