/*
 * Draws a protective-suit HUD in the bottom-left corner while the local player's chest slot holds
 * a ProtectiveSuitOrangeItem: a battery gauge, a charge percentage and a danger readout. Each
 * frame the handler first refreshes the public static fields through the update methods, using the
 * chest stack's tag and the player capability. It then renders from those fields. Sizes scale with
 * window width divided by 480, and render state is restored to defaults at the end.
 */
package xox.labvorty.ssm.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.item.ProtectiveSuitOrangeItem;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ProtectiveSuitUIOverlay {

    /**
     * Static state readable by other classes; every render pass overwrites it, so values set
     * elsewhere last only until the next frame.
     */
    public static boolean isActive = false;
    public static int charge = 0;
    public static int maxCharge = 0;

    public static int dangerLevel = 0;

    public static void updateCharge(int c, int d) {
        charge = c;
        maxCharge = d;
    }

    public static void updateLogic(boolean logg) {
        isActive = logg;
    }

    public static void updateDanger(int level) {
        dangerLevel = level;
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();

        Level world = null;
        double x = 0;
        double y = 0;
        double z = 0;
        Player entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            world = entity.m_9236_();
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
        }

        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.setShaderColor(1, 1, 1, 1);

        PoseStack mx = event.getGuiGraphics().m_280168_();


        ItemStack items = entity.m_6844_(EquipmentSlot.CHEST);
        if (items.m_41720_() instanceof ProtectiveSuitOrangeItem suitItem) {
            updateLogic(true);
        } else {
            updateLogic(false);
        }

        // Inside a safe zone the danger shown is forced to 0; otherwise the capability's
        // dangerLevel is truncated to int.
        if (!entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).isInSafeZone) {
            updateDanger((int)entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).dangerLevel);
        } else {
            updateDanger(0);
        }

        // Charge and maximum come from the chest stack tag's chargeS and maxchargeS values,
        // truncated to int, whether or not the stack is a suit.
        updateCharge((int) items.m_41784_().m_128459_("chargeS"), (int)items.m_41784_().m_128459_("maxchargeS"));

        if(isActive) {
            // The charge ratio is a percentage for the label and a fraction for the gauge: charge
            // 15 of 20 gives 75.00% and 0.75.
            float currentCharge = ((float)charge/(float)maxCharge)*100;
            float currentCharge1 = ((float)charge/(float)maxCharge);
            // A 960-pixel-wide window gives guiSizik 2.0, doubling every element.
            float guiSizik = (float) event.getWindow().m_85445_()/480f;
            String chargeAmount = String.format("%.2f",currentCharge)+"%";
            String dangerAmount = Component.m_237115_("protectivesuit.ssm.danger").getString()+dangerLevel;

            mx.m_85836_();
            mx.m_85841_(guiSizik, guiSizik, 1);
            // The offsets are divided by guiSizik because they apply after the scale, so on screen
            // the battery sits 3.5 pixels from the left, its top 24*guiSizik above the bottom
            // edge.
            mx.m_85837_((3.5f)/guiSizik, (h-(24*guiSizik))/guiSizik, 1);
            event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/empty_battery_suit.png"), 0, 0, 0, 0, 14, 21, 14, 21);
            mx.m_85849_();

            mx.m_85836_();
            mx.m_85841_(guiSizik, guiSizik, guiSizik);
            mx.m_252880_(0, (h - (guiSizik*48))/guiSizik, 1);
            event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/danger_level_suit.png"), 0, 0, 0, 0, 21, 21, 21, 21);
            mx.m_85849_();

            mx.m_85836_();
            mx.m_85841_(guiSizik, guiSizik, guiSizik);
            mx.m_252880_((24f*guiSizik)/guiSizik, (h - (guiSizik*40))/guiSizik, 1);
            event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,  dangerAmount, 0, 0, 8761062);
            mx.m_85849_();

            // This is the filled height out of the battery's 21 texture pixels; a fraction of 0.75
            // gives (int)15.75 = 15.
            int height = (int)((21)*currentCharge1);

            // Clipping to a strip whose top is (2+height)*guiSizik above the bottom edge shows
            // only the lower part of the filler, so the battery fills upward. The clip must be set
            // before the filler is drawn and cleared after it, or the percentage label would be
            // cut off.
            event.getGuiGraphics().m_280588_((int)(4f*guiSizik), (int)(h-((2+height)*guiSizik)), (int)(20f*guiSizik), (int)(h-(2*guiSizik)));
            mx.m_85836_();
            mx.m_85841_(guiSizik, guiSizik, guiSizik);
            mx.m_252880_((3.5f)/guiSizik, (h-(24*guiSizik))/guiSizik, 1);
            event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/filler_battery_suit.png"), 0, 0, 0, 0, 14, 21, 14, 21);
            mx.m_85849_();

            event.getGuiGraphics().m_280618_();

            mx.m_85836_();
            mx.m_85841_(guiSizik, guiSizik, guiSizik);
            mx.m_252880_((20f*guiSizik)/guiSizik, (h - (guiSizik*16))/guiSizik, 1);
            event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,  chargeAmount, 0, 0, 8761062);
            mx.m_85849_();
        }

        // The default render state is restored, so later GUI drawing is unaffected by the setup
        // above.
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1, 1, 1, 1);
    }
}
