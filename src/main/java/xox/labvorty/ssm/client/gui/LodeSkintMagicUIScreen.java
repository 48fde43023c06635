/*
 * Shows the player's spells in a scrollable left column, a description panel for the spell that
 * was clicked, and an equip button that reports the choice to the server. syncSpells stores
 * parallel owner-name and spell-type lists, and m_7856_ keeps only the spell types whose owner
 * matches the player's name in trueSpellList. It also reads the three equipped slot names from the
 * player capability. Drawing and clicking compute the same row rectangles from width and height,
 * so any change to one must be copied to the other. Wheel scrolling changes the two scroll offsets
 * that both use.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.LodeSkintMagicUIButtonMessage;
import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm.world.inventory.LodeSkintMagicUIMenu;

public class LodeSkintMagicUIScreen extends AbstractContainerScreen<LodeSkintMagicUIMenu> {
	private final static HashMap<String, Object> guistate = LodeSkintMagicUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance shares it; the constructor sets it from the entity's display
	 * string, and m_7856_ compares each owner entry against it.
	 */
	public static String name;
	/**
	 * ownerName and spellType are parallel: index i of one pairs with index i of the other, so
	 * spellType must be at least as long as ownerName or m_7856_ fails on spellType.get(i).
	 */
	public static List<String> ownerName = new ArrayList<>();
	public static List<String> spellType = new ArrayList<>();
	/**
	 * Filtered spell types for the current player. It is cleared and rebuilt on each m_7856_ call
	 * and read by both drawing and click handling.
	 */
	public static List<String> trueSpellList = new ArrayList<>();
	/**
	 * Pixel offset added to every row's y position. The wheel handler moves it in steps of 4 and
	 * only raises it while it is negative, so starting from 0 it stays a multiple of 4 at or below
	 * 0.
	 */
	public int uiScrollAmount = 0;
	public int descriptionScrollAmount = 0;
	/**
	 * Set to true by clicking a row; nothing in this class sets it back to false, so the
	 * description panel stays once any spell has been picked.
	 */
	public boolean spelllFocus = false;
	public String currentSpell = "";
	/**
	 * Names of the three equipped spells, read from the capability in m_7856_; rows matching any
	 * of them get a marker, and selecting one hides the equip button.
	 */
	public String slot1 = "";
	public String slot2 = "";
	public String slot3 = "";
	public boolean isSelectedSpellEquipped = false;

	public LodeSkintMagicUIScreen(LodeSkintMagicUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
		name = this.entity.m_7755_().getString();
	}
	/**
	 * Stores the given list references, so later changes made by the caller through those lists
	 * are visible here. trueSpellList only reflects them after the next m_7856_ call.
	 */
	public static void syncSpells(List<String> ownerNameF, List<String> spellTypeF) {
		ownerName = ownerNameF;
		spellType = spellTypeF;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		PoseStack mx = guiGraphics.m_280168_();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		guiGraphics.m_280509_(0, 0, (int) (this.f_96543_ /4), this.f_96544_, -1728053248);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		String LOREM_IPSUM = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam euismod, nisl eget aliquam ultricies, nunc nisl aliquet nunc, quis aliquam nisl nunc eu nisl. Nullam euismod, nisl eget aliquam ultricies, nunc nisl aliquet nunc, quis aliquam nisl nunc eu nisl. Sed euismod, nisl eget aliquam ultricies, nunc nisl aliquet nunc, quis aliquam nisl nunc eu nisl.";
		// Shared layout values: size is the row width, size/3.88 the row height, guiSizik the
		// scale against a 480-wide screen, and sizif three quarters of the height. At width 960
		// this gives guiSizik 2, size ≈213.3 and row height ≈55.0.
		float size = ((float) this.f_96543_/4.5F);
		float guiSizik = ((float) this.f_96543_ / (float) 480);
		float sizif = ((float) this.f_96544_ / (float) 4)*3;
		if (spelllFocus) {
			// Description panel at x = width/2.5, y = height/8; it is sizif tall and sizif/0.7619
			// wide, and the wheel handler tests the same box.
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/spells_descriptions.png"), (int)((float) this.f_96543_ / 2.5), (int)((float)this.f_96544_/8), 0, 0, (int)(sizif/0.7619), (int)sizif, (int)(sizif/0.7619), (int)sizif);
			guiGraphics.m_280588_((int)((float) this.f_96543_ / 2.5), (int)((this.f_96544_/8) + (20*guiSizik)), (int)((float) this.f_96543_/2.5 + sizif/0.7619), (int)((float)this.f_96544_/1.4));
			mx.m_85836_();
			mx.m_85841_(guiSizik, guiSizik, 1);
			// Offsets are divided by guiSizik because the preceding call multiplies by guiSizik;
			// this lands the text at 5*guiSizik right of the panel edge and 20*guiSizik below its
			// top. A negative descriptionScrollAmount moves the text upward.
			mx.m_85837_((((float) this.f_96543_ / 2.5)+(5*guiSizik))/guiSizik, ((this.f_96544_/8)+(20*guiSizik)+(descriptionScrollAmount*guiSizik))/guiSizik, 1);
			// The description text key is "lodemagic.data." plus the selected spell name, wrapped
			// at 230 units in the scaled space.
			guiGraphics.m_280554_(this.f_96547_, Component.m_237115_("lodemagic.data." + currentSpell), 0, 0, 230, 16777215);
			mx.m_85849_();
			guiGraphics.m_280618_();
			if (!isSelectedSpellEquipped) {
				// The equip button sits at x = width/1.35, y = height/1.4, sized 0.7*size by 0.7
				// times the row height; the click handler tests exactly this box.
				guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/lodespell_equip.png"), (int)((float) this.f_96543_ / 1.35), (int)((float)this.f_96544_/1.4), 0, 0, (int)(size*0.7), (int)((size / 3.88)*0.7), (int)(size*0.7), (int)((size / 3.88)*0.7));
				String componentEquip = Component.m_237115_("lodemagic.key.equip").getString();
				mx.m_85836_();
				mx.m_85841_(guiSizik, guiSizik, 1);
				mx.m_85837_((((float) this.f_96543_ / 1.35)+(0.7*size)/2)/guiSizik, (((float)this.f_96544_/1.4)+((size / 3.88)*0.7)/2-(5*guiSizik))/guiSizik, 1);
				guiGraphics.m_280137_(this.f_96547_, componentEquip, 0, 0, -1);
				mx.m_85849_();
			}
		}
		mx.m_85836_();
		mx.m_85841_(guiSizik, guiSizik, 1);
		mx.m_85837_(((this.f_96543_ / 8))/guiSizik, ((this.f_96544_/16))/guiSizik, 1);
		guiGraphics.m_280137_(this.f_96547_, Component.m_237115_("lodemagic.key.spells").getString(), 0, 0, -1);
		mx.m_85849_();
		// The list area covers the left quarter from height/8 down, matching the panel filled
		// earlier.
		guiGraphics.m_280588_(0, ((int)(this.f_96544_/8)), (int)(this.f_96543_/4), this.f_96544_);
		for (int i = 0; i < trueSpellList.size(); i++) {
			String presetString = "lodemagic.key." + trueSpellList.get(i);
			String renderedText = Component.m_237115_(presetString).getString();
			float sizeMod1 = 1;
			float sizeMod = 1;
			// Labels wider than 78 units are shrunk to fit: a 117-wide label gets 78/117 ≈ 0.667,
			// then multiplied by guiSizik and 0.9.
			if (this.f_96547_.m_92895_(renderedText)>78) {
				sizeMod1 = ((float)78/this.f_96547_.m_92895_(renderedText));
			}
			sizeMod = (float)((guiSizik)*0.9*sizeMod1);
			// Row i's top is i*(rowHeight + 2*guiSizik) + uiScrollAmount + guiSizik + height/8. At
			// 960×540 with no scroll, the row height is ≈55.0 and the step ≈59.0, so row 1 starts
			// at 59 + 2 + 67 = 128.
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/spell_background_base.png"), (int) (10*guiSizik), (int)((((size / 3.88)+2*guiSizik) * i) + (uiScrollAmount+(guiSizik)) + (this.f_96544_/8)), 0, 0, (int) size, (int) (size / 3.88), (int) size, (int) (size / 3.88));
			// Any spell name not matched below keeps the daggers icon.
			String renderThis = "ssm_reborn:textures/screens/daggers_magic.png";
			if (trueSpellList.get(i).equals("void_dagger")) {
				renderThis = "ssm_reborn:textures/screens/daggers_magic.png";
			}
			if (trueSpellList.get(i).equals("rejection")) {
				renderThis = "ssm_reborn:textures/screens/rejection_magic.png";
			}
			if (trueSpellList.get(i).equals("void_lightning")) {
				renderThis = "ssm_reborn:textures/screens/lightning_spell_icon.png";
			}
			if (trueSpellList.get(i).equals("sanguimantic_breathing")) {
				renderThis = "ssm_reborn:textures/screens/sanguimantic_breathing.png";
			}
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			// The icon is drawn tinted green, and the color is reset right after so that later
			// draws are not tinted.
			RenderSystem.setShaderColor(0,1,0,1);
			guiGraphics.m_280163_(new ResourceLocation(renderThis), (int) (15*guiSizik), (int)((((size / 3.88)+2*guiSizik) * i) + (uiScrollAmount+(guiSizik)) + (this.f_96544_/8) + (5*guiSizik)), 0, 0, (int) (16*guiSizik), (int) (16*guiSizik), (int) (16*guiSizik), (int) (16*guiSizik));
			RenderSystem.setShaderColor(1,1,1,1);
			
			if (trueSpellList.get(i).equals(slot1) || trueSpellList.get(i).equals(slot2) || trueSpellList.get(i).equals(slot3)) {
				guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/selected_spell.png"), (int) (0*guiSizik), (int)((((size / 3.88)+2*guiSizik) * i) + (uiScrollAmount+(guiSizik)) + (this.f_96544_/8) + (8*guiSizik)), 0, 0, (int) (8*guiSizik), (int) (8*guiSizik), (int) (8*guiSizik), (int) (8*guiSizik));
			}
			mx.m_85836_();
			mx.m_85841_(sizeMod, sizeMod, 1);
			// The label is placed at x = 10*guiSizik + 0.64*size, and vertically at the row middle
			// less 9*guiSizik, divided by sizeMod to undo the scale applied just before.
			mx.m_85837_(((10*guiSizik)+(size*1.28)/2)/sizeMod, ((((size / 3.88)+2*guiSizik) * i) + (uiScrollAmount+(guiSizik)) + (size / 3.88)/2 - (9*guiSizik) + (this.f_96544_/8))/sizeMod, 1);
			guiGraphics.m_280137_(this.f_96547_, renderedText, 0, 0, -1);
			mx.m_85849_();
		}
		guiGraphics.m_280618_();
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
		// These values must equal those used in drawing, or clicks will miss the rows that were
		// drawn.
		float size = ((float) this.f_96543_/4.5F);
		float guiSizik = ((float) this.f_96543_ / (float) 480);
		float displace = (this.f_96544_/8);
		if (button == 0) {
			for (int i = 0; i < trueSpellList.size(); i++) {
				// The hit box is the same rectangle drawn for row i, including uiScrollAmount.
				// Each matching row updates the selection, so if boxes overlap, the last match
				// wins.
				if (mouseX >= (10*guiSizik) && mouseX <= (10*guiSizik)+size && mouseY >= (((size / 3.88) + 2*guiSizik) * i) + (uiScrollAmount+(guiSizik)) + displace && mouseY <= (((size / 3.88) + 2*guiSizik) * i) + (uiScrollAmount+(guiSizik)) + displace + (size / 3.88)) {
					spelllFocus = true;
					currentSpell = trueSpellList.get(i);
					// Records whether the clicked spell already sits in a slot, which decides
					// whether the equip button is drawn and accepted.
					if (!trueSpellList.get(i).equals(slot1) && !trueSpellList.get(i).equals(slot2) && !trueSpellList.get(i).equals(slot3)) {
						isSelectedSpellEquipped = false;
					}
					else {
						isSelectedSpellEquipped = true;
					}
					super.m_6375_(mouseX, mouseY, button);
				}
			}

			// Only accepted while a spell is focused and not yet equipped. The message carries
			// action 0 and the spell name to the server, and handleButtonAction runs the same
			// action on the client entity.
			if (spelllFocus && !isSelectedSpellEquipped && mouseX >= (float)this.f_96543_/1.35 && mouseX <= ((float)this.f_96543_/1.35)+(0.7*size) && mouseY >= ((float)this.f_96544_/1.4) && mouseY <= ((float)this.f_96544_/1.4)+((size / 3.88)*0.7)) {
				this.f_96541_.f_91074_.m_6915_();
				SSMRebornMod.PACKET_HANDLER.sendToServer(new LodeSkintMagicUIButtonMessage(0, x, y, z, currentSpell));
				LodeSkintMagicUIButtonMessage.handleButtonAction(entity, 0, x, y, z, currentSpell);
				super.m_6375_(mouseX, mouseY, button);
			}
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}


	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		float sizif = ((float) this.f_96544_ / (float) 4)*3;
		// Left-quarter list area: each wheel notch moves the list by 4. Upward moves are allowed
		// only while the offset is negative, so it never goes above 0; there is no lower limit.
		if (mouseX >= 0 && mouseX <= (this.f_96543_/4) && mouseY >= 0 && mouseY <= this.f_96544_) {
			if (delta > 0 && uiScrollAmount<0) {
				uiScrollAmount+=4;
			}
			if (delta < 0) {
				uiScrollAmount-=4;
			}
		}
		// Uses the same box as the description panel; the offset follows the same 4-step rule and
		// 0 ceiling as the list.
		if (mouseX >= (float) this.f_96543_ / 2.5 && mouseX <= (float) this.f_96543_/2.5 + sizif/0.7619 && mouseY >= this.f_96544_/8 && mouseY <= (this.f_96544_)/8 + sizif) {

			if (delta > 0 && descriptionScrollAmount<0) {
				descriptionScrollAmount+=4;
			}
			if (delta < 0) {
				descriptionScrollAmount-=4;
			}
		}
		// Returns true whether or not the pointer was over a scrollable area.
		return true;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Clearing first prevents duplicate entries when this method runs again; each spell type
		// whose owner equals name is kept and logged.
		trueSpellList.clear();
		for (int i = 0; i < ownerName.size(); i++) {
			if (ownerName.get(i).equals(name)) {
				trueSpellList.add(spellType.get(i));
				SSMRebornMod.LOGGER.info(spellType.get(i));
			}
		}
		// Each slot does its own capability lookup; when the capability is absent, a new default
		// PlayerVariables supplies the value.
		slot1 = ((SsmRebornModVariables.PlayerVariables) entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot1;
		slot2 = ((SsmRebornModVariables.PlayerVariables) entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot2;
		slot3 = ((SsmRebornModVariables.PlayerVariables) entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).MagicSlot3;
	}
}
