/*
 * Shows up to three magic slot cards taken from the player's capability fields MagicSlot1 to
 * MagicSlot3, and lets a left click pick one of them. m_7856_ loads the slot strings, marks which
 * are non-blank, counts them and spreads their centre x positions across f_96543_. On each call,
 * m_88315_ sets a highlight flag for each slot whose box holds the mouse. m_181908_ turns those
 * flags into a per-slot size that eases between 1.0 and 1.1, and m_7286_ draws each existing card
 * at that size. A click inside a card sends its index 0, 1 or 2 to the server, runs the same
 * action locally and then calls m_6915_.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.MagicCardsButtonMessage;
import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm.world.inventory.MagicCardsMenu;

public class MagicCardsScreen extends AbstractContainerScreen<MagicCardsMenu> {
	private final static HashMap<String, Object> guistate = MagicCardsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_magic_slot;
	// Player Stored Data
	public String slot1 = "";
	public String slot2 = "";
	public String slot3 = "";
	/**
	 * Scale factor for each card, changed by m_181908_ and multiplied with sizeMod in m_7286_;
	 * only the drawn card grows, while the hit and highlight boxes keep their unscaled 27 by 32
	 * half extents.
	 */
	public float slot1size = 1.0f;
	public float slot2size = 1.0f;
	public float slot3size = 1.0f;
	public boolean isSlot1hghlt = false;
	public boolean isSlot2hghlt = false;
	public boolean isSlot3hghlt = false;
	public boolean slot1Exist = false;
	public boolean slot2Exist = false;
	public boolean slot3Exist = false;
	/**
	 * Centre x of each card in screen pixels, set only in m_7856_ and read by the hit tests and
	 * the drawing; a slot that does not exist keeps its previous value.
	 */
	public float slot1X = 0;
	public float slot2X = 0;
	public float slot3X = 0;
	/**
	 * Reset to zero in m_7856_ before counting, so it ranges from 0 to 3 and selects the layout.
	 */
	public int amountOfSlots = 0;
	// General Data
	public float sizeMod = this.f_96543_/480f;

	public MagicCardsScreen(MagicCardsMenu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Each box is centred on the slot x and on half of f_96544_, reaching 27*sizeMod to each
		// side and 32*sizeMod up and down; with sizeMod 2 and slot1X 240, x from 186 to 294
		// counts. The flags are recomputed on every call, so they drop back to false as soon as
		// the mouse leaves.
		if (mouseX >= slot1X - (27*sizeMod) && mouseX <= slot1X + (27*sizeMod) && mouseY <= (this.f_96544_/2) + (32*sizeMod) && mouseY >= (this.f_96544_/2) - (32*sizeMod)) isSlot1hghlt = true;
		else isSlot1hghlt = false;
		
		if (mouseX >= slot2X - (27*sizeMod) && mouseX <= slot2X + (27*sizeMod) && mouseY <= (this.f_96544_/2) + (32*sizeMod) && mouseY >= (this.f_96544_/2) - (32*sizeMod)) isSlot2hghlt = true;
		else isSlot2hghlt = false;
		
		if (mouseX >= slot3X - (27*sizeMod) && mouseX <= slot3X + (27*sizeMod) && mouseY <= (this.f_96544_/2) + (32*sizeMod) && mouseY >= (this.f_96544_/2) - (32*sizeMod)) isSlot3hghlt = true;
		else isSlot3hghlt = false;
		
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		PoseStack ps = guiGraphics.m_280168_();
		// Sizes
		float sm1 = sizeMod*slot1size;
		float sm2 = sizeMod*slot2size;
		float sm3 = sizeMod*slot3size;
		// Blending is switched on for the card textures and switched off again at the end, so it
		// does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Renders
		// Slot 1
		if (slot1Exist) {
			// The push and pop around each card keep its scale and shift from piling onto the next
			// card. The shift comes after the scale, so it is divided by sm1 and lands at screen x
			// slot1X - 27*sm1; the 54 wide texture then spans 54*sm1 and is centred on slot1X.
			ps.m_85836_();
			ps.m_85841_(sm1, sm1, sm1);
			ps.m_252880_((slot1X-27*sizeMod*slot1size)/sm1,(this.f_96544_/2 - 32*sizeMod*slot1size)/sm1,1);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_slot.png"), 0, 0, 0, 0, 54, 68, 54, 68);
			
			// Each icon is drawn 29 by 29 at offset 12,17 inside the card; a slot string that
			// matches none of these four names shows an empty card.
			if (slot1.equals("void_dagger")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/daggers_magic.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot1.equals("rejection")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/rejection_magic.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot1.equals("void_lightning")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/lightning_spell_icon.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot1.equals("sanguimantic_breathing")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/sanguimantic_breathing.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			
			ps.m_85849_();
		}
		// Slot 2
		if (slot2Exist) {
			// Same placement as slot 1, using slot2X and sm2.
			ps.m_85836_();
			ps.m_85841_(sm2, sm2, sm2);
			ps.m_252880_((slot2X-27*sizeMod*slot2size)/sm2,(this.f_96544_/2 - 32*sizeMod*slot2size)/sm2,1);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_slot.png"), 0, 0, 0, 0, 54, 68, 54, 68);

			if (slot2.equals("void_dagger")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/daggers_magic.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot2.equals("rejection")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/rejection_magic.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot2.equals("void_lightning")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/lightning_spell_icon.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot2.equals("sanguimantic_breathing")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/sanguimantic_breathing.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			
			ps.m_85849_();
		}
		// Slot 3
		if (slot3Exist) {
			ps.m_85836_();
			ps.m_85841_(sm3, sm3, sm3);
			ps.m_252880_((slot3X-27*sizeMod*slot3size)/sm3,(this.f_96544_/2 - 32*sizeMod*slot3size)/sm3,1);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/magic_slot.png"), 0, 0, 0, 0, 54, 68, 54, 68);
			
			if (slot3.equals("void_dagger")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/daggers_magic.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot3.equals("rejection")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/rejection_magic.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot3.equals("void_lightning")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/lightning_spell_icon.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			if (slot3.equals("sanguimantic_breathing")) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/sanguimantic_breathing.png"), 12, 17, 0, 0, 29, 29, 29, 29);
			ps.m_85849_();
		}
		
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 triggers m_6915_ and reports the key as handled, so the parent never sees
		// it; any other key falls through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}
	
	@Override
	protected void m_181908_() {
		// Slot 1 animation
		if (isSlot1hghlt) {
			// While highlighted, the size steps up 0.02 per call toward 1.1, and otherwise steps
			// back toward 1.0, so going from 1.0 to 1.1 takes about five calls.
			if (slot1size < 1.1f) slot1size=slot1size+0.02f;
		} else
			if (slot1size > 1.0f) slot1size=slot1size-0.02f;
		//Slot 2 animation
		if (isSlot2hghlt) {
			if (slot2size < 1.1f) slot2size=slot2size+0.02f;
		} else
			if (slot2size > 1.0f) slot2size=slot2size-0.02f;
		// Slot 3 animation
		if (isSlot3hghlt) {
			if (slot3size < 1.1f) slot3size=slot3size+0.02f;
		} else
			if (slot3size > 1.0f) slot3size=slot3size-0.02f;
	}

	/**
	 * The body is empty, so nothing from the parent's version of this method is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Only button 0 is handled here, and the three boxes use the same bounds as the highlight
		// check. Each hit sends a MagicCardsButtonMessage with the slot index to the server and
		// also runs handleButtonAction on the client with the same values. Every click is still
		// passed to the parent afterwards.
		if (button == 0) {
			if (mouseX >= slot1X - (27*sizeMod) && mouseX <= slot1X + (27*sizeMod) && mouseY <= (this.f_96544_/2) + (32*sizeMod) && mouseY >= (this.f_96544_/2) - (32*sizeMod)) {
				//Slot 1
				SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsButtonMessage(0, x, y, z));
				MagicCardsButtonMessage.handleButtonAction(entity, 0, x, y, z);
				this.f_96541_.f_91074_.m_6915_();
			}
			if (mouseX >= slot2X - (27*sizeMod) && mouseX <= slot2X + (27*sizeMod) && mouseY <= (this.f_96544_/2) + (32*sizeMod) && mouseY >= (this.f_96544_/2) - (32*sizeMod)) {
				// Slot 2
				SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsButtonMessage(1, x, y, z));
				MagicCardsButtonMessage.handleButtonAction(entity, 1, x, y, z);
				this.f_96541_.f_91074_.m_6915_();
			}
			if (mouseX >= slot3X - (27*sizeMod) && mouseX <= slot3X + (27*sizeMod) && mouseY <= (this.f_96544_/2) + (32*sizeMod) && mouseY >= (this.f_96544_/2) - (32*sizeMod)) {
				// Slot 3
				SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsButtonMessage(2, x, y, z));
				MagicCardsButtonMessage.handleButtonAction(entity, 2, x, y, z);
				this.f_96541_.f_91074_.m_6915_();
			}
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		
		amountOfSlots = 0;
		
		// If the capability is absent, a new PlayerVariables instance supplies the value instead.
		slot1=entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new SsmRebornModVariables.PlayerVariables()).MagicSlot1;
		slot2=entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new SsmRebornModVariables.PlayerVariables()).MagicSlot2;
		slot3=entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new SsmRebornModVariables.PlayerVariables()).MagicSlot3;
		
		// A blank string marks an empty slot; each non-blank slot is flagged and counted.
		if (slot1.isBlank()) slot1Exist = false;
		else {amountOfSlots++;slot1Exist = true;}
		if (slot2.isBlank()) slot2Exist = false;
		else {amountOfSlots++;slot2Exist = true;}
		if (slot3.isBlank()) slot3Exist = false;
		else {amountOfSlots++;slot3Exist = true;}
		
		// When no slot is filled, m_6915_ is called and the layout below places nothing.
		if (amountOfSlots == 0) this.f_96541_.f_91074_.m_6915_();
		
		// A single card sits at half of f_96543_. Two cards sit at one third and two thirds, and
		// only one of the pair checks can match. Three cards sit at the quarters. With 960 this
		// gives 480; 320 and 640; or 240, 480 and 720.
		if (amountOfSlots == 1) {
			if (slot1Exist) slot1X = f_96543_/2;
			if (slot2Exist) slot2X = f_96543_/2;
			if (slot3Exist) slot3X = f_96543_/2;
		}
		if (amountOfSlots == 2) {
			if (slot1Exist && slot2Exist) {slot1X = (f_96543_/3);slot2X = f_96543_-(f_96543_/3);}
			if (slot1Exist && slot3Exist) {slot1X = (f_96543_/3);slot3X = f_96543_-(f_96543_/3);}
			if (slot2Exist && slot3Exist) {slot2X = (f_96543_/3);slot3X = f_96543_-(f_96543_/3);}
		}
		if (amountOfSlots == 3 && slot1Exist && slot2Exist && slot3Exist) {
			slot1X = (f_96543_/4)*1;
			slot2X = (f_96543_/4)*2;
			slot3X = (f_96543_/4)*3;
		}
		// Recomputed on every call, so the hit boxes and the drawing follow the current f_96543_
		// together with the slot positions above.
		sizeMod = f_96543_/480f;
	}
}
