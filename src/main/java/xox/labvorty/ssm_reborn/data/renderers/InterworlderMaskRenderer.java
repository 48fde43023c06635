/*
 * Draws the two mask item families with one shared 3D mask model rather than a flat sprite. The
 * render call first picks a scale, vertical offset and extra rotations from the display context.
 * Both branches then apply the same transform sequence. Plain masks choose a texture by subclass
 * and draw once untinted; colorable masks unpack an RGB color from the item, draw a tinted layer,
 * then draw an untinted overlay over it. Stacks of any other item are skipped.
 */
package xox.labvorty.ssm_reborn.data.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm_reborn.items.fires.InterworlderMaskColorableItem;
import xox.labvorty.ssm_reborn.items.fires.InterworlderMaskItem;
import xox.labvorty.ssm_reborn.models.ModelWorldWalkerMask;

public class InterworlderMaskRenderer extends BlockEntityWithoutLevelRenderer {

    // Mask model shared by all mask items
    private final ModelWorldWalkerMask worldWalkerMaskModel;


    public InterworlderMaskRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
        super(dispatcher, modelSet);

        // Built once per renderer from the model set's layer at
        // ModelWorldWalkerMask.LAYER_LOCATION and reused for every stack drawn.
        this.worldWalkerMaskModel = new ModelWorldWalkerMask(modelSet.m_171103_(ModelWorldWalkerMask.LAYER_LOCATION));
    }

    @Override
    public void m_108829_(ItemStack itemStack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Both branches below depend on the item being one of these two types, so anything else
        // leaves before the pose is touched.
        if (!(itemStack.m_41720_() instanceof InterworlderMaskItem) && !(itemStack.m_41720_() instanceof InterworlderMaskColorableItem))
            return;

        // These defaults apply to any display context not listed in the switch.
        float scale = 1;
        double ytranslation = -1.75;
        float additionalXrot = 0;
        float additionalYrot = 0;
        float additionalZrot = 0;


        // Example: in GUI the mask stays at scale 1, is raised to -0.3, and is tilted 22.5 degrees
        // on X and 45 on Y for a three-quarter view.
        switch (displayContext) {
            case GUI -> {
                scale = 1;
                ytranslation = -0.3;
                additionalYrot = 45;
                additionalXrot = 22.5f;
            }
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND,
                    FIRST_PERSON_RIGHT_HAND  -> {
                scale = 0.5f;
                ytranslation = -0.5;
            }
            case FIXED  -> {
                additionalYrot = 180;
            }
            case GROUND -> {
                scale = 0.75f;
                ytranslation = -0.5;
            }
            default -> {}
        }

        Minecraft minecraft = Minecraft.m_91087_();
        Player entity = minecraft.f_91074_;

        if (itemStack.m_41720_() instanceof InterworlderMaskItem interworlderMaskItem) {
            ResourceLocation texture = new ResourceLocation("ssm_reborn:textures/entities/mask_default.png");

            // The texture set just above already covers the default case; only the alternative
            // subclass changes it.
            if (itemStack.m_41720_() instanceof InterworlderMaskItem.DefaultMask defaultMask) {
                texture = new ResourceLocation("ssm_reborn:textures/entities/mask_default.png");
            } else if (itemStack.m_41720_() instanceof InterworlderMaskItem.AlternativeMask alternativeMask) {
                texture = new ResourceLocation("ssm_reborn:textures/entities/mask_alternative.png");
            }

            // Pairs with m_85849_ at the end of this branch; the two must stay matched.
            poseStack.m_85836_();


            // The negative Y scale flips the model vertically. Scale is 1, 0.5 or 0.75 here, never
            // zero, so the divisions below are defined.
            poseStack.m_85841_(scale, -scale, scale);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            // Dividing by scale undoes the scale just applied, so each offset keeps the same size
            // at any scale. For example, a hand has scale 0.5 and ytranslation -0.5, which gives a
            // translate of -1.0 that ends up 0.5 units once scaled.
            poseStack.m_85837_(-0.5 / scale, ytranslation / scale, -0.5 / scale);



            // Applied after the translation, so these turn around the shifted origin, in X, then
            // Y, then Z order.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(additionalXrot));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(additionalYrot));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(additionalZrot));


            VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110458_(texture));

            // All four color arguments are 1, so the texture is drawn untinted and opaque.
            this.worldWalkerMaskModel.m_7695_(poseStack,vertexConsumer,packedLight,packedOverlay,1,1,1,1);


            poseStack.m_85849_();
        } else if (itemStack.m_41720_() instanceof InterworlderMaskColorableItem interworlderMaskColorableItem) {
            // Example: color 0x3366CC unpacks to r=51, g=102, b=204, giving tints 0.2, 0.4 and
            // 0.8.
            int color = interworlderMaskColorableItem.m_41121_(itemStack);

            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color) & 0xFF;

            float alpha, red, green, blue;
            alpha = 1;
            red = r / 255.0F;
            green = g / 255.0F;
            blue = b / 255.0F;

            ResourceLocation texture = new ResourceLocation("ssm_reborn:textures/models/armor/interworlder_mask_colorable_default_layer_1.png");

            if (itemStack.m_41720_() instanceof InterworlderMaskColorableItem.DefaultStyle defaultStyle) {
                texture = new ResourceLocation("ssm_reborn:textures/models/armor/interworlder_mask_colorable_default_layer_1.png");
            } else if (itemStack.m_41720_() instanceof InterworlderMaskColorableItem.AlternativeStyle alternativeStyle) {
                texture = new ResourceLocation("ssm_reborn:textures/models/armor/interworlder_mask_colorable_alternative_layer_1.png");
            }

            poseStack.m_85836_();

            poseStack.m_85841_(scale, -scale, scale);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            poseStack.m_85837_(-0.5 / scale, ytranslation / scale, -0.5 / scale);

            poseStack.m_252781_(Axis.f_252529_.m_252977_(additionalXrot));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(additionalYrot));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(additionalZrot));

            VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110458_(texture));

            // The first pass multiplies the style texture by the item color.
            this.worldWalkerMaskModel.m_7695_(poseStack,vertexConsumer,packedLight,packedOverlay, red,green,blue,alpha);


            // The second pass uses one overlay texture for both styles and keeps color 1, so its
            // details stay untinted on top of the colored layer.
            VertexConsumer vertexConsumer1 = multiBufferSource.m_6299_(RenderType.m_110458_(new ResourceLocation("ssm_reborn:textures/models/armor/interworlder_mask_colorable_default_layer_1_overlay.png")));
            this.worldWalkerMaskModel.m_7695_(poseStack,vertexConsumer1,packedLight,packedOverlay,1,1,1,alpha);

            poseStack.m_85849_();


            return;
        }


    }
}
