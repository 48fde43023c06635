/*
 * Draws three lines of black text on a street sign block: two street names and a number. Each
 * frame it reads the strings from the block entity and a Direction from its block state, then
 * picks a rotation and per-row offsets for that direction. It shrinks any string longer than its
 * character budget, then draws each row between its own pair of pose-stack calls so one row's
 * transform does not carry into the next. The renderer keeps no state of its own.
 */
package xox.labvorty.ssm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xox.labvorty.ssm.block.entity.StreetSignBlockEntity;

@OnlyIn(Dist.CLIENT)
public class StreetSignBlockEntityRenderer implements BlockEntityRenderer<StreetSignBlockEntity> {


    public StreetSignBlockEntityRenderer(BlockEntityRendererProvider.Context context){
    };
    @Override
    public void m_6922_(StreetSignBlockEntity signEntity, float patrtialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay){
        // Nothing is drawn unless the lookup through signEntity's own calls yields a
        // StreetSignBlockEntity.
        if (signEntity.m_58904_().m_7702_(signEntity.m_58899_()) instanceof StreetSignBlockEntity blockEntity){
            Minecraft mc = Minecraft.m_91087_();
            Font font = mc.f_91062_;

            String sName1 = blockEntity.streetName1;
            String sName2 = blockEntity.streetName2;
            String sNumber = blockEntity.streetNumber;

            // This Direction drives the angle and all nine offset switches below.
            Direction direction = blockEntity.m_58904_().m_8055_(blockEntity.m_58899_())
                    .m_61143_(BlockStateProperties.f_61374_);

            // Set the angle based on the direction
            float angle = switch (direction) {
                // NORTH and SOUTH are half a turn apart and WEST and EAST have opposite signs, so
                // the text turns with the sign; any other direction falls back to 0, like SOUTH.
                case NORTH -> 180;
                case SOUTH -> 0;
                case WEST -> -90;
                case EAST -> 90;
                default -> 0;
            };

            // Offsets mirror across the block: SOUTH uses 1 minus the NORTH values (0.30 = 1 -
            // 0.70, 0.07 = 1 - 0.93), and EAST mirrors WEST the same way, keeping the text near
            // the facing edge.
            float translateX1 = switch (direction) {
                case NORTH -> 0.70f;
                case SOUTH -> 0.30f;
                case WEST -> 0.93f;
                case EAST -> .07f;
                default -> 0;
            };

            // Height ignores direction: 0.55 for the first row, 0.40 for the second and 0.45 for
            // the number.
            float translateY1 = switch (direction) {
                case NORTH -> (0.55f);
                case SOUTH -> (0.55f);
                case WEST -> (0.55f);
                case EAST -> (0.55f);
                default -> (0.55f);
            };

            float translateZ1 = switch (direction) {
                case NORTH -> 0.93f;
                case SOUTH -> 0.07f;
                case WEST ->  0.3f;
                case EAST -> 0.70f;
                default -> 1;
            };

            float translateX2 = switch (direction) {
                case NORTH ->  0.70f;
                case SOUTH ->  0.30f;
                case WEST -> 0.93f;
                case EAST -> .07f;
                default -> 0;
            };

            float translateY2 = switch (direction) {
                case NORTH -> (0.40f);
                case SOUTH -> (0.40f);
                case WEST -> (0.40f);
                case EAST -> (0.40f);
                default -> (0.40f);
            };

            float translateZ2 = switch (direction) {
                case NORTH -> 0.93f;
                case SOUTH -> 0.07f;
                case WEST -> 0.3f;
                case EAST -> 0.70f;
                default -> 1;
            };

            // The number sits just past the block edge on the sign's side axis, at -0.025 or
            // 1.025, while its depth matches the name rows.
            float translateX3 = switch (direction) {
                case NORTH -> -.025f;
                case SOUTH -> 1.025f;
                case WEST -> 0.93f;
                case EAST -> .07f;
                default -> 0;
            };

            float translateY3 = switch (direction) {
                case NORTH -> (0.45f);
                case SOUTH -> (0.45f);
                case WEST -> (0.45f);
                case EAST -> (0.45f);
                default -> (0.45f);
            };

            float translateZ3 = switch (direction) {
                case NORTH -> 0.93f;
                case SOUTH -> 0.07f;
                case WEST -> 1.025f;
                case EAST -> -.025f;
                default -> 1;
            };

            Component sName1comp = Component.m_237113_(sName1);
            Component sName2comp = Component.m_237113_(sName2);
            Component sNumbercomp = Component.m_237113_(sNumber);

            float size1mod = 1.0F;
            float size2mod = 1.0F;
            float size3mod = 1.0F;

            // Shrink text that is longer than its line can hold
            if (sName1.length() > 14){
                // The factor is budget over length, so a 28-character first name gets 14 / 28 =
                // 0.5 and a 3-digit number gets 2 / 3 ≈ 0.667; strings within budget, empty ones
                // included, stay at 1.
                size1mod = (float) 14 / sName1.length();
            }
            if (sName2.length() > 7){
                size2mod = (float) 7/ sName2.length();
            }
            if (sNumber.length() > 2){
                size3mod = (float) 2 / sNumber.length();
            }


            //1
            poseStack.m_85836_();
            // The lift is scaled too, so that 0.5 name rises 0.025 instead of 0.05.
            poseStack.m_252880_(translateX1,translateY1 + (.05f * size1mod),translateZ1);
            // The negative Y scale inverts the vertical axis for the glyphs.
            poseStack.m_85841_(0.01f * size1mod + 0.0F, -0.01f * size1mod, 0.01f * size1mod + 0.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
            // Starting at minus half the font's measure of the component centres the string on the
            // translated point.
            font.m_272077_(sName1comp,  -1 * (font.m_92852_(sName1comp)/2.0F), 0, 0x000000, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, light);
            poseStack.m_85849_();

            //2
            poseStack.m_85836_();
            // Twice the first row's scale, so seven characters here span about the width of
            // fourteen there.
            poseStack.m_252880_(translateX2,translateY2 + (.1f * size2mod),translateZ2);
            poseStack.m_85841_(0.02f * size2mod + 0.0F, -0.02f * size2mod, 0.02f * size2mod + 0.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
            font.m_272077_(sName2comp,  -1 * (font.m_92852_(sName2comp)/2.0F), 0, 0x000000, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, light);
            poseStack.m_85849_();

            //3
            poseStack.m_85836_();
            // Three times the base scale with a two-character budget, again about fourteen base
            // characters wide.
            poseStack.m_252880_(translateX3,translateY3 + (.15f * size3mod),translateZ3);
            poseStack.m_85841_(0.03f * size3mod + 0.0F, -0.03f * size3mod, 0.03f * size3mod + 0.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
            font.m_272077_(sNumbercomp,  -1 * (font.m_92852_(sNumbercomp)/2.0F), 0, 0x000000, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, light);
            poseStack.m_85849_();

        }
    }

    /**
     * Answers true for every sign without reading its state.
     */
    @Override
    public boolean m_5932_(StreetSignBlockEntity blockEntity){
        return true;
    }
}
