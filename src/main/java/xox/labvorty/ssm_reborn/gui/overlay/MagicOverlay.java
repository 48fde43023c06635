/*
 * Client-side render hook that, before the GUI draws, shows a spell panel in the top-left corner
 * whenever the stack from m_21206_ holds a MagicCatalyst. The player capability supplies the mana
 * count and main spell slot. getSpellType maps the spell id to a school, and getColorOfSpell turns
 * that school into a tint for the panel background. Blended, depth-free drawing is set at the
 * start and undone at the end, so later GUI layers keep their usual state.
 */
package xox.labvorty.ssm_reborn.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.items.MagicCatalyst;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MagicOverlay {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void render(RenderGuiEvent.Pre event) {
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
		// When the capability is absent, a fresh PlayerVariables is used instead, so the panel
		// shows that object's default mana and spell values.
		SSMRebornPlayerVariables.PlayerVariables _vars = player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		ItemStack itemStack = player.m_21206_();
		GuiGraphics guiGraphics = event.getGuiGraphics();
		if(itemStack.m_41720_() instanceof MagicCatalyst) {
			int mana = _vars.mana;
			String spell = _vars.spell_slot_main;
			// The spell id names its own icon file, so each spell needs a PNG of the same name;
			// the path is only drawn when the id is not blank.
			ResourceLocation spellTexture = new ResourceLocation("ssm_reborn:textures/screen/skint/"+spell+".png");
			Vector3f color = getColorOfSpell(spell);
			// The school tint at 0.9 alpha covers only the gradient and small window; it is reset
			// to white before the frame, so the frame keeps its own colours.
			RenderSystem.setShaderColor(color.x, color.y, color.z, 0.9f);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/magic_window_gradient.png"), 0, 0, 0, 0, 125, 125, 125, 125);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/magic_window_small.png"), 0, 0, 0, 0, 51, 51, 51, 51);
			RenderSystem.setShaderColor(1, 1, 1, 1);
			event.getGuiGraphics().m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/magic_window_frame.png"), 0, 0, 0, 0, 71, 71, 71, 71);
			if(!spell.isBlank()) {
				guiGraphics.m_280163_(spellTexture, 7,8, 0, 0, 29, 29, 29, 29);
			}
			// Eight fixed offsets: point i takes entry i as x and the mirrored entry from the end
			// as y, so i=0 sits at (9,61), i=3 at (42,50) and i=7 at (61,9), tracing a curve
			// across the panel.
			List<Integer> positions = List.of(9, 21, 32, 42, 50, 57, 60, 61);
			for(int i = 0; i < mana; i++) {
				int manaX =  positions.get(i);
				int manaY = positions.get(positions.size() - 1 - i);

				guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/magic_point.png"), manaX, manaY, 0, 0, 10, 10, 10, 10);
			}
		}

		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}

	private static Vector3f getColorOfSpell(String spell) {
		String type = getSpellType(spell);
		return switch (type) {
			case "void" -> new Vector3f(0.23f, 0.74f, 0.33f);
			case "sanguimancy" -> new Vector3f(0.58f, 0.19f, 0.20f);
			default -> new Vector3f(1f, 1f, 1f);
		};
	}

	private static String getSpellType(String spell) {
		// Unknown or blank ids fall to base, which getColorOfSpell turns into white, leaving the
		// panel untinted.
		return switch(spell) {
			case "void_lightning", "void_dagger", "repulsion" -> "void";
			case "hemoglobin_boost" -> "sanguimancy";
			default -> "base";
		};
	}
}
