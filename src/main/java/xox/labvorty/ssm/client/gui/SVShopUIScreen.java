/*
 * Draws a shop screen whose layout is scaled from f_96543_ against a 480-wide reference: a main
 * window on the right and an item grid on the left. The grid shows only entries whose shopID
 * equals shopsID, five per row, each with a slot texture, a buy label and the item icon. The click
 * handler repeats the same grid layout to find which slot was hit and stores that entry's list
 * index in selectedItem. The next background pass then draws that item enlarged in the main
 * window. The scroll handler and both layout passes share scrollDisp, so slots are drawn and
 * hit-tested at the same offset.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm.world.inventory.SVShopUIMenu;

//Client-side shop GUI
public class SVShopUIScreen extends AbstractContainerScreen<SVShopUIMenu> {
	private final static HashMap<String, Object> guistate = SVShopUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	public static List<Integer> shopID = new ArrayList(); //shop ID of each entry, used to pick the entries of the shown shop
	/**
	 * shopID, item and price are parallel lists, so index i in each describes one entry; item is
	 * read at every index of shopID, so it must be at least as long.
	 */
	public static List<String> item = new ArrayList();
	public static List<Integer> price = new ArrayList();
	public static int shopsID = 0; //ID of the shop currently shown

	//Replaces the shop lists with synced data
	public static void syncData(List<Integer> IdS, List<String> it, List<Integer> prc) {
		// The given lists are kept as they are, not copied, so the next render and click already
		// use the new entries.
		shopID = IdS;
		item = it;
		price = prc;

	}

	/**
	 * It is changed only in steps of 4 and raised only while below zero, so it stays zero or a
	 * negative multiple of 4; it is scaled by guiSize before being added to slot y.
	 */
	public int scrollDisp = 0; //scroll offset of the item grid
	public boolean isSelected = false; //bool to check if there was a click on item to show info and buy part
	/**
	 * Holds an index into the full lists, not a position in the filtered grid.
	 */
	public int selectedItem = 0; //which item was selected?

	public SVShopUIScreen(SVShopUIMenu container, Inventory inventory, Component text) { //Constructor
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are zero; every element below is placed from f_96543_ and f_96544_ instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) { //render function
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) { //background render
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		var mx = guiGraphics.m_280168_();
		// For example, f_96543_ = 960 gives guiSize 2, so the main window is 392 by 450 and sits
		// 20 from the right edge.
		float guiSize = (float) this.f_96543_ / 480f; //480f is the reference screen width

		//Main window
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/ekranmagaz1.png"), (int) (this.f_96543_ - 196f * guiSize - 10f * guiSize), (int) (this.f_96544_ / 2 - 225f * guiSize / 2), 0, 0, (int) (196f * guiSize), (int) (225f * guiSize), (int) (196f * guiSize), (int) (225f * guiSize));

		// The top is f_96544_ / 2 minus half the scaled height, so the panel is centred
		// vertically; f_96544_ / 2 is integer division.
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/intmagaz.png"), (int) (10f * guiSize), (int) (this.f_96544_ / 2 - 197f * guiSize / 2), 0, 0, (int) (240f * guiSize), (int) (197f * guiSize), (int) (240f * guiSize), (int) (197f * guiSize));
		if (isSelected) { //show info
			//item render
			ItemStack estack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.get(selectedItem)))));
			// Display the selected item enlarged
			mx.m_85836_();
			mx.m_85841_(2 * guiSize, 2 * guiSize, 1);
			// The position is divided by the scale just applied, so after scaling the icon lands
			// at window x + 82*guiSize; with guiSize 1 and width 480 the translation is 178, which
			// doubles to 356.
			mx.m_252880_(((this.f_96543_ - 196f * guiSize - 10f * guiSize + 82 * guiSize) / (2 * guiSize)), (this.f_96544_ / 2 - 225f * guiSize / 2 + 39 * guiSize) / (2 * guiSize), 1);

			guiGraphics.m_280480_(estack, 0, 0);
			mx.m_85849_();

			// Info text
			mx.m_85836_();
			// Same scale-then-divide pattern at half size, so the text starts 20*guiSize inside
			// the window's left edge.
			mx.m_85841_(guiSize * 0.5f, guiSize * 0.5f, 1);
			mx.m_252880_((this.f_96543_ - 196 * guiSize + 20 * guiSize) / (guiSize * 0.5f), (this.f_96544_ / 2 - 72 * guiSize / 2) / (guiSize * 0.5f), 1);
			guiGraphics.m_280430_(this.f_96547_, Component.m_237113_("TESTING THE TEXT FOR GUI"), 0, 0, -1);
			mx.m_85849_();
		}

		int startX = (int) (46f * guiSize);
		int startY = (int) (this.f_96544_ / 2 - 197f * guiSize / 2f + 42f * guiSize);
		int spacingX = (int) (14f * guiSize);
		int spacingY = (int) (10f * guiSize);
		// Starting at -1 means the first matching entry gets 0, and non-matching entries leave no
		// gaps in the grid.
		int count = -1;

		// Define the scissor region
		guiGraphics.m_280588_(startX, startY, (int) (startX + 174f * guiSize), (int) (startY + 120f * guiSize));
		for (var i = 0; i < shopID.size(); i++) { //for every item in shop
			if (shopID.get(i) == shopsID) {
				count++;
				// For example, count 6 gives row 1 and column 1, so the slot is placed 37*guiSize
				// right and 38*guiSize down from the start.
				int row = count / 5;
				int column = count % 5;
				int forxl = (int) (startX + 37f * guiSize * column);
				int foryl = (int) (startY + 38f * guiSize * row);
				//Slot, brighter when selected
				float red = 1.f;
				float green = 1.f;
				float blue = 1.f;
				// Compared with i rather than count, because selectedItem stores the list index.
				if (isSelected && selectedItem == i) {
					red = 1.25f;
					green = 1.25f;
					blue = 1.25f;
				}
				RenderSystem.setShaderColor(red, green, blue, 1);
				guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/otdelmagazadark.png"), forxl, (int) (foryl + scrollDisp * guiSize), 0, 0, (int) (24f * guiSize), (int) (28f * guiSize), (int) (24f * guiSize), (int) (28f * guiSize));
				// Reset right away, or the brightened colour would tint every draw that follows.
				RenderSystem.setShaderColor(1, 1, 1, 1);
				//Button
				guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/knopka1.png"), (int) (forxl + 2f * guiSize), (int) (foryl + scrollDisp * guiSize + 30f * guiSize), 0, 0, (int) (20f * guiSize), (int) (3f * guiSize), (int) (20f * guiSize), (int) (3f * guiSize));
				mx.m_85836_();
				mx.m_85841_(0.3f * guiSize, 0.3f * guiSize, 1);
				mx.m_85837_((forxl + 12f * guiSize) / (0.3f * guiSize), (foryl + scrollDisp * guiSize + 30f * guiSize + 0.5 * guiSize) / (0.3f * guiSize), 1);
				guiGraphics.m_280653_(f_96547_, Component.m_237115_("svshop.buy"), 0, 0, -1);
				mx.m_85849_();
				//Item
				ItemStack stack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.get(i)))));
				mx.m_85836_();
				mx.m_85841_(guiSize, guiSize, 1);
				mx.m_252880_((forxl + 4f * guiSize) / guiSize, (foryl + scrollDisp * guiSize + 6f * guiSize) / guiSize, 1);
				guiGraphics.m_280480_(stack, 0, 0);
				mx.m_85849_();
			}
		}

		// Disable the scissor region
		guiGraphics.m_280618_();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public boolean m_6050_(double x, double y, double scroll) {
		//scroll, never above the top of the grid
		if (scroll > 0 && scrollDisp < 0)
			scrollDisp += 4;
		if (scroll < 0)
			scrollDisp -= 4;

		// Always returns true, so scrolling is never passed on.
		return true;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		int count;
		//grid positions, same as in the background render
		float guiSize = (float) this.f_96543_ / 480f;
		int startX = (int) (46f * guiSize);
		int startY = (int) (this.f_96544_ / 2 - 197f * guiSize / 2f + 42f * guiSize);

		if (button == 0) { //left mouse
			count = -1;

			for (var i = 0; i < shopID.size(); i++) {
				if (shopID.get(i) == shopsID) {
					count++;

					int row = count / 5;
					int column = count % 5;

					int forxl = (int) (startX + 37f * guiSize * column);
					int foryl = (int) (startY + 38f * guiSize * row);

					if (mouseX >= forxl && mouseX <= forxl + 24f * guiSize) {
						// The loop does not stop at a hit, and a click outside every slot leaves
						// the current selection as it was.
						if (mouseY >= foryl + scrollDisp * guiSize && mouseY <= foryl + scrollDisp * guiSize + 28f * guiSize) {
							isSelected = true;
							selectedItem = i;
						}
					}
				}
			}
		}
		// Returns true for every button, so the superclass click handling never runs.
		return true;
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		//No texts. Just the backgrounds
	}

	@Override
	protected void m_181908_() { //No need
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
