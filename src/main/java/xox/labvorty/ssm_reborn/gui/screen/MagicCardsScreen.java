/*
 * Shows the player's equipped spells as up to three cards spread across the middle of the screen
 * and enlarges a card while the cursor is over it. A click on a card casts its spell by sending
 * the spell name to the server in a MagicCardsSpellPacket. m_7856_ rebuilds cards and the parallel
 * cardsScale list from the three slots and skips blank slots, so index i in both lists refers to
 * the same card. m_88315_ advances the hover scale, m_7286_ draws with it, and m_6375_ hit tests
 * at the same getCardX positions.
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
import net.minecraft.world.entity.player.Inventory;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.gui.menu.MagicCardsMenu;
import xox.labvorty.ssm_reborn.network.MagicCardsSpellPacket;

//Понель для карт-спеллов
public class MagicCardsScreen extends AbstractContainerScreen<MagicCardsMenu> {

	/**
	 * Slot names copied by the last m_7856_ call; drawing and clicks read cards instead.
	 */
	private String spellOne = "";
	private String spellTwo = "";
	private String spellThree = "";

	/**
	 * Scale for each card, kept the same length and order as cards.
	 */
	private List<Float> cardsScale = new ArrayList<>();
	private List<String> cards = new ArrayList<>();

	public MagicCardsScreen(MagicCardsMenu container, Inventory inventory, Component text)
	{
		super(container, inventory, text);
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		float pixel = f_96543_ / 480.0F;

		//Анимация увеличения спелл-картоны
		for(int cardIterated = 0; cardIterated < cards.size(); cardIterated++)
		{
			int cardX = getCardX(cardIterated, cards.size());
			int cardY = f_96544_ / 2;

			// The hover box is 54*pixel wide and 64*pixel high around (cardX, f_96544_/2); a
			// card's scale does not enlarge it.
			if(cardX - (27f * pixel) <= mouseX && mouseX <= cardX + (27f * pixel) &&
					cardY - (32f * pixel) <= mouseY && mouseY <= cardY + (32f * pixel))
			{
				// The scale moves by 0.02 per call of this method, so going from 1.0 toward 1.1
				// takes about five calls, and the speed depends on how often it runs.
				if(cardsScale.get(cardIterated) < 1.1f) cardsScale.set(cardIterated, cardsScale.get(cardIterated) + 0.02f);
			}
			else
			{
				if(cardsScale.get(cardIterated) > 1.0f) cardsScale.set(cardIterated, cardsScale.get(cardIterated) - 0.02f);
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float f, int i, int j) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();


		PoseStack ps = guiGraphics.m_280168_();
		float pixel = f_96543_ / 480.0F;

		//Рендер спелл-картоны
		for(int cardIterated = 0; cardIterated < cards.size(); cardIterated++)
		{
			int cardX = getCardX(cardIterated, cards.size());
			int cardY = f_96544_ / 2;
			// Translating by (cardX - 27*pixel*scale)/scale after scaling puts the card's top-left
			// corner at cardX - 27*pixel*scale on screen.
			float scale = cardsScale.get(cardIterated);

			ps.m_85836_();
			//Scale
			ps.m_85841_(scale, scale, scale);
			//Translate
			ps.m_252880_(
					(cardX - (27f * pixel * scale)) / scale,
					(cardY - (32f * pixel * scale)) / scale,
					1.0f);

			//Бэкграунд карты
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/magic_slot.png"), 0, 0, 0, 0, 54, 68, 54, 68);
			//Бэкграунд спелла
			if(!cards.get(cardIterated).isBlank()) guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screen/skint/" + cards.get(cardIterated) + ".png"), 12, 17, 0, 0, 29, 29, 29, 29);

			ps.m_85849_();
		}


		RenderSystem.disableBlend();
	}

	//Если нажали то скастовали спелл
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Only button 0 casts.
		if(button == 0)
		{
			float sizik = f_96543_ / 480.0F;

			for(int cardIterated = 0; cardIterated < cards.size(); cardIterated++)
			{
				int cardX = getCardX(cardIterated, cards.size());
				int cardY = f_96544_ / 2;

				if(cardX - (27f * sizik) <= mouseX && mouseX <= cardX + (27f * sizik) &&
						cardY - (32f * sizik) <= mouseY && mouseY <= cardY + (32f * sizik))
				{
					this.f_96541_.f_91074_.m_6915_();
					//Каст спелла вызываем шествие пекета
					SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsSpellPacket(cards.get(cardIterated)));
					// The loop stops at the first card hit, so one click casts at most one spell.
					break;
				}
			}
		}

		return super.m_6375_(mouseX, mouseY, button);
	}

	private int getCardX(int cardIterated, int cardCount)
	{
		// Card centres split f_96543_ into cardCount+1 equal gaps with integer division: 960 with
		// three cards gives 240, 480 and 720, and one card gives 480 by either branch.
		if(cardCount == 1) return (this.f_96543_ / 2);
		else return (this.f_96543_ / (cardCount + 1)) * (cardIterated + 1);
	}

	@Override
	protected void m_280003_(GuiGraphics gui, int mouseX, int mouseY) {}

	@Override
	public void m_7856_()
	{
		super.m_7856_();

		// Both lists are cleared together so that repeated m_7856_ calls add no duplicate cards
		// and the indexes stay aligned.
		cards.clear();
		cardsScale.clear();

		//Вписываем данные
		SSMRebornPlayerVariables.PlayerVariables playerVariables = f_97732_.player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());

		spellOne = playerVariables.spell_slot_one;
		// A blank slot adds no card, so two filled slots give two cards, centred at 320 and 640
		// when f_96543_ is 960.
		if(!spellOne.isBlank())
		{
			cards.add(spellOne);
			cardsScale.add(1.0f);
		}

		spellTwo = playerVariables.spell_slot_two;
		if(!spellTwo.isBlank())
		{
			cards.add(spellTwo);
			cardsScale.add(1.0f);
		}

		spellThree = playerVariables.spell_slot_three;
		if(!spellThree.isBlank())
		{
			cards.add(spellThree);
			cardsScale.add(1.0f);
		}
	}
}
