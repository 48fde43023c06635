/*
 * Client screen for picking a lode point from a server-synced list and asking to teleport there.
 * syncData fills static lists that every instance shares, and m_7856_ loads the seven preview
 * textures. m_7286_ then draws, each frame, the panel, the selected point's preview and label, a
 * scrolling list of names held inside a box, a teleport button and a dream button. m_6375_
 * hit-tests the same rectangles the drawing uses, and m_6050_ shifts the list through mouseScroll,
 * which both drawing and hit-testing add to each row's y.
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
import xox.labvorty.ssm.network.LodeSkintTeleportationUIButtonMessage;
import xox.labvorty.ssm.world.inventory.LodeSkintTeleportationUIMenu;

public class LodeSkintTeleportationUIScreen extends AbstractContainerScreen<LodeSkintTeleportationUIMenu> {
	/**
	 * Refers to the menu class's static map, so every screen and menu shares this one map.
	 */
	private final static HashMap<String, Object> guistate = LodeSkintTeleportationUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Recomputed at the start of each m_7286_ call, so this first value only sets the sizes chosen
	 * in the constructor.
	 */
	private float guiSize = ((float) this.f_96543_ / 480);

	private List<String> imageList = new ArrayList<>();

	// Lode Point Data
	public static List<String> names = new ArrayList<>();
	/**
	 * These four lists are read at the same index as names when a row is clicked, so each must be
	 * at least as long as names.
	 */
	public static List<Double> xloc = new ArrayList<>();
	public static List<Double> yloc = new ArrayList<>();
	public static List<Double> zloc = new ArrayList<>();
	public static List<Integer> imageLister = new ArrayList<>();
	/**
	 * Kept at zero or below, in steps of 4; each row is drawn mouseScroll*guiSize pixels from its
	 * unscrolled place.
	 */
	public int mouseScroll = 0;

	/**
	 * Selection state, written by row and dream-button clicks and read by the teleport button and
	 * the preview drawing.
	 */
	public String currentPoint = "dream";
	public double currentX = 0.0d;
	public double currentY = 0.0d;
	public double currentZ = 0.0d;
	public int currentImage = 0;

	public String renderImage = "ssm_reborn:textures/screens/dream.png";
	public String renderText = "";

	public LodeSkintTeleportationUIScreen(LodeSkintTeleportationUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Uses the same 265 by 197 base size as the main panel drawn in m_7286_.
		this.f_97726_ = (int) (265*guiSize);
		this.f_97727_ = (int) (197*guiSize);
	}

	/**
	 * Assigns the given list references rather than copying them, so the screen reads whatever the
	 * caller later puts in them.
	 */
	public static void syncData(List<String> nameData, List<Double> xdata, List<Double> ydata, List<Double> zdata, List<Integer> imagedata){
		names = nameData;
		xloc = xdata;
		yloc = ydata;
		zloc = zdata;
		imageLister = imagedata;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs in this order each frame, so whatever the first call draws lies under what super
		// draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		PoseStack ms = guiGraphics.m_280168_();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Every offset below is a base number times guiSize; at 960 this gives 2, so the 265 base
		// becomes 530.
		guiSize = (float) this.f_96543_ / 480;

		float mainSX = 265*guiSize;
		float mainSY = 197*guiSize;
		float imageSX = 113*guiSize;
		float imageSY = 66*guiSize;

		// Maps currentImage to a preview texture: 0 uses entry 0, both 1 and 2 share entry 1, and
		// 3 to 7 use entry currentImage minus 1, so 4 gives entry 3, morebor.png. Any other value
		// falls back to entry 0. imageList must already be filled by m_7856_, or get(0) fails on
		// the empty list.
		if(currentImage == 0){
			renderImage = imageList.get(0);
		}
		else if(currentImage == 1 || currentImage == 2){
			renderImage = imageList.get(1);
		}
		else if(currentImage == 3){
			renderImage = imageList.get(2);
		}
		else if(currentImage == 4){
			renderImage = imageList.get(3);
		}
		else if(currentImage == 5){
			renderImage = imageList.get(4);
		}
		else if(currentImage == 6){
			renderImage = imageList.get(5);
		}
		else if(currentImage == 7){
			renderImage = imageList.get(6);
		}
		else renderImage = imageList.get(0);

		// Unlike the image chain, there is no final else, so a value outside 0 to 7 keeps the
		// previous label.
		if(currentImage == 0){
			renderText = Component.m_237115_("lodepoint.key.dream").getString();
		}
		else if(currentImage == 1){
			renderText = Component.m_237115_("lodepoint.key.deepocean").getString();
		}
		else if(currentImage == 2){
			renderText = Component.m_237115_("lodepoint.key.ocean").getString();
		}
		else if(currentImage == 3){
			renderText = Component.m_237115_("lodepoint.key.dwarfmountains").getString();
		}
		else if(currentImage == 4){
			renderText = Component.m_237115_("lodepoint.key.morebor").getString();
		}
		else if(currentImage == 5){
			renderText = Component.m_237115_("lodepoint.key.swamp").getString();
		}
		else if(currentImage == 6){
			renderText = Component.m_237115_("lodepoint.key.pinygrove").getString();
		}
		else if(currentImage == 7){
			renderText = Component.m_237115_("lodepoint.key.sankhogol").getString();
		}

		// Centres the panel: at 960 across with guiSize 2, mainSX is 530 and x is 480 - 265 = 215.
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/skintlodeui.png"), (int) ((this.f_96543_ / 2) - (mainSX * 0.5f)), (int) ((this.f_96544_ / 2) - (mainSY * 0.5f)), 0, 0, (int) mainSX, (int) mainSY, (int) mainSX, (int) mainSY);
		// The (int)(0.2*guiSize) and (int)(0.1*guiSize) terms add nothing until guiSize reaches 5
		// and 10; at guiSize 4, (int)0.8 is 0.
		guiGraphics.m_280163_(new ResourceLocation(renderImage), this.f_97735_ - (int) (18*guiSize) + (int) (0.2*guiSize), this.f_97736_ - (int) (54*guiSize) + (int) (0.1*guiSize), 0, 0, (int) (imageSX), (int) (imageSY), (int) (imageSX), (int) (imageSY));

		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), this.f_97735_ - (int) (19*guiSize) + (int) (0.2*guiSize), this.f_97736_ - (int) (54*guiSize) + (int) (0.1*guiSize) + (int) (70*guiSize), 0, 0, (int) (115*guiSize), (int) (11*guiSize), (int) (115*guiSize), (int) (11*guiSize));
		ms.m_85836_();
		ms.m_85841_(guiSize * 0.9f, guiSize * 0.9f, 1);
		// The translation is divided by the 0.9*guiSize scale, so after scaling the text origin
		// lands on the unscaled pixel position; the 57.5 offset is half the 115-wide box.
		ms.m_252880_((float) (this.f_97735_ - (int) (19*guiSize) + (int) (0.2*guiSize) + (int) (57.5 * guiSize)) / (guiSize * 0.9f), (float) (this.f_97736_ - (int) (54*guiSize) + (int) (0.1*guiSize) + (int) (73 * guiSize)) / (guiSize * 0.9f), 1);
		guiGraphics.m_280137_(this.f_96547_, renderText, 0, 0, -1);
		ms.m_85849_();

		// Bounds the list drawing to the same rectangle that m_6375_ tests for list clicks; the
		// call at the end of the loop closes it.
		guiGraphics.m_280588_(this.f_97735_ - (int) (102*guiSize) + (int) (0.2*guiSize), this.f_97736_ - (int) (60*guiSize) + (int) (0.1*guiSize), this.f_97735_ - (int) (10*guiSize) + (int) (0.2*guiSize), this.f_97736_ + (int) (14*guiSize) + (int) (0.1*guiSize));
		for (int i = 0; i < names.size(); i++) {
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			// Rows are 16*guiSize tall and start 21*guiSize apart, leaving a 5-unit gap between
			// them.
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), this.f_97735_ - (int) (101*guiSize) + (int) (0.2*guiSize), this.f_97736_ - (int) (60*guiSize) + (int) (0.1*guiSize) + (int) (i * 21 * guiSize) + (int) (mouseScroll * guiSize), 0, 0, (int) (81*guiSize), (int) (16*guiSize), (int) (81*guiSize), (int) (16*guiSize));
			float textSize = guiSize;
			// Long names are shrunk to fit: when m_92895_ gives 158 at guiSize 2, the scale
			// becomes 79/158*2 = 1.0 instead of 2.
			if(f_96547_.m_92895_(names.get(i)) > 78){
				textSize = ((float) (79) / (float) f_96547_.m_92895_(names.get(i))) * guiSize;
			}
			ms.m_85836_();
			ms.m_85841_(textSize, textSize, 1);
			ms.m_252880_((float) (this.f_97735_ - (int) (60.5*guiSize) + (int) (0.2*guiSize)) / textSize, (float) (this.f_97736_ - (int) (56*guiSize) + (int) (0.1*guiSize) + (int) (i * 21 * guiSize) + (int) (mouseScroll * guiSize)) / textSize, 1);
			guiGraphics.m_280137_(this.f_96547_, names.get(i), 0, 0, -1);
			ms.m_85849_();
		}
		guiGraphics.m_280618_();

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Teleport button; m_6375_ tests this same 115 by 17 rectangle.
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), this.f_97735_ - (int) (52*guiSize) + (int) (0.2*guiSize), this.f_97736_ + (int) (45*guiSize) + (int) (0.1*guiSize), 0, 0, (int) (115*guiSize), (int) (17*guiSize), (int) (115*guiSize), (int) (17*guiSize));
		ms.m_85836_();
		ms.m_85841_(guiSize, guiSize, 1);
		ms.m_252880_((float) (this.f_97735_ - (int) (52*guiSize) + (int) (0.2*guiSize) + (int) (57.5 * guiSize)) / (guiSize), (float) (this.f_97736_ + (int) (45*guiSize) + (int) (0.1*guiSize) + (int) (4.5 * guiSize)) / (guiSize), 1);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237115_("lodeskint.key.teleport"), 0, 0, -1);
		ms.m_85849_();

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/imagebuttonskint.png"), this.f_97735_ - (int) (102*guiSize) + (int) (0.2*guiSize), this.f_97736_ + (int) (25*guiSize) + (int) (0.1*guiSize), 0, 0, (int) (81*guiSize), (int) (16*guiSize), (int) (81*guiSize), (int) (16*guiSize));
		String dreamText = Component.m_237115_("lodeskint.key.dream").getString();
		float dreamTextSize = guiSize;
		// The dream label uses the same shrink rule as the list rows.
		if(f_96547_.m_92895_(dreamText) > 78){
			dreamTextSize = ((float) (79) / (float) f_96547_.m_92895_(dreamText)) * guiSize;
		}
		ms.m_85836_();
		ms.m_85841_(dreamTextSize, dreamTextSize, 1);
		ms.m_252880_((float) (this.f_97735_ - (int) (60.5*guiSize) + (int) (0.2*guiSize)) / dreamTextSize, (float) (this.f_97736_ + (int) (29*guiSize) + (int) (0.1*guiSize)) / dreamTextSize, 1);
		guiGraphics.m_280137_(this.f_96547_, dreamText, 0, 0, -1);
		ms.m_85849_();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it is consumed here and returns true without reaching
		// super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if(button == 0){
			// Only the left button acts. The list area is tested first, then the teleport button,
			// then the dream button, so a click matches at most one area.
			if(mouseX >= this.f_97735_ - (int) (102*guiSize) + (int) (0.2*guiSize) && mouseX <= this.f_97735_ - (int) (10*guiSize) + (int) (0.2*guiSize) && mouseY >= this.f_97736_ - (int) (60*guiSize) + (int) (0.1*guiSize) && mouseY <= this.f_97736_ + (int) (14*guiSize) + (int) (0.1*guiSize)){
				for (int i = 0; i < names.size(); i++) {
					// Rows do not overlap, so at most one entry is copied into the current fields
					// per click.
					if(mouseX >= this.f_97735_ - (int) (101*guiSize) + (int) (0.2*guiSize) && mouseX <= this.f_97735_ - (int) (101*guiSize) + (int) (0.2*guiSize) + (int) (81*guiSize) && mouseY >= this.f_97736_ - (int) (60*guiSize) + (int) (0.1*guiSize) + (int) (i * 21 * guiSize) + (int) (mouseScroll * guiSize) && mouseY <= this.f_97736_ - (int) (60*guiSize) + (int) (0.1*guiSize) + (int) (i * 21 * guiSize) + (int) (mouseScroll * guiSize) + (int) (16*guiSize)){
						currentPoint = names.get(i);
						currentX = xloc.get(i);
						currentY = yloc.get(i);
						currentZ = zloc.get(i);
						currentImage = imageLister.get(i);
						SSMRebornMod.LOGGER.info(currentPoint);
					}
				}
			}
			else if(mouseX >= this.f_97735_ - (int) (52*guiSize) + (int) (0.2*guiSize) && mouseX <= this.f_97735_ - (int) (52*guiSize) + (int) (0.2*guiSize) +(int) (115*guiSize) && mouseY >= this.f_97736_ + (int) (45*guiSize) + (int) (0.1*guiSize) && mouseY <= this.f_97736_ + (int) (45*guiSize) + (int) (0.1*guiSize) + (int) (17*guiSize)){
				// Image 0 sends action 1 with the menu's own x, y and z, not currentX to currentZ.
				// Any other image sends action 0 with the stored point, its doubles cut to int.
				// Each message is also handled on the client with the same arguments.
				if(currentImage == 0){
					SSMRebornMod.PACKET_HANDLER.sendToServer(new LodeSkintTeleportationUIButtonMessage(1, x, y, z));
					LodeSkintTeleportationUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					f_96541_.f_91074_.m_6915_();
				}
				else if(currentImage != 0){
					SSMRebornMod.PACKET_HANDLER.sendToServer(new LodeSkintTeleportationUIButtonMessage(0, (int) currentX, (int) currentY, (int) currentZ));
					LodeSkintTeleportationUIButtonMessage.handleButtonAction(entity, 0, (int) currentX, (int) currentY, (int) currentZ);
					f_96541_.f_91074_.m_6915_();
				}
			}
			else if(mouseX >= this.f_97735_ - (int) (102*guiSize) + (int) (0.2*guiSize) && mouseX <= this.f_97735_ - (int) (102*guiSize) + (int) (0.2*guiSize) + (int) (81*guiSize) && mouseY >= this.f_97736_ + (int) (25*guiSize) && mouseY <= this.f_97736_ + (int) (25*guiSize) + (int) (16*guiSize)){
				// Selects image 0, so the teleport button will take the action-1 branch.
				currentPoint = "Dream Dimension";
				currentX = 0;
				currentY = 100;
				currentZ = 0;
				currentImage = 0;
			}
		}
		// Every click, handled or not, is passed on to super.
		return super.m_6375_(mouseX, mouseY, button);
	}

	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// Upward scrolling stops at 0, so the list can never move below its first row. Downward
		// scrolling has no limit, and the event is always reported as handled.
		if(delta > 0.0d && mouseScroll < 0){
			mouseScroll += 4;
		}
		if(delta < 0.0d){
			mouseScroll -= 4;
		}
		return true;
	}

	/**
	 * Left empty, so this hook draws nothing; every label on the screen comes from m_7286_.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Cleared first so that repeated calls keep exactly seven entries, indexed 0 to 6 as the
		// image chain in m_7286_ expects.
		imageList.clear();
		imageList.add("ssm_reborn:textures/screens/dream.png");
		imageList.add("ssm_reborn:textures/screens/ocean.png");
		imageList.add("ssm_reborn:textures/screens/mountains.png");
		imageList.add("ssm_reborn:textures/screens/morebor.png");
		imageList.add("ssm_reborn:textures/screens/swamps.png");
		imageList.add("ssm_reborn:textures/screens/pinygrove.png");
		imageList.add("ssm_reborn:textures/screens/sankhogol.png");
	}
}
