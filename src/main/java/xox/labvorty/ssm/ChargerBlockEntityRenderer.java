/*
 * Draws a colour-tinted protective suit model at a charger block entity when the charger holds a
 * ProtectiveSuitOrangeItem. The constructor bakes two model instances from one layer and, on the
 * first construction, publishes them in static fields, which renderArmors draws with instead of
 * the instance fields. m_6922_ fetches the charger's stored item through
 * ReturnDataFromChargerProcedure and picks a rotation and offset from the block's facing. It then
 * draws a tinted base layer and an untinted overlay layer.
 */
package xox.labvorty.ssm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm.block.entity.ChargerTwoBlockEntity;
import xox.labvorty.ssm.client.model.Modelprotectivesuit;
import xox.labvorty.ssm.item.ProtectiveSuitOrangeItem;
import xox.labvorty.ssm.procedures.ReturnDataFromChargerProcedure;

public class ChargerBlockEntityRenderer implements BlockEntityRenderer<ChargerTwoBlockEntity> {
    public final Modelprotectivesuit modelprotectivesuit;
    /**
     * Second instance from the same baked root, drawn with the overlay texture so the two layers
     * use separate model objects.
     */
    public final Modelprotectivesuit modelprotectivesuit1;

    /**
     * Static copies read by renderArmors; they stay null until the first renderer is constructed,
     * so renderArmors may only be called after that.
     */
    public static Modelprotectivesuit modelprotectivesuitS;
    public static Modelprotectivesuit modelprotectivesuit1S;
    /**
     * When true, the next constructor replaces the static models with its own and sets this back
     * to false, so later renderers leave the statics alone.
     */
    public static boolean shouldUpdateStatics = true;

    public ChargerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        ModelPart rootPart = context.m_173582_(Modelprotectivesuit.LAYER_LOCATION);
        this.modelprotectivesuit = new Modelprotectivesuit(rootPart);
        this.modelprotectivesuit1 = new Modelprotectivesuit(rootPart);
        if (shouldUpdateStatics) {
            modelprotectivesuitS = modelprotectivesuit;
            modelprotectivesuit1S = modelprotectivesuit1;
            shouldUpdateStatics = false;
        }
    }

    @Override
    public int m_142163_() {
        // Render distance in blocks for this block entity renderer.
        return 256;
    }

    @Override
    public boolean m_142756_(ChargerTwoBlockEntity blockEntity, Vec3 pos) {
        // Accepts every camera position, so rendering is not culled by the camera-distance check.
        return true;
    }

    @Override
    public void m_6922_(ChargerTwoBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int light, int overlay) {
        // Looks up the block entity at this entity's own position; rendering continues only if it
        // is a ChargerTwoBlockEntity.
        BlockEntity belowBlockEntity = blockEntity.m_58904_()
                .m_7702_(blockEntity.m_58899_());
        if (!(belowBlockEntity instanceof ChargerTwoBlockEntity)) return;
        ChargerTwoBlockEntity charger = (ChargerTwoBlockEntity) belowBlockEntity;

        Minecraft.m_91087_()
                .m_91291_();
        ItemStack items = ReturnDataFromChargerProcedure.execute(charger.m_58904_(),
                charger.m_58899_().m_123341_(), charger.m_58899_().m_123342_(), charger.m_58899_().m_123343_());
        int fullbright = 0xF00000;
        // Facing is read from the charger's block state; only the four horizontal directions are
        // handled, and each one selects a rotation plus x and z offsets.
        Direction direction = charger.m_58904_().m_8055_(charger.m_58899_())
                .m_61143_(BlockStateProperties.f_61374_);
        float rotationAngle = 0f;
        switch (direction) {
            case NORTH -> rotationAngle = 0f;
            case SOUTH -> rotationAngle = 180f;
            case WEST -> rotationAngle = 90f;
            case EAST -> rotationAngle = -90f;
        }
        float xOffset = 0f;
        switch (direction) {
            case NORTH -> xOffset = 0f;
            case SOUTH -> xOffset = -1f;
            case WEST -> xOffset = -1f;
            case EAST -> xOffset = 0f;
        }
        // Every facing gives -2, and because Y is flipped before the translate, this lifts the
        // model two blocks up.
        float yOffset = -2f;
        switch (direction) {
            case NORTH -> yOffset = -2f;
            case SOUTH -> yOffset = -2f;
            case WEST -> yOffset = -2f;
            case EAST -> yOffset = -2f;
        }
        // Worked case: facing SOUTH gives rotation 180 degrees and a translate of (-1, -2, 0);
        // facing WEST gives 90 degrees and (-1, -2, 1).
        float zOffset = 1f;
        switch (direction) {
            case NORTH -> zOffset = 1f;
            case SOUTH -> zOffset = 0f;
            case WEST -> zOffset = 1f;
            case EAST -> zOffset = 0f;
        }
        if (!items.m_41619_() && items.m_41720_() instanceof ProtectiveSuitOrangeItem suitItem) {
            // Push and pop bracket the transforms so they do not leak into other block entities
            // rendered with the same PoseStack.
            poseStack.m_85836_(); {
                // Flips the Y axis, since model coordinates run downward; without it the suit
                // would be drawn upside down.
                poseStack.m_85841_(1f, -1f, 1f);
                poseStack.m_252781_(Axis.f_252436_.m_252977_(rotationAngle));
                // The translate comes after the rotation, so the offsets are measured in the
                // rotated frame; this is why they differ per facing.
                poseStack.m_252880_(xOffset, yOffset, zOffset);

                // The packed 0xRRGGBB colour is split into 0-1 channels; for example 0xFF8000
                // gives red 1.0, green 128/255 (about 0.502) and blue 0.0.
                int color = suitItem.m_41121_(items);
                float red = ((color >> 16) & 0xFF) / 255.0F;
                float green = ((color >> 8) & 0xFF) / 255.0F;
                float blue = (color & 0xFF) / 255.0F;
                renderArmors(poseStack, bufferSource, light, overlay, partialTick, red, green, blue);

            } poseStack.m_85849_();
        }
    }

    /**
     * Static so callers without a renderer instance can draw the suit. The first pass uses the
     * tint; the second draws the overlay texture in plain white at full alpha, so it keeps its own
     * colours.
     */
    public static void renderArmors(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay,
            float partialTick, float red, float green, float blue) {

        VertexConsumer vertexI = bufferSource.m_6299_(RenderType.m_110458_(new ResourceLocation(
                "ssm_reborn:textures/models/armor/protective_suit_orange_layer_1.png")));
        modelprotectivesuitS.m_7695_(poseStack, vertexI, light, overlay, red, green, blue, 1f);

        VertexConsumer vertexII = bufferSource.m_6299_(RenderType.m_110458_(new ResourceLocation(
                "ssm_reborn:textures/models/armor/protective_suit_orange_layer_1_overlay.png")));
        modelprotectivesuit1S.m_7695_(poseStack, vertexII, light, overlay, 1f, 1f, 1f, 1f);

    }

    /**
     * Passing true lets the next constructed renderer rebind the static models.
     */
    public void updateStatics(boolean bool) {
        shouldUpdateStatics = bool;
    }
}
