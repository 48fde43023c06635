/*
 * Draws the planet block's item form from a baked PlanetModel, with size, height and tilt chosen
 * by where the item is shown. Texture names, tint colours and a second-layer flag are read from
 * the stack's "BlockEntityTag". Names outside a fixed list fall back to the default. The model
 * spins by an angle that grows with the level's game time, so every planet item turns in step.
 */
package xox.labvorty.ssm_reborn.data.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.models.PlanetModel;

public class PlanetBlockItemRenderer extends BlockEntityWithoutLevelRenderer {

    private final PlanetModel planetModel;

    /**
     * Only these names are accepted from item data, so a stored name always resolves to one of
     * these texture paths.
     */
    private static final List<String> ALLOWED_TEXTURES = List.of
            ("test_texture","cold","overworld","overworld_colorable_one","overworld_colorable_two", "misr");
    private static final String DEFAULT_TEXTURE = "overworld";

    public PlanetBlockItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
        super(dispatcher, modelSet);
        // The model is baked once here from its layer and reused for every frame and every stack.
        planetModel = new PlanetModel(modelSet.m_171103_(PlanetModel.LAYER_LOCATION));
    }

    /**
     * Picks pose values for the display context, then sets up the pose stack once and draws one or
     * two textured layers with the same transform.
     */
    @Override
    public void m_108829_(ItemStack itemStack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        var minecraft = Minecraft.m_91087_();
        // With no f_91073_, such as on a menu screen, ticks stays 0 and the model is drawn without
        // spin.
        long ticks = 0;
        if (minecraft.f_91073_ != null) {
            ticks = minecraft.f_91073_.m_46467_();
        }

        // These starting values stay in force for any context the switch below does not list.
        float scale = 1f;
        double ytranslation = -1.75;
        float additionalXrot = 0f;
        float additionalYrot = 0f;
        float additionalZrot = 0f;

        // GUI gets a fixed 45° and 22.5° tilt so the sphere reads as 3D in slots. Hand views
        // shrink to half size. FIXED turns it 180° to face outward, and GROUND uses three-quarter
        // size.
        switch (displayContext) {
            case GUI -> {
                scale = 1f;
                ytranslation = 0d;
                additionalYrot = 45f;
                additionalXrot = 22.5f;
            }
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND,
                    FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                scale = 0.5f;
                ytranslation = -0.3;
            }
            case FIXED -> {
                additionalYrot = 180;
            }
            case GROUND -> {
                scale = 0.75f;
                ytranslation = -0.3;
            }
        }

        Player player = minecraft.f_91074_;

        // Any other item routed to this renderer draws nothing.
        if (itemStack.m_41720_() == SSMRebornItems.PLANET_BLOCK.get()) {
            CompoundTag modelData = itemStack.m_41784_().m_6426_();

            boolean doubleTexture = false;
            // Until the tag says otherwise, both layers use the default texture with an opaque
            // white tint, which leaves it uncoloured.
            String textureOne = DEFAULT_TEXTURE;
            ResourceLocation tOne = new ResourceLocation("ssm_reborn:textures/block/" + textureOne + ".png");
            float redOne = 1.0F;
            float greenOne = 1.0F;
            float blueOne = 1.0F;
            float alphaOne = 1.0F;

            String textureTwo = DEFAULT_TEXTURE;
            ResourceLocation tTwo = new ResourceLocation("ssm_reborn:textures/block/" + textureTwo + ".png");
            float redTwo = 1.0F;
            float greenTwo = 1.0F;
            float blueTwo = 1.0F;
            float alphaTwo = 1.0F;


            // Each key is read only if present, so a stack with partial data keeps the defaults
            // for the rest.
            if (modelData.m_128441_("BlockEntityTag")) {
                CompoundTag blockEntityTag = modelData.m_128469_("BlockEntityTag");

                if (blockEntityTag.m_128441_("doubleTexture")) {
                    doubleTexture = blockEntityTag.m_128471_("doubleTexture");
                }

                if (blockEntityTag.m_128441_("textureOne")) {
                    textureOne = blockEntityTag.m_128461_("textureOne");

                    if (textureOne == null) { textureOne = DEFAULT_TEXTURE; }
                    // An unknown name such as "mars" becomes "overworld", so the path built next
                    // always points at a listed texture.
                    if (!ALLOWED_TEXTURES.contains(textureOne)) { textureOne = DEFAULT_TEXTURE; }
                    tOne = new ResourceLocation("ssm_reborn:textures/block/" + textureOne + ".png");
                }


                if (blockEntityTag.m_128441_("textureTwo")) {
                    textureTwo = blockEntityTag.m_128461_("textureTwo");

                    if (textureTwo == null) { textureTwo = DEFAULT_TEXTURE; }
                    if (!ALLOWED_TEXTURES.contains(textureTwo)) { textureTwo = DEFAULT_TEXTURE; }
                    tTwo = new ResourceLocation("ssm_reborn:textures/block/" + textureTwo + ".png");
                }

                // Tint channels are taken as stored with no clamping, and each layer has its own
                // four values.
                if (blockEntityTag.m_128441_("redOne")) {
                    redOne = blockEntityTag.m_128457_("redOne");
                }
                if (blockEntityTag.m_128441_("greenOne")) {
                    greenOne = blockEntityTag.m_128457_("greenOne");
                }
                if (blockEntityTag.m_128441_("blueOne")) {
                    blueOne = blockEntityTag.m_128457_("blueOne");
                }
                if (blockEntityTag.m_128441_("alphaOne")) {
                    alphaOne = blockEntityTag.m_128457_("alphaOne");
                }

                if (blockEntityTag.m_128441_("redTwo")) {
                    redTwo = blockEntityTag.m_128457_("redTwo");
                }
                if (blockEntityTag.m_128441_("greenTwo")) {
                    greenTwo = blockEntityTag.m_128457_("greenTwo");
                }
                if (blockEntityTag.m_128441_("blueTwo")) {
                    blueTwo = blockEntityTag.m_128457_("blueTwo");
                }
                if (blockEntityTag.m_128441_("alphaTwo")) {
                    alphaTwo = blockEntityTag.m_128457_("alphaTwo");
                }
            }

            // Every transform below sits between this call and the matching one at the end of the
            // method.
            poseStack.m_85836_();

            // The y factor is negated, which flips the model vertically, and the following 180°
            // turn corrects its facing.
            poseStack.m_85841_(scale, -scale, scale);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            // The offsets are divided by scale so they come out as fixed amounts once the scale
            // above applies. For example, with scale 0.5, -0.5/0.5 = -1.0, which scales back to
            // -0.5.
            poseStack.m_85837_(-0.5 / scale, ytranslation / scale, -0.5 / scale);

            poseStack.m_252781_(Axis.f_252529_.m_252977_(additionalXrot));
            // The spin adds a quarter degree per tick. At ticks = 720 that is 180°, so one full
            // turn takes 1440 ticks.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(additionalYrot + ticks / 4f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(additionalZrot));


            // The first layer is always drawn, using the first texture and tint.
            VertexConsumer renderBuffer = multiBufferSource.m_6299_(RenderType.m_110473_(tOne));
            planetModel.m_7695_(poseStack, renderBuffer, 15728880, OverlayTexture.f_118083_, redOne, greenOne, blueOne, alphaOne);

            // The second layer reuses the same pose, so it lies exactly over the first. This is
            // how two textures, such as a colourable base and a detail layer, are combined.
            if (doubleTexture) {
                VertexConsumer renderBuffer2 = multiBufferSource.m_6299_(RenderType.m_110473_(tTwo));
                planetModel.m_7695_(poseStack, renderBuffer2, 15728880, OverlayTexture.f_118083_, redTwo, greenTwo, blueTwo, alphaTwo);
            }

            poseStack.m_85849_();
        }
    }

}
