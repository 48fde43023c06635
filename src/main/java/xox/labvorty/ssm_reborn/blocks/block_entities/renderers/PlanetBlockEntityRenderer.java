/*
 * Renders a planet block entity as one or two textured, tinted passes of a PlanetModel that spin
 * with a shared counter. Each call reads the entity's texture names and colour values and swaps
 * unknown names for the default. It then pushes the pose, applies the transforms and draws the
 * first layer. It draws the second layer on the same pose only when doubleTexture is set, and
 * finally pops the pose.
 */
package xox.labvorty.ssm_reborn.blocks.block_entities.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import xox.labvorty.ssm_reborn.blocks.block_entities.PlanetBlockEntity;
import xox.labvorty.ssm_reborn.models.PlanetModel;

public class PlanetBlockEntityRenderer implements BlockEntityRenderer<PlanetBlockEntity> {
    private final PlanetModel<?> planetModel;
    /**
     * Shared by every renderer instance and bumped once per render call rather than per game tick,
     * so the spin advances once for each planet drawn in each frame.
     */
    private static int ticks = 0;

    /**
     * Whitelist for texture names coming from the block entity; anything else, such as "lava", is
     * replaced by overworld, so only these six names can reach the path built below.
     */
    private static final List<String> ALLOWED_TEXTURES = List.of("test_texture", "cold", "overworld", "overworld_colorable_one", "overworld_colorable_two", "misr");
    private static final String DEFAULT_TEXTURE = "overworld";

    public PlanetBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.planetModel = new PlanetModel<>(context.m_173582_(PlanetModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(PlanetBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        if (blockEntity == null) return;
        ticks++;

        boolean doubleTexture = blockEntity.doubleTexture;

        String textureOne = blockEntity.textureOne;
        if (textureOne == null) textureOne = DEFAULT_TEXTURE;
        if (!ALLOWED_TEXTURES.contains(textureOne)) textureOne = DEFAULT_TEXTURE;
        // For "cold" this gives ssm_reborn:textures/block/cold.png.
        ResourceLocation resourceLocationOne = new ResourceLocation("ssm_reborn:textures/block/" + textureOne + ".png");

        float redOne = blockEntity.redOne;
        float greenOne = blockEntity.greenOne;
        float blueOne = blockEntity.blueOne;
        float alphaOne = blockEntity.alphaOne;

        String textureTwo = blockEntity.textureTwo;
        if (textureTwo == null) textureTwo = DEFAULT_TEXTURE;
        if (!ALLOWED_TEXTURES.contains(textureTwo)) textureTwo = DEFAULT_TEXTURE;
        ResourceLocation resourceLocationTwo = new ResourceLocation("ssm_reborn:textures/block/" + textureTwo + ".png");

        float redTwo = blockEntity.redTwo;
        float greenTwo = blockEntity.greenTwo;
        float blueTwo = blockEntity.blueTwo;
        float alphaTwo = blockEntity.alphaTwo;

        poseStack.m_85836_();
        poseStack.m_85841_(1, -1, 1);
        poseStack.m_85837_(0.5, 0.0, 0.5);
        // The angle is ticks / 4, so after 360 render calls it is 90.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(ticks / 4f));

        VertexConsumer vertexConsumerOne = buffer.m_6299_(RenderType.m_110473_(resourceLocationOne));
        planetModel.m_7695_(poseStack, vertexConsumerOne, 15728880, OverlayTexture.f_118083_, redOne, greenOne, blueOne, alphaOne);

        // The second layer reuses the same pose, so it is drawn over the first with its own tint.
        if (doubleTexture) {
            VertexConsumer vertexConsumerTwo = buffer.m_6299_(RenderType.m_110473_(resourceLocationTwo));
            planetModel.m_7695_(poseStack, vertexConsumerTwo, 15728880, OverlayTexture.f_118083_, redTwo, greenTwo, blueTwo, alphaTwo);
        }

        poseStack.m_85849_();
    }

}
