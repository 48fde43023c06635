/*
 * Draws a left-side menu with a title bar and three buttons, each label scaled down to fit its
 * bar, and maps clicks on the three lower bars to actions. m_181908_ recomputes guiScaleSize and
 * the per-label scale factors from the current width and text widths. m_7286_ then draws with
 * those values, so its layout depends on m_181908_ having run since the last size change. The bar
 * at 80 runs m_6915_ on the player; the bars at 120 and 160 send button ids 0 and 1 to the server
 * and also run the handler locally.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.LodeSkintMainUIButtonMessage;
import xox.labvorty.ssm.world.inventory.LodeSkintMainUIMenu;

public class LodeSkintMainUIScreen extends AbstractContainerScreen<LodeSkintMainUIMenu> {
	private final static HashMap<String, Object> guistate = LodeSkintMainUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Labels are translated once, when the screen is constructed, and are not refreshed
	 * afterwards.
	 */
	private String name = Component.m_237115_("lodeskintui.key1.translation").getString();
	private String button1 = Component.m_237115_("lodeskintui.key2.translation").getString();
	private String button2 = Component.m_237115_("lodeskintui.key3.translation").getString();
	private String button3 = Component.m_237115_("lodeskintui.key4.translation").getString();
	/**
	 * Static, so all instances share these values; m_181908_ overwrites them, and m_7286_ reads
	 * the *True products.
	 */
	private static float nameSize = 0.0F;
	private static float button1size = 0.0F;
	private static float button2size = 0.0F;
	private static float button3size = 0.0F;
	private static float nameSizeTrue = 0.0F;
	private static float button1sizeTrue = 0.0F;
	private static float button2sizeTrue = 0.0F;
	private static float button3sizeTrue = 0.0F;
	/**
	 * Computed from the inherited width field at construction and reassigned by m_181908_; the
	 * click handler uses whichever value is current.
	 */
	private float guiScaleSize = ((float) this.f_96543_ / (float) 480);


	public LodeSkintMainUIScreen(LodeSkintMainUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}


	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		PoseStack poseStack = guiGraphics.m_280168_();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The gradient image is stretched over the left quarter of the screen at full height.
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/skintgradient.png"), 0, 0, 0, 0, (int) (this.f_96543_ /4), this.f_96544_, (int) (this.f_96543_/4), this.f_96544_);

		poseStack.m_85836_();
		// The title bar is drawn at 1.5 times guiScaleSize, and (15*k)/k reduces to 15 scaled
		// units. At guiScaleSize 2 the 126×17 image covers 378×51 pixels starting at 45,45.
		poseStack.m_85841_(guiScaleSize*1.5f, (guiScaleSize*1.5f), 1);
		poseStack.m_252880_(((float)15.0f*(guiScaleSize*1.5f))/(guiScaleSize*1.5f), ((float)15.0f*(guiScaleSize*1.5f))/(guiScaleSize*1.5f), 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), 0, 0, 0, 0, 126,17, 126 ,17);
		poseStack.m_85849_();

		poseStack.m_85836_();
		poseStack.m_85841_(guiScaleSize, (guiScaleSize), 1);
		// The three button bars use guiScaleSize without the 1.5 factor, so their x offset is
		// 15*guiScaleSize pixels and their tops are 80, 120 and 160 times guiScaleSize.
		poseStack.m_252880_(((float)15.0f*(guiScaleSize*1.5f))/(guiScaleSize*1.5f), (((float)80.0f)*(guiScaleSize))/(guiScaleSize), 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), 0, 0, 0, 0, 126,17, 126 ,17);
		poseStack.m_85849_();

		poseStack.m_85836_();
		poseStack.m_85841_(guiScaleSize, (guiScaleSize), 1);
		poseStack.m_252880_(((float)15.0f*(guiScaleSize*1.5f))/(guiScaleSize*1.5f), (((float)120.0f)*(guiScaleSize))/(guiScaleSize), 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), 0, 0, 0, 0, 126,17, 126 ,17);
		poseStack.m_85849_();

		poseStack.m_85836_();
		poseStack.m_85841_(guiScaleSize, (guiScaleSize), 1);
		poseStack.m_252880_(((float)15.0f*(guiScaleSize*1.5f))/(guiScaleSize*1.5f), (((float)160.0f)*(guiScaleSize))/(guiScaleSize), 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), 0, 0, 0, 0, 126,17, 126 ,17);
		poseStack.m_85849_();

		poseStack.m_85836_();
		poseStack.m_85841_(nameSizeTrue*1.5f,nameSizeTrue*1.5f, 1);
		poseStack.m_252880_(((float)15.0f*(nameSizeTrue*1.5f))/(nameSizeTrue*1.5f), ((float)15.0f*(nameSizeTrue*1.5f))/(nameSizeTrue*1.5f), 1);
		// 63 is half the 126-unit bar width, giving the x reference for the label inside the
		// scaled bar.
		guiGraphics.m_280137_(this.f_96547_, name, 63, 4, -26317);
		poseStack.m_85849_();

		poseStack.m_85836_();
		// The label scale is guiScaleSize times the label's own fit factor, so long labels stay
		// within the bar; the translate reduces to 15 and 80 scaled units.
		poseStack.m_85841_(button1sizeTrue,button1sizeTrue, 1);
		poseStack.m_252880_(((float)15.0f*(button1sizeTrue*1.5f))/(button1sizeTrue*1.5f), (((float)80.0f)*(button1sizeTrue))/(button1sizeTrue), 1);
		guiGraphics.m_280137_(this.f_96547_, button1, 63, 4, -1);
		poseStack.m_85849_();

		poseStack.m_85836_();
		poseStack.m_85841_(button2sizeTrue,button2sizeTrue, 1);
		poseStack.m_252880_(((float)15.0f*(button2sizeTrue*1.5f))/(button2sizeTrue*1.5f), (((float)120.0f)*(button2sizeTrue))/(button2sizeTrue), 1);
		guiGraphics.m_280137_(this.f_96547_, button2, 63, 4, -1);
		poseStack.m_85849_();

		poseStack.m_85836_();
		poseStack.m_85841_(button3sizeTrue,button3sizeTrue, 1);
		poseStack.m_252880_(((float)15.0f*(button3sizeTrue*1.5f))/(button3sizeTrue*1.5f), (((float)160.0f)*(button3sizeTrue))/(button3sizeTrue), 1);
		guiGraphics.m_280137_(this.f_96547_, button3, 63, 4, -1);
		poseStack.m_85849_();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 runs m_6915_ on the player and returns true without passing the key on to
		// the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
			if (button == 0) {

				// Hit box for the bar at 80: x runs from 22.5*guiScaleSize to that plus
				// 126*guiScaleSize, and y from 80 to 97 times guiScaleSize. At guiScaleSize 2 that
				// is x 45–297, y 160–194.
				if (mouseX >= (float)15.0f*(guiScaleSize*1.5f) && mouseX <= (float)15.0f*(guiScaleSize*1.5f) + 126*guiScaleSize && mouseY >= ((float)80.0f)*(guiScaleSize) && mouseY <= ((float)80.0f)*(guiScaleSize) + 17*guiScaleSize) {
					this.f_96541_.f_91074_.m_6915_();
				}
				if (mouseX >= (float)15.0f*(guiScaleSize*1.5f) && mouseX <= (float)15.0f*(guiScaleSize*1.5f) + 126*guiScaleSize && mouseY >= ((float)120.0f)*(guiScaleSize) && mouseY <= ((float)120.0f)*(guiScaleSize) + 17*guiScaleSize) {
					// Button id 0 goes to the server, and the same action runs at once on the
					// client entity.
					SSMRebornMod.PACKET_HANDLER.sendToServer(new LodeSkintMainUIButtonMessage(0, x, y, z));
					LodeSkintMainUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}
				if (mouseX >= (float)15.0f*(guiScaleSize*1.5f) && mouseX <= (float)15.0f*(guiScaleSize*1.5f) + 126*guiScaleSize && mouseY >= ((float)160.0f)*(guiScaleSize) && mouseY <= ((float)160.0f)*(guiScaleSize) + 17*guiScaleSize) {
					// Same pattern as above, with button id 1 for the bar at 160.
					SSMRebornMod.PACKET_HANDLER.sendToServer(new LodeSkintMainUIButtonMessage(1, x, y, z));
					LodeSkintMainUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}
			}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_181908_() {
		guiScaleSize = ((float) this.f_96543_ / (float) 480)*1;
		// A label wider than 92.8 units gets factor 92.8/width, so a 116-wide label scales to 0.8.
		// A label of 92.8 or less, including an empty one, keeps factor 1, so the division never
		// sees zero.
		if (this.f_96547_.m_92895_(name) > 92.8) {
			nameSize =  (float)((92.8)/(this.f_96547_.m_92895_(name)));
		} else {
			nameSize = 1;
		}
		nameSizeTrue = guiScaleSize*nameSize;
		if (this.f_96547_.m_92895_(button1) > 92.8) {
			button1size =  (float)((92.8)/(this.f_96547_.m_92895_(button1)));
		} else {
			button1size = 1;
		}
		button1sizeTrue = guiScaleSize*button1size;
		if (this.f_96547_.m_92895_(button2) > 92.8) {
			button2size =  (float)((92.8)/(this.f_96547_.m_92895_(button2)));
		} else {
			button2size = 1;
		}
		button2sizeTrue = guiScaleSize*button2size;
		if (this.f_96547_.m_92895_(button3) > 92.8) {
			button3size =  (float)((92.8)/(this.f_96547_.m_92895_(button3)));
		} else {
			button3size = 1;
		}
		button3sizeTrue = guiScaleSize*button3size;
	}

	@Override
	public void m_7856_() {
		// Only the superclass setup runs; the scale values are not computed here.
		super.m_7856_();
	}
}
