/*
 * Draws a side panel and four labelled buttons, and turns left clicks on three of them into
 * actions. One of those clicks calls m_6915_ on f_96541_.f_91074_, and the other two send a
 * GuidingSkintMainPacket to the server through SSMRebornMod.PACKET_HANDLER. Drawing and hit
 * testing share one layout in which every size is a fixed unit value times pon, which is f_96543_
 * divided by 480. The button offsets (15, 80, 120, 160) and the button size (126 by 17) must
 * therefore stay in step across m_7286_, renderSkintButton and m_6375_.
 */
package xox.labvorty.ssm_reborn.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintMainMenu;
import xox.labvorty.ssm_reborn.network.GuidingSkintMainPacket;

public class GuidingSkintMainScreen extends AbstractContainerScreen<GuidingSkintMainMenu> {

	public GuidingSkintMainScreen(GuidingSkintMainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float f, int i, int j) {
		// Colour is reset and blending is enabled so that the textures' alpha is used when they
		// are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		PoseStack ps = guiGraphics.m_280168_();
		// Layout scale for all buttons: with f_96543_ = 960, pon is 2, so a 126-unit button spans
		// 252 on screen.
		float pon = f_96543_ / 480.0F;

		//Base
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/skintgradient.png"), 0, 0, 0, 0, this.f_96543_/4, this.f_96544_, this.f_96543_/4, this.f_96544_);

		//Name
		renderSkintButton(pon, guiGraphics, ps, 15f, 15f, Component.m_237115_("guiding_skint.name").getString());

		//Get up
		renderSkintButton(pon, guiGraphics, ps, 15f, 80f, Component.m_237115_("guiding_skint.get_up").getString());

		//Teleport
		renderSkintButton(pon, guiGraphics, ps, 15f, 120f, Component.m_237115_("guiding_skint.teleport").getString());

		//Spells
		renderSkintButton(pon, guiGraphics, ps, 15f, 160f, Component.m_237115_("guiding_skint.spells").getString());

		RenderSystem.disableBlend();
	}

	/**
	 * Draws one button texture and its label at unit position (x, y) under scale pon; the caller
	 * passes label text that is already translated.
	 */
	private void renderSkintButton(float pon, GuiGraphics guiGraphics, PoseStack ps, float x, float y, String component_string)
	{
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		ps.m_85836_();
		ps.m_85841_(pon, pon, pon);
		// The multiply-and-divide factors cancel, so this moves by (x, y) in scaled units and puts
		// the texture's corner at (x*pon, y*pon), the same corner that m_6375_ tests.
		ps.m_252880_(x*(pon*1.5f)/(pon*1.5f), y*pon/pon, 1.0f);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/skintbutton.png"), 0, 0, 0, 0, 126, 17, 126, 17);
		ps.m_85849_();

		// Shrink the label so it fits inside the button
		float sizik = f_96547_.m_92895_(component_string) > 92.8f ? 92.8f / f_96547_.m_92895_(component_string) : 1;
		// sizik is below 1 only when the label is wider than 92.8 units: a 116-wide label gives
		// 92.8/116 = 0.8, so with pon = 2 the text is drawn at scale 1.6.
		float ponDuodeciml = pon * sizik;
		ps.m_85836_();
		ps.m_85841_(ponDuodeciml,ponDuodeciml,ponDuodeciml);
		ps.m_252880_(x*(ponDuodeciml*1.5f)/(ponDuodeciml*1.5f), y*(ponDuodeciml)/(ponDuodeciml), 1.0f);
		// 63 is half of the 126-unit button width, counted in this label's own scale.
		guiGraphics.m_280137_(f_96547_, component_string, 63, 4, -26317);
		ps.m_85849_();
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Only button 0 is hit tested; any other button goes straight to the superclass.
		if(button != 0)
			return super.m_6375_(mouseX, mouseY, button);

		float pon = f_96543_ / 480.0F;

		//Width
		int buttonWidth = (int)(126f * pon);
		// Casting to int truncates, so with pon = 1.3 the 17-unit height becomes 22 rather than
		// 22.1; the bounds tested below include both ends.
		int buttonHeight = (int)(17f * pon);

		//X
		int buttonX = (int)(15f * pon);

		//Y
		int buttonYName = (int)(15f * pon);
		// Each Y must match the y that m_7286_ passes to renderSkintButton for the same button.
		int buttonYGetUp = (int)(80f * pon);
		int buttonYTeleport = (int)(120f * pon);
		int buttonYSpells = (int)(160f * pon);

		// With pon = 2 this box covers x 30..282 and y 160..194.
		if(mouseX >= buttonX && mouseX <= buttonX + buttonWidth && mouseY >= buttonYGetUp && mouseY <= buttonYGetUp + buttonHeight) {
			//Get up
			this.f_96541_.f_91074_.m_6915_();
		}

		// Teleport and Spells send the same packet type and differ only in the last argument (0 or
		// 1).
		if(mouseX >= buttonX && mouseX <= buttonX + buttonWidth && mouseY >= buttonYTeleport && mouseY <= buttonYTeleport + buttonHeight) {
			//Teleport
			SSMRebornMod.PACKET_HANDLER.sendToServer(new GuidingSkintMainPacket(0,0,0,0));
		}

		if(mouseX >= buttonX && mouseX <= buttonX + buttonWidth && mouseY >= buttonYSpells && mouseY <= buttonYSpells + buttonHeight) {
			//Spells
			SSMRebornMod.PACKET_HANDLER.sendToServer(new GuidingSkintMainPacket(0,0,0,1));
		}

		// The superclass still receives every click, including clicks handled above, and its
		// result is returned.
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
