/*
 * Draws an ATM-style container screen and turns left clicks into deposit or withdraw requests.
 * m_7286_ lays out a background, four amount-step buttons, two action buttons and two balance
 * lines around the screen centre, all sized from guiScale. m_6375_ repeats the same geometry to
 * hit-test clicks. Static fields shared by every instance hold the balance table set through
 * updateCurrency and the player's bank and paper totals; m_181908_ refreshes those totals from the
 * entity's name and inventory, and drawing and clicking read them. An action sends an
 * ATMScreenVButtonMessage, runs the same handler locally, then calls m_6915_ on the client player.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.network.ATMScreenVButtonMessage;
import xox.labvorty.ssm.world.inventory.ATMScreenVMenu;

public class ATMScreenVScreen extends AbstractContainerScreen<ATMScreenVMenu> {
	private final static HashMap<String, Object> guistate = ATMScreenVMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Ratio of f_96543_ to a 480-unit reference width. It is recomputed in the constructor and on
	 * every m_7286_ call, and m_6375_ reads whatever value was stored last.
	 */
	public float guiScale = (float) this.f_96543_ / 480;


	/**
	 * Amount chosen with the step buttons. It starts at 0, changes only in steps of 50 or 100, and
	 * is clamped to 0..100000, so it stays a multiple of 50.
	 */
	public int amountOfV = 0;

	/**
	 * Parallel lists: the entry at index i in each of the three lists belongs to the name at index
	 * i. updateCurrency replaces the list references rather than copying the contents.
	 */
	public static List<String> currencyNames = new ArrayList<>();
	public static List<Integer> currencyAmountOfV = new ArrayList<>();
	public static List<Integer> currencyAmountOfShopPoints = new ArrayList<>();

	public static void updateCurrency(List<String> names, List<Integer> amountV, List<Integer> amountSP) {
		currencyNames = names;
		currencyAmountOfV = amountV;
		currencyAmountOfShopPoints = amountSP;
	}
	
	public static String currentName = "";

	/**
	 * Written by m_181908_ and read by drawing and clicking. Because they are static, every open
	 * instance of this screen shares them.
	 */
	public static int playersVbank = 0;
	public static int playerVpaper = 0;

	public ATMScreenVScreen(ATMScreenVMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Background size of 305x155 reference units, scaled by the guiScale value current at
		// construction.
		this.f_97726_ = (int) (305*guiScale);
		this.f_97727_ = (int) (155*guiScale);
		guiScale = (float) this.f_96543_ / 480;
	}
	

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		PoseStack pose = guiGraphics.m_280168_();
		// Recomputed here on every draw so the layout follows the current f_96543_; for example,
		// 960 gives 2.0, which makes the button scale 3.0.
		guiScale = (float) this.f_96543_ / 480;
		//РЕНДЕР ЭКРАНА
		float maxX = this.f_96543_ / 2;
		float maxY = this.f_96544_ / 2;
		// Background centred on the screen; with guiScale 2 it spans 610x310 starting at
		// (maxX-305, maxY-155).
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_screen.png"), (int)(maxX-305*guiScale/2), (int)(maxY-155*guiScale/2), 0, 0, (int)(guiScale*305), (int)(guiScale*155), (int)(guiScale*305), (int)(guiScale*155));
		
		//РЕНДЕР КНОПОК "РАБОТЫ С ДЕНЬГАМИ".
		float extraScaleButtonSize = 1.5F*guiScale;
		//кнопка операции заберания/добавления в банк.
		pose.m_85836_();
		// The pose is scaled first and then translated by a screen offset divided by that scale,
		// so a local point (lx, ly) ends up at screen position offset + scale*(lx, ly). The same
		// pattern is used by every block below.
		pose.m_85841_(extraScaleButtonSize, extraScaleButtonSize, 1);
		// The wide 142x18 strip sits horizontally centred, 18 scaled units below the centre. The
		// balance lines are later drawn over this same origin.
		pose.m_252880_((maxX - (142*extraScaleButtonSize)/2)/extraScaleButtonSize, (maxY+18*extraScaleButtonSize)/extraScaleButtonSize, 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_big_b.png"), 0, 0, 0, 0, 142, 18, 142, 18);
		pose.m_85849_();
		
		//кнопки количества vешечек для действий.
		//рендер кнопки самой.
		pose.m_85836_();
		pose.m_85841_(extraScaleButtonSize, extraScaleButtonSize, 1);
		// The origin of the amount row is maxX-25s. With s=3, the local "-100" box at x=-60 covers
		// screen x from maxX-255 to maxX-180, which is exactly the range m_6375_ tests.
		pose.m_252880_((maxX - (50*extraScaleButtonSize)/2)/extraScaleButtonSize, (maxY - (64*extraScaleButtonSize)/2)/extraScaleButtonSize, 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_small_b.png"), 0, 0, 0, 0, 50, 18, 50, 18);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_small_w.png"), -30, 0, 0, 0, 25, 18, 25, 18);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_small_w.png"), -60, 0, 0, 0, 25, 18, 25, 18);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_small_w.png"), 55, 0, 0, 0, 25, 18, 25, 18);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_small_w.png"), 85, 0, 0, 0, 25, 18, 25, 18);
		// Shows the current amountOfV centred inside the 50-wide middle box, using a local x of 25
		// minus half the text width.
		MutableComponent renderVText = Component.m_237113_(amountOfV+"").m_130948_(Style.f_131099_.m_131136_(true));
		guiGraphics.m_280614_(this.f_96547_, renderVText,  25-(this.f_96547_.m_92852_(renderVText)/2), 4, -1, false);
		pose.m_85849_();

		//рендер текстов кнопок.
		pose.m_85836_();
		pose.m_85841_(extraScaleButtonSize, extraScaleButtonSize, 1);
		// Label origin is the centre of the leftmost box: -25s - 60s + 12.5s. Its y is the row top
		// plus half the box height (9s) minus 5s. The label x offsets of 0, 30, 115 and 145 then
		// land on the box centres at local -47.5, -17.5, 67.5 and 97.5.
		pose.m_252880_((maxX - (50*extraScaleButtonSize)/2 - 60*extraScaleButtonSize + 25*extraScaleButtonSize/2)/extraScaleButtonSize, (maxY - (64*extraScaleButtonSize)/2 + 9*extraScaleButtonSize - 5*extraScaleButtonSize)/extraScaleButtonSize, 1);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("-100"), 0, 0, -1);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("-50"), 30, 0, -1);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("+50"), 115, 0, -1);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("+100"), 145, 0, -1);
		pose.m_85849_();

		//РЕНДЕР БОЛЬШИХ КНОПОК-ТЕКСТОВ.
		// бОЛЬШАЯ БЕЛАЯ КНОПКА
		pose.m_85836_();
		pose.m_85841_(extraScaleButtonSize, extraScaleButtonSize, 1);
		// Both 50x18 action buttons sit on the centre line: deposit from maxX-55s to maxX-5s, and
		// withdraw 60 units further right, from maxX+5s to maxX+55s.
		pose.m_252880_((maxX - 55*extraScaleButtonSize)/extraScaleButtonSize, (maxY - (16*extraScaleButtonSize)/2)/extraScaleButtonSize, 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_big_w.png"), 0, 0, 0, 0, 50, 18, 50, 18);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/atm_button_big_w.png"), 60, 0, 0, 0, 50, 18, 50, 18);
		pose.m_85849_();

		//Тексты
		String withdrawText = Component.m_237115_("atm.key.withdraw").getString();
		String depositText = Component.m_237115_("atm.key.deposit").getString();
		float depositStretch = 1;
		float withdrawStretch = 1; 
		float falsedepositStretch = 1;
    	float falsewithdrawStretch = 1;
		// Labels wider than 46 units are shrunk to fit inside the 50-wide button. For example, a
		// width of 92 gives a factor of 0.5, which becomes 1.5 once multiplied by s=3.
		if (this.f_96547_.m_92895_(withdrawText) > 46) {
            falsewithdrawStretch = (float)46 / this.f_96547_.m_92895_(withdrawText);
        }
        if (this.f_96547_.m_92895_(depositText) > 46) {
            falsedepositStretch = 46f / this.f_96547_.m_92895_(depositText);
        }
		// The final factor combines the fit-to-button shrink with the button scale, so
		// translations below are divided by it.
		depositStretch = falsedepositStretch*extraScaleButtonSize;
		withdrawStretch = falsewithdrawStretch*extraScaleButtonSize;
		//УВЕЛИЧЕННЫЙ ТЕКСТ ВЫВОД 
		pose.m_85836_();
		pose.m_85841_(withdrawStretch, withdrawStretch, 1);
		// Centres the withdraw label at maxX+30s, the middle of the right-hand button.
		pose.m_252880_((maxX + 5*extraScaleButtonSize + 25*extraScaleButtonSize)/withdrawStretch, (maxY - (16*extraScaleButtonSize)/2 + 9*extraScaleButtonSize - 5*extraScaleButtonSize)/withdrawStretch, 1);
		guiGraphics.m_280137_(this.f_96547_, withdrawText, 0, 0, -1);
		pose.m_85849_();

		//УВЕЛИЧЕННЫЙ ТЕКСТ НАЧИСЛЕНИЕ 
		pose.m_85836_();
		pose.m_85841_(depositStretch, depositStretch, 1);
		// Centres the deposit label at maxX-30s, the middle of the left-hand button.
		pose.m_252880_((maxX - 55*extraScaleButtonSize + 25*extraScaleButtonSize)/depositStretch, (maxY - (16*extraScaleButtonSize)/2 + 9*extraScaleButtonSize - 5*extraScaleButtonSize)/depositStretch, 1);
		guiGraphics.m_280137_(this.f_96547_, depositText, 0, 0, -1);
		pose.m_85849_();

		//МАЛЕНЬКИЕ ТЕКСТОВЫЕ СТРОКИ НАЧИСЛЕНИЙ
		float mintextsize = 0.5f*extraScaleButtonSize;
		String paperm = Component.m_237115_("atm.key.paper").getString() + " " + playerVpaper;
		String bankm = Component.m_237115_("atm.key.bank").getString() + " " + playersVbank;
		
		pose.m_85836_();
		pose.m_85841_(mintextsize, mintextsize, 1);
		// Uses the same origin as the wide strip, but at half the button scale. Local (5,10) maps
		// to screen offset (2.5s, 5s), which is (7.5, 15) when s=3.
		pose.m_252880_((maxX - (142*extraScaleButtonSize)/2)/(mintextsize), (maxY+18*extraScaleButtonSize)/(mintextsize), 1);
		guiGraphics.m_280056_(this.f_96547_, paperm, 5, 10, -1, true);
		guiGraphics.m_280056_(this.f_96547_, bankm, 5, 20, -1, true);
		pose.m_85849_();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the client player. Every other key
		// goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body means nothing from the superclass version of this hook runs.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int gx, int gy) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}

	

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Recomputes the layout from the stored guiScale, so the hit boxes match the most recent
		// draw.
		float extraScaleButtonSize = 1.5F*guiScale;
		float maxX = this.f_96543_ / 2;
		float maxY = this.f_96544_ / 2;
		// Only button 0 is tested. Boxes are inclusive on both edges, and several ifs can fire for
		// one click if boxes overlap.
		if (button == 0) {
			//НАЖАТИЕ КНОПОК ВЫБОРА ИНТЕРАКЦИИ С ВАЛЮТОЙ.
			if (mouseX >= maxX - (50*extraScaleButtonSize)/2 - 60*extraScaleButtonSize && mouseX <= maxX - (50*extraScaleButtonSize)/2 - 60*extraScaleButtonSize + 25*extraScaleButtonSize
								&& mouseY >= maxY - (64*extraScaleButtonSize)/2 && mouseY <= maxY - (64*extraScaleButtonSize)/2 + 18*extraScaleButtonSize){
									// Each step is clamped to 0..100000; for example, 30 is
									// impossible, but 50 minus 100 becomes 0 rather than -50.
									amountOfV = Mth.m_14045_(amountOfV - 100, 0, 100_000);
							}
			if (mouseX >= maxX - (50*extraScaleButtonSize)/2 - 30*extraScaleButtonSize && mouseX <= maxX - (50*extraScaleButtonSize)/2 - 30*extraScaleButtonSize + 25*extraScaleButtonSize
								&& mouseY >= maxY - (64*extraScaleButtonSize)/2 && mouseY <= maxY - (64*extraScaleButtonSize)/2 + 18*extraScaleButtonSize){
									amountOfV = Mth.m_14045_(amountOfV - 50, 0, 100_000);
							}
			if (mouseX >= maxX - (50*extraScaleButtonSize)/2 + 55*extraScaleButtonSize && mouseX <= maxX - (50*extraScaleButtonSize)/2 + 55*extraScaleButtonSize + 25*extraScaleButtonSize
								&& mouseY >= maxY - (64*extraScaleButtonSize)/2 && mouseY <= maxY - (64*extraScaleButtonSize)/2 + 18*extraScaleButtonSize){
									amountOfV = Mth.m_14045_(amountOfV + 50, 0, 100_000);
							}
			if (mouseX >= maxX - (50*extraScaleButtonSize)/2 + 85*extraScaleButtonSize && mouseX <= maxX - (50*extraScaleButtonSize)/2 + 85*extraScaleButtonSize + 25*extraScaleButtonSize
								&& mouseY >= maxY - (64*extraScaleButtonSize)/2 && mouseY <= maxY - (64*extraScaleButtonSize)/2 + 18*extraScaleButtonSize){
									amountOfV = Mth.m_14045_(amountOfV + 100, 0, 100_000);
							}	
			//НАЖАТИЕ БОЛЬШОЙ КНОПКИ ПОПОЛНИТЬ СЧЕТ
			if (mouseX >= maxX - 55*extraScaleButtonSize && mouseX <= maxX - 55*extraScaleButtonSize + 50*extraScaleButtonSize
								&& mouseY >= maxY - (16*extraScaleButtonSize)/2 && mouseY <= maxY - (16*extraScaleButtonSize)/2 + 18*extraScaleButtonSize 
								&& playerVpaper >= amountOfV) {
									// Deposit is action 1 and needs playerVpaper >= amountOfV. The
									// message is sent first, then the same handler runs on the
									// client entity so local state changes immediately, and then
									// the screen is left via m_6915_.
									SSMRebornMod.PACKET_HANDLER.sendToServer(new ATMScreenVButtonMessage(1, x, y, z, amountOfV));
									ATMScreenVButtonMessage.handleButtonAction(entity, 1, x, y, z, amountOfV);
									this.f_96541_.f_91074_.m_6915_();							
							
						}
			//НАЖАТИЕ БОЛЬШОЙ КНОПКИ ВЫВОДА СО СЧЕТА
			if (mouseX >= maxX - 55*extraScaleButtonSize + 60*extraScaleButtonSize && mouseX <= maxX - 55*extraScaleButtonSize + 50*extraScaleButtonSize + 60*extraScaleButtonSize
								&& mouseY >= maxY - (16*extraScaleButtonSize)/2 && mouseY <= maxY - (16*extraScaleButtonSize)/2 + 18*extraScaleButtonSize
								&& playersVbank >= amountOfV) {
									// Withdraw is action 0 and is allowed only when playersVbank
									// covers amountOfV. It follows the same send, local-handle and
									// m_6915_ order as deposit.
									SSMRebornMod.PACKET_HANDLER.sendToServer(new ATMScreenVButtonMessage(0, x, y, z, amountOfV));
									ATMScreenVButtonMessage.handleButtonAction(entity, 0, x, y, z, amountOfV);
									this.f_96541_.f_91074_.m_6915_();
						}	
		}		

		// Always returns true without calling super, so clicks never reach the base container
		// handling.
		return true;
	}
		
	@Override
	protected void m_181908_() {
		
		// Looks up the bank amount by the entity's display-name string. indexOf returns the first
		// match, and a name missing from the table gives 0.
		currentName = entity.m_5446_().getString();
		if (currencyNames.contains(currentName)) playersVbank = currencyAmountOfV.get(currencyNames.indexOf(currentName));
		else playersVbank = 0;
		
		
		int amount = 0;

		// ifPresent fills the reference only when the capability exists. Otherwise the reference
		// stays null and the paper total stays 0.
		AtomicReference<IItemHandler> itemHandlerRef = new AtomicReference<>();
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandlerRef::set);

        if (itemHandlerRef.get() != null) {
            for (int idx = 0; idx < itemHandlerRef.get().getSlots(); idx++) {
                // Each denomination item adds its face value times the stack count; for example,
                // three TEN_V and one FIFTY_V give 80.
                ItemStack stack = itemHandlerRef.get().getStackInSlot(idx).m_41777_();
                if (stack.m_41720_() == SsmRebornModItems.ONE_V.get()) {
                    amount += 1*stack.m_41613_();
                }
				if (stack.m_41720_() == SsmRebornModItems.TWO_V.get()) {
                    amount += 2*stack.m_41613_();
                }
				if (stack.m_41720_() == SsmRebornModItems.FIVE_V.get()) {
                    amount += 5*stack.m_41613_();
                }
				if (stack.m_41720_() == SsmRebornModItems.TEN_V.get()) {
                    amount += 10*stack.m_41613_();
                }
				if (stack.m_41720_() == SsmRebornModItems.TWENTY_V.get()) {
                    amount += 20*stack.m_41613_();
                }
				if (stack.m_41720_() == SsmRebornModItems.FIFTY_V.get()) {
                    amount += 50*stack.m_41613_();
                }
				if (stack.m_41720_() == SsmRebornModItems.ONE_HUNDRED_V.get()) {
                    amount += 100*stack.m_41613_();
                }
            }
        }
        // Stored in the shared static read by the deposit check and the "paper" line.
        playerVpaper = amount;
	}
}
