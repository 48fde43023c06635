/*
 * Client-side render hook that, before the GUI draws, shows a battery gauge and a danger readout
 * in the bottom-left corner while the CHEST slot holds a ProtectiveSuitUnarmoredItem with positive
 * charge. Charge and maxCharge are read from the stack under those keys. The danger number is the
 * player capability's time_pressure. Each element is placed inside its own m_85836_ / m_85849_
 * pair on one shared PoseStack, using the factor sc, and the GL state set at the top is restored
 * at the bottom.
 */
package xox.labvorty.ssm_reborn.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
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

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.items.point_of_no_return.protective_suit.ProtectiveSuitUnarmoredItem;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ProtectiveSuitOverlay {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void renderScreen(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();

		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player player = Minecraft.m_91087_().f_91074_;
		if (player != null) {
			world = player.m_9236_();
			x = player.m_20185_();
			y = player.m_20186_();
			z = player.m_20189_();
		}
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		final GuiGraphics guiGraphics = event.getGuiGraphics();
		final PoseStack pose = guiGraphics.m_280168_();
		if (true) {
			// The factor sc is the first window dimension divided by 480, so 960 gives 2, and the
			// elements grow in step with the window.
			float sc = (float) event.getWindow().m_85445_() / 480f;
			ItemStack itemStack = player.m_6844_(EquipmentSlot.CHEST);
			if(itemStack.m_41720_() instanceof ProtectiveSuitUnarmoredItem) {
				int charge = itemStack.m_41784_().m_128451_("charge");
				int maxCharge = itemStack.m_41784_().m_128451_("maxCharge");

				int dangerLevel = player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables()).time_pressure;
				String dangerAmount = Component.m_237115_("protectivesuit.ssm_reborn.danger").getString() + dangerLevel;

				// Fraction of full charge: for charge 7 and maxCharge 14 this is 0.5, giving the
				// label 50.00% and a fill height of (int)(21*0.5) = 10.
				float currentCharge = (float) charge / (float) maxCharge;
				String chargeAmount = String.format("%.2f", currentCharge * 100) + "%";
				int height = (int) (21 * currentCharge);

				// With no charge nothing is drawn, not even the empty battery or the danger
				// readout.
				if(charge > 0) {
					pose.m_85836_();
					pose.m_85841_(sc, sc, 1);
					// Offsets are divided by sc because they follow the sc factor passed on the
					// line above; multiplied back, the battery sits 3.5 units from the left and
					// 24*sc above the bottom edge h.
					pose.m_85837_(3.5f / sc, (h - (24 * sc)) / sc, 1);
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/empty_battery_suit.png"), 0, 0, 0, 0, 14, 21, 14, 21);
					pose.m_85849_();
					pose.m_85836_();
					pose.m_85841_(sc, sc, sc);
					pose.m_252880_(0, (h - (48 * sc)) / sc, 1);
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/danger_level_suit.png"), 0, 0, 0, 0, 21, 21, 21, 21);
					pose.m_85849_();
					pose.m_85836_();
					pose.m_85841_(sc, sc, sc);
					pose.m_252880_((24 * sc) / sc, (h - (40 * sc)) / sc, 1);
					guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, dangerAmount, 0, 0, 0x85AEE6);
					pose.m_85849_();
					// This rectangle spans from h-(2+height)*sc to h-2*sc, so with height 10 and
					// sc 2 it covers h-24 to h-4. The filler texture is the only draw made between
					// this call and m_280618_.
					guiGraphics.m_280588_((int) (4 * sc), (int) (h - (2 + height) * sc), (int) (20 * sc), (int) (h - 2 * sc));
					pose.m_85836_();
					pose.m_85841_(sc, sc, sc);
					pose.m_252880_(3.5f / sc, (h - (24 * sc)) / sc, 1);
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/filler_battery_suit.png"), 0, 0, 0, 0, 14, 21, 14, 21);
					pose.m_85849_();
					guiGraphics.m_280618_();
					pose.m_85836_();
					pose.m_85841_(sc, sc, sc);
					pose.m_252880_((20 * sc) / sc, (h - (16 * sc)) / sc, 1);
					guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, chargeAmount, 0, 0, 0x85AEE6);
					pose.m_85849_();
				}
			}
		}
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
