/*
 * Draws a horizontal compass strip at the top of the HUD while the local player is in the
 * ssm_reborn:interworld dimension. renderScreen runs on each pre-GUI render event, sets up
 * blending with depth testing off, calls drawCompass only in that dimension and then restores the
 * render state. drawCompass lays the strip texture, projects each fixed anchor and each cardinal
 * marker onto it from the player's horizontal offset and yaw, and hands every visible one to
 * renderScaledPoint to draw a tinted mark and label. Both anchor lists are static and shared
 * across frames.
 */
package xox.labvorty.ssm_reborn.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.utilities.InterworldAnchor;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InterworldOverlay {
	/**
	 * Distance in blocks at which the fade term 1 - distance/200 reaches 0; e.g. 150 blocks gives
	 * 0.25.
	 */
	private static final float MAX_POINT_DISTANCE = 200.0f;
	/**
	 * Fixed world points with translation keys and RGB tints; kept mutable because drawCompass
	 * re-sorts it in place every frame.
	 */
	private static List<InterworldAnchor> ANCHORS = new ArrayList<>(List.of(
			new InterworldAnchor(100, 128, 0, "ssm_reborn.dimension.ssm_reborn.misr", 1.0f, 0.3f, 0.0f, true),
			new InterworldAnchor(25, 128, -35, "ssm_reborn.dimension.minecraft.overworld", 0.0f, 0.0f, 1.0f, true)
	));
	/**
	 * Placed at the int limits so that from any reachable position their direction is close to due
	 * east, west, north or south; the names are shown as literal letters.
	 */
	private static List<InterworldAnchor> SPECIAL_ANCHORS = new ArrayList<>(List.of(
			new InterworldAnchor(Integer.MAX_VALUE, 0, 0, "E", 1.0f, 0.0f, 0.0f, false),
			new InterworldAnchor(Integer.MIN_VALUE, 0, 0, "W", 1.0f, 0.0f, 0.0f, false),
			new InterworldAnchor(0, 0, Integer.MIN_VALUE, "N", 1.0f, 0.0f, 0.0f, false),
			new InterworldAnchor(0, 0, Integer.MAX_VALUE, "S", 1.0f, 0.0f, 0.0f, false)
	));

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

		// Depth writes and tests go off and alpha blending on so the strip and marks draw over the
		// scene; the lines after the dimension check put these back.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		final GuiGraphics guiGraphics = event.getGuiGraphics();
		final PoseStack pose = guiGraphics.m_280168_();
		float sc = (float) event.getWindow().m_85445_() / 480f;

		ResourceKey<Level> dimension = player.m_9236_().m_46472_();
		ResourceKey<Level> interworld = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:interworld"));

		// Outside the interworld nothing is drawn; the state is only set and restored.
		if(dimension == interworld) {
			drawCompass(guiGraphics, w, h, player, Minecraft.m_91087_());
		}

		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}

	private static void drawCompass(GuiGraphics guiGraphics, int w, int h, Player player, Minecraft minecraft) {
		guiGraphics.m_280168_();

		int centerX = w / 2;
		int compassY = 0 + 15;
		int compassBottom = 25;

		// The 258-pixel strip starts 130 left of centre, while marks are kept within 95 pixels
		// either side of it.
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/compass_main.png"), centerX - 130, compassY, 0.0f, 0.0f, 258, 17, 258, 17);

		Vec3 playerPosition = player.m_20182_();
		float playerYaw = player.m_146908_();

		// Sorting by the fade value ascending puts far anchors first, so nearer, brighter ones are
		// drawn after them.
		ANCHORS.sort(java.util.Comparator.comparingDouble(a -> {
			Vec3 pos = a.position();
			Vec3 dir = new Vec3(pos.f_82479_ - playerPosition.f_82479_, 0.0, pos.f_82481_ - playerPosition.f_82481_);
			double distance = dir.m_82553_();
			float alpha = (float) Mth.m_14008_(1.0 - distance / MAX_POINT_DISTANCE, 0.1, 1.0);
			return alpha;
		}));

		for (InterworldAnchor anchor : ANCHORS) {
			Vec3 pos = anchor.position();
			Vec3 dir = new Vec3(pos.f_82479_ - playerPosition.f_82479_, 0.0, pos.f_82481_ - playerPosition.f_82481_);
			// Bearing from the X and Z offsets: an anchor straight along +Z gives 0, one along +X
			// gives -90; subtracting yaw makes it relative to where the player faces.
			double angle = -Math.toDegrees(Math.atan2(dir.f_82479_, dir.f_82481_));
			double relativeAngle = Mth.m_14175_(angle - playerYaw);
			double distance = dir.m_82553_();

			// Only points within 90 degrees either side are shown; relativeAngle/90 times 100 maps
			// that onto ±100 pixels, e.g. 45 degrees lands 50 right of centre.
			if (Math.abs(relativeAngle) <= 90) {
				double normalized = relativeAngle / 90.0;
				int xPos = (int) (centerX + normalized * 100.0);
				xPos = Mth.m_14045_(xPos, centerX - 100 + 5, centerX + 100 - 5);

				// The same fade value is passed as both scale and alpha, so it drives every
				// distance-dependent part of the mark.
				float alpha = (float) Mth.m_14008_(1.0 - distance / MAX_POINT_DISTANCE, 0.1, 1.0);
				renderScaledPoint(guiGraphics, minecraft, anchor, xPos, alpha, anchor.red(), anchor.green(), anchor.blue(), true, alpha);
			}
		}

		for (InterworldAnchor anchor : SPECIAL_ANCHORS) {
			Vec3 pos = anchor.position();
			Vec3 dir = new Vec3(pos.f_82479_ - playerPosition.f_82479_, 0.0, pos.f_82481_ - playerPosition.f_82481_);
			double angle = -Math.toDegrees(Math.atan2(dir.f_82479_, dir.f_82481_));
			double relativeAngle = Mth.m_14175_(angle - playerYaw);
			if (Math.abs(relativeAngle) <= 90) {
				double normalized = relativeAngle / 90.0;
				int xPos = (int) (centerX + normalized * 100.0);
				xPos = Mth.m_14045_(xPos, centerX - 100 + 5, centerX + 100 - 5);
				// Cardinal markers skip distance fading: scale 1, and 1.1 for the label depth
				// term.
				renderScaledPoint(guiGraphics, minecraft, anchor, xPos, 1.0f, anchor.red(), anchor.green(), anchor.blue(), true, 1.1f);
			}
		}
	}

	/**
	 * Draws one 4x12 mark centred on (xPos, 20), then optionally its label centred above; scale
	 * doubles as the fourth tint value, and alpha only sets the label's depth offset.
	 */
	private static void renderScaledPoint(GuiGraphics guiGraphics, Minecraft minecraft, InterworldAnchor anchor, int xPos, float scale, float red, float green, float blue, boolean showText, float alpha) {
		PoseStack pose = guiGraphics.m_280168_();

		int pointHeight = 12;
		int pointWidth = 4;
		int pointY = 20;
		int pointCenterX = xPos;
		int pointCenterY = pointY;

		int y0 = pointCenterY - pointHeight / 2;

		guiGraphics.m_280246_(red, green, blue, scale);

		pose.m_85836_();
		pose.m_85841_(scale, scale, scale);
		// The centre is divided by scale, the factor passed on the line above; e.g. xPos 240 at
		// scale 0.5 becomes 480.
		pose.m_252880_(pointCenterX / scale, pointCenterY / scale, 1.0f);

		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/compass_mark.png"),-pointWidth/2, -pointHeight/2, 0, 0, 4, 12, 4, 12);

		pose.m_85849_();

		pose.m_85836_();
		pose.m_252880_(0.0f, 0.0f, 200 * alpha);

		if (showText) {
			String text = anchor.useTranslation() ? Component.m_237115_(anchor.name()).getString() : anchor.name();
			int textWidth = minecraft.f_91062_.m_92895_(text);
			int textX = xPos - textWidth / 2;
			// y0 is 20 - 6 = 14, so the label's top sits at y 4.
			int textY = y0 - 10;
			guiGraphics.m_280488_(minecraft.f_91062_, text, textX, textY, 0xFFFFFF);
		}

		pose.m_85849_();

		// Sets the tint back to 1,1,1,1 so this anchor's colour does not carry into later drawing.
		guiGraphics.m_280246_(1f, 1f, 1f, 1f);
	}
}
