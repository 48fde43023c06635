/*
 * Draws a spell HUD in the top-left corner before the rest of the GUI renders, but only while the
 * local player's m_21206_ stack holds the void mage bracer. The player capability supplies the
 * mana count, which lights up to eight point icons along an arc. It also supplies the
 * MagciSlotMain spell name, which picks the tint of the window backgrounds and the icon drawn
 * inside the frame. Render state is switched to blended, depth-free drawing first and restored to
 * defaults at the end, whether or not anything was drawn.
 */
package xox.labvorty.ssm.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class MagicOverlayOverlay {
	/**
	 * HIGHEST priority makes this run before lower-priority handlers of the same pre-GUI event.
	 */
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
		// Mana is read once per frame and the cast drops any fractional part; if the capability is
		// absent, a fresh PlayerVariables supplies its default value.
		int mana = (int) entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SsmRebornModVariables.PlayerVariables()).PlayerMana;

		// Depth is neither tested nor written, so textures layer purely in draw order; the
		// separate blend function mixes colour by source alpha and writes source alpha unchanged.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);

		// Everything below is drawn only for the bracer; with any other item the handler goes
		// straight to restoring render state.
		if (entity.m_21206_().m_41720_() == SsmRebornModItems.VOID_MAGE_BRACER.get()) {
			// The three void spells share the first tint and sanguimantic_breathing uses the
			// second; any other spell name keeps the white default, so the windows draw untinted.
			float voidR = 0.230f;
			float voidG = 0.740f;
			float voidB = 0.330f;

			float sanguinicR = 0.580f;
			float sanguinicG = 0.190f;
			float sanguinicB = 0.200f;

			float r = 1f;
			float g = 1f;
			float b = 1f;
			world.m_46468_();
			float xs = 0.05f;
			if (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("void_dagger")) {
				r = voidR;
				g = voidG;
				b = voidB;
			} else if (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("rejection")) {
				r = voidR;
				g = voidG;
				b = voidB;
			} else if (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("void_lightning")) {
				r = voidR;
				g = voidG;
				b = voidB;
			} else if (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("sanguimantic_breathing")) {
				r = sanguinicR;
				g = sanguinicG;
				b = sanguinicB;
			}
			// Both background windows use the chosen tint at 0.9 alpha: a 125x125 gradient and a
			// 51x51 window, both anchored at the screen origin.
			RenderSystem.setShaderColor(r, g, b, 0.9f);
			event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_window_gradient.png"), 0, 0, 0, 0, 125, 125, 125, 125);
			RenderSystem.setShaderColor(r, g, b, 0.9f);
			event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_window_small.png"), 0, 0, 0, 0, 51, 51, 51, 51);
			// Colour goes back to opaque white before the frame, so the frame, spell icon and mana
			// points keep their texture colours; the frame is drawn after the backgrounds, so it
			// lands on top.
			RenderSystem.setShaderColor(1, 1, 1, 1);
			event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_window_frame.png"), 0, 0, 0, 0, 71, 71, 71, 71);
			// The spell icon is a 29x29 texture at (7, 8) inside the frame; an unrecognised spell
			// name draws no icon.
			if (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("void_dagger")) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/daggers_magic.png"), 7, 8, 0, 0, 29, 29, 29, 29);
			} else if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("rejection"))) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/rejection_magic.png"), 7, 8, 0, 0, 29, 29, 29, 29);
			} else if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("void_lightning"))) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/lightning_spell_icon.png"), 7, 8, 0, 0, 29, 29, 29, 29);
			} else if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).MagciSlotMain.equals("sanguimantic_breathing"))) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/sanguimantic_breathing.png"), 7, 8, 0, 0, 29, 29, 29, 29);
			}
			// Each threshold adds one 10x10 point, stepping along a curve from (9, 61) to (61, 9).
			// For example, mana 3 draws points at (9, 61), (21, 60) and (32, 57). Mana 0 or less
			// draws none, and anything above 8 still shows eight.
			if (mana >= 1) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 9, 61, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 2) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 21, 60, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 3) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 32, 57, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 4) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 42, 50, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 5) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 50, 42, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 6) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 57, 32, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 7) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 60, 21, 0, 0, 10, 10, 10, 10);
			}
			if (mana >= 8) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_point.png"), 61, 9, 0, 0, 10, 10, 10, 10);
			}
		}
		// Depth writes, the default blend function, depth testing, disabled blending and white
		// colour are restored, so the state set above does not leak into later GUI rendering.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}

}
