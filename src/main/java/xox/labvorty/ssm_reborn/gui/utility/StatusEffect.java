/*
 * Draws one row of a stacked status display: a bar in two coloured layers, then a frame, a
 * type-specific overlay and a tinted circle on top. Each row is pushed down by order steps of 30 *
 * guiSize, so the caller picks the slot. Both layers are drawn under a scaled pose, with offsets
 * divided by the scale factor so positions land in unscaled screen units while texture sizes
 * shrink. The fields are set once by the constructor and read on every render.
 */
package xox.labvorty.ssm_reborn.gui.utility;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class StatusEffect {

    private static final ResourceLocation STATUS_BAR = new ResourceLocation("ssm_reborn:textures/screen/statuseffect_bar.png");
    private static final ResourceLocation STATUS_GRADIENTBAR = new ResourceLocation("ssm_reborn:textures/screen/statuseffect_gradientbar.png");
    private static final ResourceLocation STATUS_MAIN = new ResourceLocation("ssm_reborn:textures/screen/statuseffect_main.png");
    private static final ResourceLocation STATUS_CIRCLE = new ResourceLocation("ssm_reborn:textures/screen/statuseffect_circle.png");

    /**
     * Keys are the type strings a caller may pass. Any other key, including null (which
     * HashMap.getOrDefault accepts), falls back to DEFAULT_TEXTURE.
     */
    private static final Map<String, ResourceLocation> TYPE_TEXTURE_MAP = new HashMap<>(Map.ofEntries(
            Map.entry("fading_spark", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_fadespark.png")),
            Map.entry("burning", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_burning.png")),
            Map.entry("weakness", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_weakness.png")),
            Map.entry("poisoned", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_poisoned.png")),
            Map.entry("corrupted", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_corrupted.png")),
            Map.entry("freezing", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_freezing.png")),
            Map.entry("suffocating", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_suffocating.png")),
            Map.entry("electrified", new ResourceLocation("ssm_reborn:textures/screen/statuseffect_electrified.png"))
    ));

    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("ssm_reborn:textures/screen/statuseffect_fadespark.png");

    /**
     * Fraction of the full bar to draw: the width is 432 * barLength * guiSize before the 1/16
     * scale.
     */
    private float barLength;
    private Vector3f gradientColorOne;
    private Vector3f gradientColorTwo;
    private Vector3f circleColor;
    private String type;

    public StatusEffect(float barLength, Vector3f gradientColorOne, Vector3f gradientColorTwo, Vector3f circleColor, String type) {
        this.barLength = barLength;
        this.gradientColorOne = gradientColorOne;
        this.gradientColorTwo = gradientColorTwo;
        this.circleColor = circleColor;
        this.type = type;
    }

    public void render(GuiGraphics guiGraphics, float guiSize, int width, int height, int order)
    {
        // Uses the pose stack that guiGraphics itself holds.
        render(guiGraphics, guiGraphics.m_280168_(), guiSize, width, height, order);
    }

    public void render(GuiGraphics guiGraphics, PoseStack poseStack, float guiSize, int width, int height, int order)
    {

        //BACKGROUND
        poseStack.m_85836_();
        // Dividing the offset by the same 0.0625 cancels the scale. With width 200, guiSize 1 and
        // order 2, the bar starts at x 100 - 13.5 = 86.5 and y 22 + 60 = 82.
        poseStack.m_85841_(0.0625f,0.0625f,1.0f);
        poseStack.m_85837_(((width/2.0)-(13.5*guiSize))/0.0625, (22f*guiSize+(30f*guiSize*order))/0.0625f, 1.0);

        float redOne = gradientColorOne.x;
        float greenOne = gradientColorOne.y;
        float blueOne = gradientColorOne.z;

        guiGraphics.m_280246_(redOne, greenOne, blueOne, 1.0f);
        // The bar and the gradient share one size. With barLength 0.5 and guiSize 2 that is 432 by
        // 88 texture units, or 27 by 5.5 on screen after the 1/16 scale.
        guiGraphics.m_280163_(STATUS_BAR, 0, 0,
                0f, 0f,(int)(432f*barLength*guiSize), (int)(44f*guiSize),
                (int)(432f*barLength*guiSize),(int)(44f*guiSize));
        // The colour goes back to 1,1,1,1 after each tinted draw, so the next texture is not
        // tinted by it.
        guiGraphics.m_280246_(1f, 1f, 1f, 1.0f);

        float redTwo = gradientColorTwo.x;
        float greenTwo = gradientColorTwo.y;
        float blueTwo = gradientColorTwo.z;

        guiGraphics.m_280246_(redTwo, greenTwo, blueTwo, 1.0f);
        guiGraphics.m_280163_(STATUS_GRADIENTBAR, 0, 0,
                0f, 0f,(int)(432f*barLength*guiSize), (int)(44f*guiSize),
                (int)(432f*barLength*guiSize),(int)(44f*guiSize));
        guiGraphics.m_280246_(1f, 1f, 1f, 1.0f);

        // Popping here keeps the 1/16 scale out of the icon layer, which sets its own scale.
        poseStack.m_85849_();

        //ICON
        poseStack.m_85836_();
        poseStack.m_85841_(0.25f,0.25f,1.f);
        // The same divide-by-scale step at 1/4: the frame sits 22.75 * guiSize left of centre and
        // 2 * guiSize above the bar, and 148 by 26 units become 37 by 6.5.
        poseStack.m_85837_(((width/2.0)-(22.75*guiSize))/0.25, (20f*guiSize+(30f*guiSize*order))/0.25f, 1.0);

        guiGraphics.m_280163_(STATUS_MAIN, 0, 0,
                0f, 0f,(int)(148f*guiSize), (int)(26f*guiSize),
                (int)(148f*guiSize),(int)(26f*guiSize));

        // The overlay uses the frame's origin and size and is drawn right after it, so it lies on
        // top.
        guiGraphics.m_280163_(obtainResourceLocationByType(type), 0, 0,
                0f, 0f,(int)(148f*guiSize), (int)(26f*guiSize),
                (int)(148f*guiSize),(int)(26f*guiSize));

        // The circle reuses the first gradient colour and is drawn last, above the frame and the
        // overlay.
        guiGraphics.m_280246_(redOne, greenOne, blueOne, 1.0f);
        guiGraphics.m_280163_(STATUS_CIRCLE, 0, 0,
                0f, 0f,(int)(26f*guiSize), (int)(26f*guiSize),
                (int)(26f*guiSize),(int)(26f*guiSize));
        guiGraphics.m_280246_(1f, 1f, 1f, 1.0f);

        poseStack.m_85849_();
    }

    private ResourceLocation obtainResourceLocationByType(String type)
    {
        return TYPE_TEXTURE_MAP.getOrDefault(type, DEFAULT_TEXTURE);
    }
}
