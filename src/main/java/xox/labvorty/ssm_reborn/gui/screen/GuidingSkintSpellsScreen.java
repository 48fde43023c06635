/*
 * Lists the player's unlocked spells in a scrollable left column, shows a description panel for
 * the clicked spell, and lets the player equip it. m_7856_ fills spells and the three slot strings
 * from the player's capability, and m_7286_ and renderSpell draw from them. m_6375_ picks a row
 * and handles the equip button, while m_6050_ moves the two scroll offsets. Equipping sends a
 * GuidingSkintSpellsPacket with the spell name and shifts the local slots at once, so the slot
 * marker updates straight away. The slot strings are static, so every instance shares them and
 * syncData can replace them.
 */
package xox.labvorty.ssm_reborn.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintSpellsMenu;
import xox.labvorty.ssm_reborn.network.GuidingSkintSpellsPacket;

public class GuidingSkintSpellsScreen extends AbstractContainerScreen<GuidingSkintSpellsMenu> {

	/**
	 * Set only by a row click and never cleared here; it gates both the description panel and the
	 * equip button.
	 */
	private boolean spellFocused = false;
	private String focusedSpell = "";
	/**
	 * Whether focusedSpell matched any slot when it was chosen; it hides the equip button and
	 * blocks a second equip.
	 */
	private boolean currentSpellEquipped = false;

	private List<String> spells = new ArrayList<>();
	/**
	 * Static, so values written by syncData or m_7856_ outlive a single screen instance.
	 */
	private static String slotOne = "";
	private static String slotTwo = "";
	private static String slotThree = "";

	/**
	 * Offsets in screen units that m_6050_ keeps at or below zero; 0 shows the top of the list or
	 * of the text.
	 */
	float scroll = 0;
	float descriptionScroll = 0;

	public GuidingSkintSpellsScreen(GuidingSkintSpellsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Replaces all three slots in order; m_6375_ uses it to push a newly equipped spell to the
	 * front.
	 */
	public static void syncData(String spellOne, String spellTwo, String spellThree)
	{
		GuidingSkintSpellsScreen.slotOne = spellOne;
		GuidingSkintSpellsScreen.slotTwo = spellTwo;
		GuidingSkintSpellsScreen.slotThree = spellThree;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float f, int i, int j) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		PoseStack ps = guiGraphics.m_280168_();
		float pon = f_96543_ / 480.0F;
		// sizif is three quarters of f_96544_, and the panel width sizif/0.7619 keeps the
		// texture's ratio, so f_96544_ = 480 gives a panel of 360 high by about 472 wide.
		float sizif = f_96544_ / 4.0F * 3.0F;
		// size, f_96543_/4.5, sets the row width, and size/3.88 sets the row height; renderSpell
		// and m_6375_ use the same formula.
		float size = f_96543_ / 4.5f;

		//Base
		guiGraphics.m_280509_(0, 0, this.f_96543_ / 4, this.f_96544_, 0x99000000);

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		//Описание спеллов
		if(spellFocused)
		{
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/spells_descriptions.png"), (int)(this.f_96543_/2.5),
					this.f_96544_/8,
					0, 0, (int)(sizif / 0.7619), (int)sizif, (int)(sizif / 0.7619), (int)sizif);

			// This region runs from 20*pon below the panel top down to f_96544_/1.4, where the
			// equip button sits, and bounds the description text until the matching m_280618_
			// call.
			guiGraphics.m_280588_(
					(int)(this.f_96543_/2.5),
					(int)(this.f_96544_/8 + (20f * pon)),
					(int)(this.f_96543_/2.5 + (sizif / 0.7619)),
					(int)(this.f_96544_/1.4));

			ps.m_85836_();
			ps.m_85841_(pon,pon,1.0f);
			// Translations are divided by pon because the scale comes first, so the text starts
			// 5*pon right of the panel edge and moves by descriptionScroll times pon.
			ps.m_85837_(
					(this.f_96543_/2.5 + (5f * pon)) / pon,
					(this.f_96544_/8 + (20f * pon) + (descriptionScroll * pon)) / pon,
					1.0);
			// The text comes from the key guiding_skint.data. plus the spell name; 230 is the
			// width argument in pon-scaled units.
			guiGraphics.m_280554_(f_96547_, Component.m_237115_("guiding_skint.data." + focusedSpell), 0, 0, 230, 0xFFFFFF);

			ps.m_85849_();
			guiGraphics.m_280618_();

			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();

			//Equip

			if(!currentSpellEquipped)
			{
				guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/lodespell_equip.png"), (int)(this.f_96543_/1.35),
						(int)(this.f_96544_/1.4),
						0, 0, (int)(size * 0.7), (int)((size / 3.88) * 0.7), (int)(size * 0.7), (int)((size / 3.88) * 0.7));

				String component_equip_string = Component.m_237115_("guiding_skint.spell.equip").getString();
				ps.m_85836_();
				ps.m_85841_(pon,pon,1.0f);
				// x is the button's horizontal middle (its left edge plus half of size*0.7), and y
				// is 5*pon above its vertical middle, both divided by pon for the scale.
				ps.m_85837_((this.f_96543_/1.35 + ((size * 0.7) / 2)) / pon,
						(this.f_96544_/1.4 + (((size / 3.88) * 0.7) / 2) - (5f * pon)) / pon,
						1.0);
				guiGraphics.m_280137_(f_96547_, component_equip_string,
						0, 0, -1);
				ps.m_85849_();
			}
		}

		//Спеллз
		ps.m_85836_();
		ps.m_85841_(pon,pon,1.0f);
		// Dividing by pon before the scale places the header at (f_96543_/8, f_96544_/16) on
		// screen, the middle of the left column.
		ps.m_85837_(this.f_96543_/8.0 / pon,this.f_96544_/16.0 / pon,1.0);
		guiGraphics.m_280137_(f_96547_, Component.m_237115_("guiding_skint.spells").getString(), 0, 0, -1);
		ps.m_85849_();

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		//Скроллбл
		guiGraphics.m_280588_(0, this.f_96544_/8, this.f_96543_ / 4, this.f_96544_);

		for(int spellIterated = 0; spellIterated < spells.size(); spellIterated++)
		{
			renderSpell(guiGraphics, ps, spellIterated, spells.get(spellIterated), pon, scroll);
		}

		guiGraphics.m_280618_();

		RenderSystem.disableBlend();
	}

	private void renderSpell(GuiGraphics guiGraphics, PoseStack ps, int iteration, String unlocYNazvanie,float pon, float skrolotron)
	{
		float size = f_96543_ / 4.5f;
		// The row step is the row height plus a 2*pon gap: with f_96543_ = 960 (pon 2, size about
		// 213.3), f_96544_ = 480 and scroll 0, row 2 starts at 2*(55.0+4)+60, about 178.
		float y = ((size / 3.88f) + (2f * pon)) * iteration + skrolotron + (this.f_96544_/8f);

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		//Фон
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/spell_background_base.png"),
				(int)(10f * pon), (int)y,0, 0, (int)size, (int)(size / 3.88), (int)size, (int)(size / 3.88));
		//Иконка спелла
		ResourceLocation iconResource = getSpellIcon(unlocYNazvanie);
		guiGraphics.m_280163_(iconResource, (int)(15f * pon), (int)(y + (5f * pon)), 0, 0,
				(int)(16f * pon), (int)(16f * pon), (int)(16f * pon), (int)(16f * pon));

		//Отметка выбранного спелла
		if(unlocYNazvanie.equals(slotOne) || unlocYNazvanie.equals(slotTwo) || unlocYNazvanie.equals(slotThree))
		{
			// The marker appears at the column's left edge when the spell is in any of the three
			// slots.
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/selected_spell.png"), (int)(0 * pon), (int)(y + (8f * pon)), 0, 0,
					(int)(8f * pon), (int)(8f * pon), (int)(8f * pon), (int)(8f * pon));
		}

		//Название
		float sizik = pon;
		String componentNameString = (Component.m_237115_("guiding_skint.spell." + unlocYNazvanie).getString());
		// Names wider than 78 units are shrunk, so a 104-wide name is drawn at pon*0.75.
		if(f_96547_.m_92895_(componentNameString) > 78) sizik = sizik * (78.0f / f_96547_.m_92895_(componentNameString));

		ps.m_85836_();
		ps.m_85841_(sizik,sizik,1.0f);
		// Dividing by sizik puts the text, after scaling, at x = 10*pon + size*0.64 and 9*pon
		// above the row's vertical middle.
		ps.m_252880_(((10f * pon) + ((size * 1.28f)) / 2) / sizik, (y + (((size / 3.88f)) / 2) - (9f * pon)) / sizik, 0.0f);
		guiGraphics.m_280137_(f_96547_,componentNameString, 0, 0, -1);
		ps.m_85849_();
	}

	/**
	 * Icons are looked up as ssm_reborn:textures/screen/skint/ plus the spell name plus .png, so
	 * each spell needs a texture of that name in that folder.
	 */
	private ResourceLocation getSpellIcon(String spellName)
	{
		return new ResourceLocation("ssm_reborn:textures/screen/skint/" + spellName + ".png");
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		float size = f_96543_ / 4.5f;
		float guiSizik = f_96543_ / 480.0F;
		float displace = f_96544_/8;

		// Only button 0 selects rows or equips; any other button only reaches the superclass.
		if(button == 0)
		{
			//Нажатие по спеллам
			for(int spellIterated = 0; spellIterated < spells.size(); spellIterated++) {
				// This test repeats renderSpell's row y formula and size, so a layout change must
				// be made in both places.
				if (mouseX >= (10f * guiSizik) && mouseX <= (10f * guiSizik) + size &&
						mouseY >= (((size / 3.88) + (2f * guiSizik)) * spellIterated + (scroll + guiSizik) + displace)
						&& mouseY <= (((size / 3.88) + (2f * guiSizik)) * spellIterated + (scroll + guiSizik) + displace) + (size / 3.88)) {
					spellFocused = true;
					focusedSpell = spells.get(spellIterated);

					// A new selection always shows its description from the top.
					descriptionScroll = 0.0F;

					// The equipped state is worked out again from the slots, so a spell already in
					// a slot shows no equip button.
					if(spells.get(spellIterated).equals(slotOne) ||
							spells.get(spellIterated).equals(slotTwo) ||
							spells.get(spellIterated).equals(slotThree)) currentSpellEquipped = true;
					else currentSpellEquipped = false;

					super.m_6375_(mouseX, mouseY, button);
				}
			}

			//Нажатие выбрать
			if(mouseX >= (this.f_96543_ / 1.35) && mouseX <= (this.f_96543_ / 1.35) + (size * 0.7) &&
					mouseY >= (this.f_96544_ / 1.4) && mouseY <= (this.f_96544_ / 1.4) + ((size / 3.88) * 0.7)) {
				// The click is ignored when nothing is focused or the spell is already equipped,
				// so one click sends at most one packet.
				if(spellFocused && !currentSpellEquipped)
				{
					currentSpellEquipped = true;
					SSMRebornMod.PACKET_HANDLER.sendToServer(new GuidingSkintSpellsPacket(focusedSpell));
					// Shifts the slots locally: with slots A, B, C, equipping D gives D, A, B, and
					// C leaves the local slots.
					syncData(focusedSpell, slotOne, slotTwo);
					super.m_6375_(mouseX, mouseY, button);
				}
			}
		}

		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {

		float sizif = f_96544_ / 4.0F * 3.0F;

		//Список спеллов
		if((mouseX >= 0 && mouseX <= this.f_96543_/4.0) && (mouseY >= 0 && mouseY <= this.f_96544_)) {
			// Each unit of delta moves the list 4 units, and the upper bound of 0 stops it
			// scrolling above its first row.
			scroll = (float) Mth.m_14008_(scroll + (delta * 4), -Float.MAX_VALUE, 0.0);
		}

		//Тексты для спеллс
		if((mouseX >= (this.f_96543_/2.5) && mouseX <= (this.f_96543_/2.5 + (sizif / 0.7619))) &&
				((mouseY >= (this.f_96544_/8)) && mouseY <= (this.f_96544_/8 + (sizif)))) {
			// The test covers the whole panel box, from f_96544_/8 down by sizif, so wheel input
			// over the panel header also scrolls the text.
			descriptionScroll = (float) Mth.m_14008_(descriptionScroll + (delta * 4), -Float.MAX_VALUE, 0.0);
		}

		return super.m_6050_(mouseX, mouseY, delta);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

	@Override
	public void m_7856_()
	{
		super.m_7856_();
		// Falls back to a new PlayerVariables when the player has no such capability.
		SSMRebornPlayerVariables.PlayerVariables playerVariables = f_97732_.player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());

		//Спеллы которые разблочны
		spells = playerVariables.spells;

		//Слоты (даже если их нету, они пустые)
		slotOne = playerVariables.spell_slot_one;
		// The slots are overwritten every time m_7856_ runs, which replaces anything set earlier
		// through syncData.
		slotTwo = playerVariables.spell_slot_two;
		slotThree = playerVariables.spell_slot_three;
	}
}
