/*
 * Draws and drives a phone interface for the phone item in the player's hand: a home grid of up to
 * twenty app slots, an app store with detail pages, a bank history view and full-screen apps,
 * chosen by the string in phoneState. The constructor copies slots, owner, charge, hand and colour
 * from the item into static fields. m_181908_ turns them into display values and runs animations
 * and downloads; the render override draws from them; clicks and scrolling change phoneState,
 * shopApp and scrollDisp. Parallel lookup lists filled by m_7856_ link app ids, shop names, icons,
 * statuses and prices by index.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.items.last_reality.advanced.IlliaPhoneItem;
import xox.labvorty.ssm.network.PhoneIlliaUIButtonMessage;
import xox.labvorty.ssm.world.inventory.PhoneIlliaUIMenu;

/**
 * Generic over the menu type so any PhoneIlliaUIMenu subtype can back it; the constructor reads
 * world, x, y, z and entity straight from that menu.
 */
public class PhoneIlliaUIScreen<T extends PhoneIlliaUIMenu> extends AbstractContainerScreen<T> {
	private final static HashMap<String, Object> guistate = PhoneIlliaUIMenu.guistate;
	/**
	 * world feeds the clock in m_181908_; x, y, z and entity are only forwarded when a finished
	 * download is reported.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Selects what the render and click overrides do: "base" is the home grid, "shop" and
	 * "shopitem" the store, and any app id stored in a slot (for example "jdb", "cjd" or "r34app")
	 * opens that app's branch when one exists.
	 */
	public String phoneState = "base";
	/**
	 * Chooses between the 100x175 vertical and the 350x200 horizontal phone textures; the jdb and
	 * r34app branches set it to false while they draw.
	 */
	public boolean isVertical = true;
	/**
	 * Battery charge on a 0..3600 scale, static so updateAppData can set it without an instance;
	 * m_181908_ divides it by 36, so 3600 shows 100% and 1800 shows 50%.
	 */
	public static int percentageRaw = 3600;
	public int percentage = 100;
	public String percentageText = "100%";
	/**
	 * Clock values derived in m_181908_: nTicks is the world value shifted and wrapped into
	 * 0..23999, nMinutes its conversion to clock minutes, and tHours and tMinutes the split used
	 * to build timeData.
	 */
	public long nTicks = 0;
	public long nMinutes = 0;
	public int tHours = 0;
	public int tMinutes = 0;
	public static String timeData = "";
	/**
	 * Clock and battery placement and size; the constructor and every m_181908_ call rewrite them
	 * from f_97735_ and f_97736_ according to orientation and phoneState.
	 */
	public float clockSize = 1;
	public float clockX = this.f_97735_+6;
	public float clockY = this.f_97736_+16;
	public float batterySize = 0.085f;
	public float batteryPosX = this.f_97735_+71.5f;
	public float batteryPosY = this.f_97736_+8.3f;
	public float percentageSize = 1;
	public float percentageDisplaceX = 10;
	public float percentageDisplaceY = 0.9f;
	/**
	 * Filled part of the battery icon in texture pixels, 0..76 once m_181908_ has run; the render
	 * draws the fill texture batteryBar + 12 wide out of its 100.
	 */
	public int batteryBar = 88;
	/**
	 * Phone colour as 0..255 channels set by updateColor; m_181908_ converts them into the 0..1
	 * floats below, which tint only the phone border.
	 */
	public static int redInput = 255;
	public static int greenInput = 255;
	public static int blueInput = 255;
	public static float trueRed = 1;
	public static float trueGreen = 1;
	public static float trueBlue = 1;
	/**
	 * Parallel app tables filled by m_7856_ and linked only by index: appList holds icon textures,
	 * appsList the id stored in slots, appShopUpdater the store name, appShopStatus and
	 * priceStatus the store state. Index 10, for example, pairs jdb_icon_i.png, "jdb", "jdbank",
	 * "download" and 0.
	 */
	public List<String> appList = new ArrayList<>();
	public List<String> appsList = new ArrayList<>();
	/**
	 * Store listing order, separate from the tables above: appShopList holds the names shown as
	 * rows and appDataShopList, at the same index, the row style ("points", "special" or "base").
	 */
	public List<String> appShopList = new ArrayList<>();
	public List<String> appDataShopList = new ArrayList<>();
	public List<String> appShopUpdater = new ArrayList<>();
	public List<String> appShopStatus = new ArrayList<>();
	public List<Integer> priceStatus = new ArrayList<>();
	/**
	 * Detail page state: shopApp is the store name of the open page, and shopAppStatus and
	 * priceStatusis are resolved for it on each render.
	 */
	public String shopApp = "";
	public String shopAppStatus = "";
	public int priceStatusis = 0;
	/**
	 * Download progress: a click on the install button sets downloadStatus, m_181908_ raises
	 * downloadPercent by one per call up to 100, then clears downloadStatus and sets
	 * downloadedTrigger.
	 */
	public boolean downloadStatus = false;
	public boolean downloadedTrigger = false;
	public int downloadPercent = 0;
	public float downloadTint = 1;
	/**
	 * Slot contents as read from the item, where a blank string means an empty slot; their order
	 * defines the home grid, five slots per row.
	 */
	public static String app1 = "";
	public static String app2 = "";
	public static String app3 = "";
	public static String app4 = "";
	public static String app5 = "";
	public static String app6 = "";
	public static String app7 = "";
	public static String app8 = "";
	public static String app9 = "";
	public static String app10 = "";
	public static String app11 = "";
	public static String app12 = "";
	public static String app13 = "";
	public static String app14 = "";
	public static String app15 = "";
	public static String app16 = "";
	public static String app17 = "";
	public static String app18 = "";
	public static String app19 = "";
	public static String app20 = "";
	/**
	 * Icon texture resolved for each slot by the home render and kept between frames.
	 */
	public static String app1str = "";
	public static String app2str = "";
	public static String app3str = "";
	public static String app4str = "";
	public static String app5str = "";
	public static String app6str = "";
	public static String app7str = "";
	public static String app8str = "";
	public static String app9str = "";
	public static String app10str = "";
	public static String app11str = "";
	public static String app12str = "";
	public static String app13str = "";
	public static String app14str = "";
	public static String app15str = "";
	public static String app16str = "";
	public static String app17str = "";
	public static String app18str = "";
	public static String app19str = "";
	public static String app20str = "";
	/**
	 * Current zoom of each home icon, from 1 to about 1.1, stepped by 0.02 in m_181908_ while the
	 * matching sizeM flag is set; static, so the constructor resets them.
	 */
	public static float app1size = 1;
	public static float app2size = 1;
	public static float app3size = 1;
	public static float app4size = 1;
	public static float app5size = 1;
	public static float app6size = 1;
	public static float app7size = 1;
	public static float app8size = 1;
	public static float app9size = 1;
	public static float app10size = 1;
	public static float app11size = 1;
	public static float app12size = 1;
	public static float app13size = 1;
	public static float app14size = 1;
	public static float app15size = 1;
	public static float app16size = 1;
	public static float app17size = 1;
	public static float app18size = 1;
	public static float app19size = 1;
	public static float app20size = 1;
	/**
	 * Hover flags, rewritten by the m_88315_ override on every call from the mouse position.
	 */
	public static boolean app1sizeM = false;
	public static boolean app2sizeM = false;
	public static boolean app3sizeM = false;
	public static boolean app4sizeM = false;
	public static boolean app5sizeM = false;
	public static boolean app6sizeM = false;
	public static boolean app7sizeM = false;
	public static boolean app8sizeM = false;
	public static boolean app9sizeM = false;
	public static boolean app10sizeM = false;
	public static boolean app11sizeM = false;
	public static boolean app12sizeM = false;
	public static boolean app13sizeM = false;
	public static boolean app14sizeM = false;
	public static boolean app15sizeM = false;
	public static boolean app16sizeM = false;
	public static boolean app17sizeM = false;
	public static boolean app18sizeM = false;
	public static boolean app19sizeM = false;
	public static boolean app20sizeM = false;
	/**
	 * Number of non-blank slots, recounted by m_181908_; m_6375_ only tests that many cells for
	 * clicks, and a finished download is sent for slot initializedApps + 1.
	 */
	public static int initializedApps = 0;
	/**
	 * Vertical list offset shared by the store and jdb lists; m_6050_ changes it in steps of 4 and
	 * only raises it while it is negative, so it stays a multiple of 4 and never rises above 0.
	 */
	public int scrollDisp = 0;
	/**
	 * rckrlstate is the frame number 1..21 of the r34app animation, rckrlcount halves its rate,
	 * and rckrlsound marks that the sound was started for this screen.
	 */
	public int rckrlstate = 1;
	public int rckrlcount = 0;
	public boolean rckrlsound = false;

	/**
	 * Owner name from the item; it selects this phone's entry in the currency lists and filters
	 * the jdb history rows.
	 */
	public static String phoneOwner = "";
	/**
	 * "right" for the main hand or "left" for the off hand, set by the constructor and passed on
	 * in the download message.
	 */
	public static String typeOfHand = "";
	public int amountOfV = 0;
	public int amountOfShopPoints = 0;

	/**
	 * Static setters for data held on the class rather than the instance; each assigns the given
	 * value or list reference directly, so the fields point at the caller's lists.
	 */
	public static void updateColor(int red, int green, int blue) {
		redInput = red;
		greenInput = green;
		blueInput = blue;
	}

	public static void updateHand(String hand) {
		typeOfHand = hand;
	}

	/**
	 * Currency tables linked by index: m_181908_ finds phoneOwner in currencyNames and reads both
	 * amounts at that same index, so all three lists need the same order and length.
	 */
	public static List<String> currencyNames = new ArrayList<>();
	public static List<Integer> currencyAmountOfV = new ArrayList<>();
	public static List<Integer> currencyAmountOfShopPoints = new ArrayList<>();

	public static void updateCurrency(List<String> names, List<Integer> amountV, List<Integer> amountSP) {
	    currencyNames = names;
	    currencyAmountOfV = amountV;
	    currencyAmountOfShopPoints = amountSP;
	}

	/**
	 * cjd records aligned by index; this class stores them but its render draws no cjd rows.
	 */
	public static List<String> cjdOwner = new ArrayList<>();
	public static List<Integer> cjdDate = new ArrayList<>();
	public static List<String> cjdAddressFrom = new ArrayList<>();
	public static List<String> cjdAddressTo = new ArrayList<>();

	/**
	 * Argument order is names, dates, destination list, source list; the body assigns them to the
	 * To and From fields by matching name, not by position.
	 */
	public static void updateCjdData(List<String> names, List<Integer> dates, List<String> adressTo, List<String> adressFrom) {
	    cjdOwner = names;
	    cjdDate = dates;
	    cjdAddressFrom = adressFrom;
	    cjdAddressTo = adressTo;
	}

	/**
	 * jdb history aligned by index: the render shows entries whose jdbName equals phoneOwner,
	 * picks the row texture from jdbIsDeduct, and prints jdbAmount and the translated jdbInfoV
	 * key.
	 */
	public static List<String> jdbName = new ArrayList<>();
	public static List<String> jdbIsDeduct = new ArrayList<>();
	public static List<Integer> jdbAmount = new ArrayList<>();
	public static List<String> jdbInfoV = new ArrayList<>();

	public static void updateJdbData(List<String> names, List<String> deductors, List<Integer> amounts, List<String> info) {
	    jdbName = names;
	    jdbIsDeduct = deductors;
	    jdbAmount = amounts;
	    jdbInfoV = info;
	}

	/**
	 * Copies the item's twenty slot strings, owner and charge into the statics. Example: a
	 * batteryCharge of 36000 becomes ceil(36000 / 20) = 1800 here, which m_181908_ shows as 50%.
	 */
	public static void updateAppData(ItemStack item) {
		app1 = item.m_41784_().m_128461_("app1");
		app2 = item.m_41784_().m_128461_("app2");
		app3 = item.m_41784_().m_128461_("app3");
		app4 = item.m_41784_().m_128461_("app4");
		app5 = item.m_41784_().m_128461_("app5");
		app6 = item.m_41784_().m_128461_("app6");
		app7 = item.m_41784_().m_128461_("app7");
		app8 = item.m_41784_().m_128461_("app8");
		app9 = item.m_41784_().m_128461_("app9");
		app10 = item.m_41784_().m_128461_("app10");
		app11 = item.m_41784_().m_128461_("app11");
		app12 = item.m_41784_().m_128461_("app12");
		app13 = item.m_41784_().m_128461_("app13");
		app14 = item.m_41784_().m_128461_("app14");
		app15 = item.m_41784_().m_128461_("app15");
		app16 = item.m_41784_().m_128461_("app16");
		app17 = item.m_41784_().m_128461_("app17");
		app18 = item.m_41784_().m_128461_("app18");
		app19 = item.m_41784_().m_128461_("app19");
		app20 = item.m_41784_().m_128461_("app20");
		phoneOwner = item.m_41784_().m_128461_("phoneOwner");
		percentageRaw = (int) Math.ceil(item.m_41784_().m_128459_("batteryCharge") / 20); // the phone counts 72000 ticks, the screen 3600
	}

	public PhoneIlliaUIScreen(T container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// the phone in hand (main hand first): its apps, owner and charge, the hand that holds it, and its colour
		InteractionHand hand = entity.m_21205_().m_41720_() instanceof IlliaPhoneItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		// If the main hand lacks the phone the off hand is read; if neither holds one the
		// instanceof test fails and the statics keep whatever an earlier screen loaded.
		ItemStack phone = entity.m_21120_(hand);
		if (phone.m_41720_() instanceof IlliaPhoneItem phoneItem) {
			updateAppData(phone);
			updateHand(hand == InteractionHand.MAIN_HAND ? "right" : "left");
			int color = phoneItem.m_41121_(phone);
			// The int from m_41121_ is split into three 8-bit channels; 0xFF8000, for example,
			// gives 255, 128 and 0, later tints of 1.0, about 0.502 and 0.
			updateColor(color >> 16 & 255, color >> 8 & 255, color & 255);
		}
		// 100 by 175 matches the vertical phone texture; the horizontal layouts are drawn outside
		// this box at negative offsets from f_97735_.
		this.f_97726_ = 100;
		this.f_97727_ = 175;
		// Starts in the vertical home layout; m_181908_ rewrites these on each call.
		this.clockX = this.f_97735_+6;
		this.clockY = this.f_97736_+16;
		this.batteryPosX = this.f_97735_+71.5f;
		this.batteryPosY = this.f_97736_+8.3f;
		// The zoom values are static, so they are reset here so no icon opens already enlarged
		// from a previous screen.
		phoneState = "base";
		app1size = 1;
		app2size = 1;
		app3size = 1;
		app4size = 1;
		app5size = 1;
		app6size = 1;
		app7size = 1;
		app8size = 1;
		app9size = 1;
		app10size = 1;
		app11size = 1;
		app12size = 1;
		app13size = 1;
		app14size = 1;
		app15size = 1;
		app16size = 1;
		app17size = 1;
		app18size = 1;
		app19size = 1;
		app20size = 1;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Cells sit on an 18 px pitch: columns start at +7, +25, +43, +61 and +79, rows at +30,
		// +48, +66 and +84, the same boxes m_6375_ tests for clicks. Both ends are inclusive, so
		// each cell covers 16 mouse positions per axis.
		if (mouseX >= this.f_97735_+7 && mouseX <= this.f_97735_+22
				&& mouseY >= this.f_97736_+30 && mouseY <= this.f_97736_+45) {
			app1sizeM = true;
		} else app1sizeM = false;
		if (mouseX >= this.f_97735_+25 && mouseX <= this.f_97735_+40
				&& mouseY >= this.f_97736_+30 && mouseY <= this.f_97736_+45) {
			app2sizeM = true;
		} else app2sizeM = false;
		if (mouseX >= this.f_97735_+43 && mouseX <= this.f_97735_+58
				&& mouseY >= this.f_97736_+30 && mouseY <= this.f_97736_+45) {
			app3sizeM = true;
		} else app3sizeM = false;
		if (mouseX >= this.f_97735_+61 && mouseX <= this.f_97735_+76
				&& mouseY >= this.f_97736_+30 && mouseY <= this.f_97736_+45) {
			app4sizeM = true;
		} else app4sizeM = false;
		if (mouseX >= this.f_97735_+79 && mouseX <= this.f_97735_+94
				&& mouseY >= this.f_97736_+30 && mouseY <= this.f_97736_+45) {
			app5sizeM = true;
		} else app5sizeM = false;
		if (mouseX >= this.f_97735_+7 && mouseX <= this.f_97735_+22
				&& mouseY >= this.f_97736_+48 && mouseY <= this.f_97736_+63) {
			app6sizeM = true;
		} else app6sizeM = false;
		if (mouseX >= this.f_97735_+25 && mouseX <= this.f_97735_+40
				&& mouseY >= this.f_97736_+48 && mouseY <= this.f_97736_+63) {
			app7sizeM = true;
		} else app7sizeM = false;
		if (mouseX >= this.f_97735_+43 && mouseX <= this.f_97735_+58
				&& mouseY >= this.f_97736_+48 && mouseY <= this.f_97736_+63) {
			app8sizeM = true;
		} else app8sizeM = false;
		if (mouseX >= this.f_97735_+61 && mouseX <= this.f_97735_+76
				&& mouseY >= this.f_97736_+48 && mouseY <= this.f_97736_+63) {
			app9sizeM = true;
		} else app9sizeM = false;
		if (mouseX >= this.f_97735_+79 && mouseX <= this.f_97735_+94
				&& mouseY >= this.f_97736_+48 && mouseY <= this.f_97736_+63) {
			app10sizeM = true;
		} else app10sizeM = false;
		if (mouseX >= this.f_97735_+7 && mouseX <= this.f_97735_+22
				&& mouseY >= this.f_97736_+66 && mouseY <= this.f_97736_+81) {
			app11sizeM = true;
		} else app11sizeM = false;
		if (mouseX >= this.f_97735_+25 && mouseX <= this.f_97735_+40
				&& mouseY >= this.f_97736_+66 && mouseY <= this.f_97736_+81) {
			app12sizeM = true;
		} else app12sizeM = false;
		if (mouseX >= this.f_97735_+43 && mouseX <= this.f_97735_+58
				&& mouseY >= this.f_97736_+66 && mouseY <= this.f_97736_+81) {
			app13sizeM = true;
		} else app13sizeM = false;
		if (mouseX >= this.f_97735_+61 && mouseX <= this.f_97735_+76
				&& mouseY >= this.f_97736_+66 && mouseY <= this.f_97736_+81) {
			app14sizeM = true;
		} else app14sizeM = false;
		if (mouseX >= this.f_97735_+79 && mouseX <= this.f_97735_+94
				&& mouseY >= this.f_97736_+66 && mouseY <= this.f_97736_+81) {
			app15sizeM = true;
		} else app15sizeM = false;
		if (mouseX >= this.f_97735_+7 && mouseX <= this.f_97735_+22
				&& mouseY >= this.f_97736_+84 && mouseY <= this.f_97736_+99) {
			app16sizeM = true;
		} else app16sizeM = false;
		if (mouseX >= this.f_97735_+25 && mouseX <= this.f_97735_+40
				&& mouseY >= this.f_97736_+84 && mouseY <= this.f_97736_+99) {
			app17sizeM = true;
		} else app17sizeM = false;
		if (mouseX >= this.f_97735_+43 && mouseX <= this.f_97735_+58
				&& mouseY >= this.f_97736_+84 && mouseY <= this.f_97736_+99) {
			app18sizeM = true;
		} else app18sizeM = false;
		if (mouseX >= this.f_97735_+61 && mouseX <= this.f_97735_+76
				&& mouseY >= this.f_97736_+84 && mouseY <= this.f_97736_+99) {
			app19sizeM = true;
		} else app19sizeM = false;
		if (mouseX >= this.f_97735_+79 && mouseX <= this.f_97735_+94
				&& mouseY >= this.f_97736_+84 && mouseY <= this.f_97736_+99) {
			app20sizeM = true;
		} else app20sizeM = false;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		PoseStack poseStack = guiGraphics.m_280168_();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the border takes the phone colour; the colour is set back to white straight after
		// so the body and app art keep their own colours.
		RenderSystem.setShaderColor(trueRed, trueGreen, trueBlue, 1);
		// The horizontal texture is 350 wide starting 125 px left, so its centre at 350 / 2 − 125
		// = 50 lines up with the centre of the 100 px vertical texture.
		if(isVertical){guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/phone_border_default_vertical.png"),this.f_97735_+0,this.f_97736_+0,0,0,100,175,100,175);
		} else {guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/phone_border_default_horizontal.png"),this.f_97735_-125,this.f_97736_+0,0,0,350,200,350,200);}
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if(isVertical){guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/phone_default_vertical.png"),this.f_97735_+0,this.f_97736_+0,0,0,100,175,100,175);
		} else {guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/phone_default_horizontal.png"),this.f_97735_-125,this.f_97736_+0,0,0,350,200,350,200);}
		// shopitem shares the store background and adds its own content further down.
		if(phoneState.equals("shop") || phoneState.equals("shopitem")) {
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_background.png"),this.f_97735_+0,this.f_97736_+0,0,0,100,175,100,175);
		}
		// The cjd branch draws its background, a header icon and a button image only.
		if(phoneState.equals("cjd")) {
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/cjd_background.png"),this.f_97735_+0,this.f_97736_+0,0,0,100,175,100,175);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/cjd_appicon.png"),this.f_97735_+6,this.f_97736_+17,0,0,31,10,31,10);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/cjd_button.png"),this.f_97735_+61,this.f_97736_+16,0,0,32,12,32,12);
		}
		if(phoneState.equals("jdb")) {
			// Forces the wide layout; the next m_181908_ call then moves the clock and battery to
			// their horizontal positions.
			isVertical = false;
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/jdb_background.png"),this.f_97735_-125,this.f_97736_+0,0,0,350,200,350,200);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/jdb_interf1.png"),this.f_97735_-112,this.f_97736_+26,0,0,72,48,72,48);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/jdb_interf2.png"),this.f_97735_-109,this.f_97736_+79,0,0,67,28,67,28);

			// The plain string is only measured for width; the bold component is what gets drawn.
			String jdbBalanceText = Component.m_237115_("jdb.balance").getString();
			MutableComponent renderJdbText = Component.m_237115_("jdb.balance").m_130948_(Style.f_131099_.m_131136_(true));
			float jdbBalanceTextSize = 0.5f;

			if (f_96547_.m_92895_(jdbBalanceText) > 70) {
				jdbBalanceTextSize = (f_96547_.m_92895_(jdbBalanceText) / 70f) * 0.5f;
			}

			// Scaling by a factor and then moving by target / factor keeps the text anchored at
			// the unscaled target point whatever the factor; every scaled draw below uses this
			// pattern between matching m_85836_ and m_85849_ calls.
			poseStack.m_85836_();
			poseStack.m_85841_(jdbBalanceTextSize,jdbBalanceTextSize,1);
			poseStack.m_252880_((this.f_97735_-112+36)/jdbBalanceTextSize, (this.f_97736_+35)/jdbBalanceTextSize, 1f);
			guiGraphics.m_280653_(f_96547_, renderJdbText, 0, 0, -1);
			poseStack.m_85849_();

			String jdbVAmount = amountOfV + " V";
			float jdbVAmountSize = 0.75f;

			if (f_96547_.m_92895_(jdbVAmount) > 70) {
				jdbVAmountSize = (f_96547_.m_92895_(jdbVAmount) / 70f) * 0.75f;
			}

			MutableComponent jdbVAmountComponent = Component.m_237113_(jdbVAmount).m_130948_(Style.f_131099_.m_131136_(true));
			poseStack.m_85836_();
			poseStack.m_85841_(jdbVAmountSize,jdbVAmountSize,1);
			poseStack.m_252880_((this.f_97735_-112+36)/jdbVAmountSize, (this.f_97736_+55)/jdbVAmountSize, 1f);
			guiGraphics.m_280653_(f_96547_, jdbVAmountComponent, 0, 0, -1);
			poseStack.m_85849_();

			// The history rows are drawn between this m_280588_ call, given the list rectangle,
			// and the m_280618_ call after the loop.
			guiGraphics.m_280588_(this.f_97735_-36,this.f_97736_+24, this.f_97735_+211,this.f_97736_+186);

			// jdbCount advances only for this owner's entries, so matching rows pack 30 px apart
			// with no gaps left by other owners, and scrollDisp shifts them all together.
			int jdbCount = 0;
			for (int i = 0; i < jdbName.size(); i++){
				if(jdbName.get(i).equals(phoneOwner)){
					// Row texture depends on the jdbIsDeduct text equalling "true"; any other
					// value gets the other texture.
					if(jdbIsDeduct.get(i).equals("true")){
						guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/jdb_history_p.png"),this.f_97735_-36,this.f_97736_+24+jdbCount*30+scrollDisp,0,0,247,30,247,30);
					} else {
						guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/jdb_history_m.png"),this.f_97735_-36,this.f_97736_+24+jdbCount*30+scrollDisp,0,0,247,30,247,30);
					}
					guiGraphics.m_280614_(f_96547_, Component.m_237113_(jdbAmount.get(i) + " V"), this.f_97735_-4, this.f_97736_+24+2+jdbCount*30+scrollDisp, -1,false);
					poseStack.m_85836_();
					poseStack.m_85841_(0.75f, 0.75f, 1f);
					poseStack.m_252880_((this.f_97735_-4)/0.75f, (this.f_97736_+24+18+jdbCount*30+scrollDisp)/0.75f, 1f);
					guiGraphics.m_280614_(f_96547_, Component.m_237115_(jdbInfoV.get(i)), 0, 0, -1,false);
					poseStack.m_85849_();
					jdbCount+=1;
				}
			}
			guiGraphics.m_280618_();
		}
		if(phoneState.equals("r34app")) {
			isVertical = false;
			// Frame texture name is built from rckrlstate, which m_181908_ cycles through 1..21;
			// the frame overlay is drawn over it.
			String rckrll = "ssm_reborn:textures/screens/animation.gif" + rckrlstate + ".png";
			guiGraphics.m_280163_(new ResourceLocation(rckrll), this.f_97735_ - 125 + 11,
					this.f_97736_ + 17, 0, 0, 325, 174, 325, 174);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/rckrl_lol.png"),
					this.f_97735_ - 125, this.f_97736_ + 0, 0, 0, 350, 200, 350, 200);
		}
		if(phoneState.equals("shopitem")) {
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_divider.png"),this.f_97735_+6,this.f_97736_+62,0,0,88,1,88,1);
			String renderString = "ssm_reborn:textures/screens/shop_icon_i.png";
			// Finds the icon by matching the store name in appShopUpdater and reading appList at
			// that index; with no match the store icon stays as the fallback.
			for(int i = 0; i< appShopUpdater.size(); i++) {
				if(shopApp.equals(appShopUpdater.get(i))) {
					renderString = appList.get(i);
				}
			}
			guiGraphics.m_280163_(new ResourceLocation(renderString),this.f_97735_+6,this.f_97736_+24,0,0,32,32,32,32);
			poseStack.m_85836_();
			poseStack.m_85841_(0.4f,0.4f,1f);
			poseStack.m_252880_((this.f_97735_+6.5f)/0.4f, (this.f_97736_+64)/0.4f, 1f);
			// Three description lines come from translation keys ending in the store name, 11
			// units apart before the 0.4 scale, about 4.4 px on screen.
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("phoneui.key1."+shopApp), 0, 0, 0,false);
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("phoneui.key2."+shopApp), 0, 11, 0,false);
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("phoneui.key3."+shopApp), 0, 22, 0,false);
			poseStack.m_85849_();
			// While a download runs the status is left as it was; otherwise it is resolved every
			// frame: "downloaded" at price 0 if the matching app id sits in any slot, else the
			// table's status and price.
			if(!downloadStatus) {
				for (int i = 0; i < appShopUpdater.size(); i++) {
					if (shopApp.equals(appShopUpdater.get(i))) {
						if (appsList.get(i).equals(app1) || appsList.get(i).equals(app2)
								|| appsList.get(i).equals(app3) || appsList.get(i).equals(app4)
								|| appsList.get(i).equals(app5) || appsList.get(i).equals(app6)
								|| appsList.get(i).equals(app7) || appsList.get(i).equals(app8)
								|| appsList.get(i).equals(app9) || appsList.get(i).equals(app10)
								|| appsList.get(i).equals(app11) || appsList.get(i).equals(app12)
								|| appsList.get(i).equals(app13) || appsList.get(i).equals(app14)
								|| appsList.get(i).equals(app15) || appsList.get(i).equals(app16)
								|| appsList.get(i).equals(app17) || appsList.get(i).equals(app18)
								|| appsList.get(i).equals(app19) || appsList.get(i).equals(app20)) {
							shopAppStatus = "downloaded";
							priceStatusis = 0;
						} else {
							shopAppStatus = appShopStatus.get(i);
							priceStatusis = priceStatus.get(i);
						}
					}
				}
			}
			// After a finished download the slot strings may not yet hold the new app, so this
			// flag keeps the page showing it as installed.
			if(downloadedTrigger) shopAppStatus = "downloaded";
			RenderSystem.setShaderColor(downloadTint, downloadTint, downloadTint, 1);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_button.png"),this.f_97735_+55,this.f_97736_+52,0,0,30,8,30,8);
			RenderSystem.setShaderColor(1, 1, 1, 1);
			String buttonText = "";
			// Button label: the translated status key, the price when the app is paid, or the live
			// percent during a download.
			if(!downloadStatus) {
				if(!shopAppStatus.equals("paiddownload")) {
					buttonText = Component.m_237115_("phoneui.keybutton." + shopAppStatus).getString();
				} else {
					buttonText = priceStatusis+"";
				}
			} else {
				buttonText = downloadPercent+"%";
			}
			// Label fitting: text wider than 44 px is scaled to 22 / width, ending near 21 px
			// after the 0.95 factor; narrower text uses half size. Example: width 60 gives 0.367
			// and 60 × 0.367 × 0.95 ≈ 20.9 px; width 30 gives 0.5 and about 14.3 px.
			int widthof = f_96547_.m_92895_(buttonText);
			float sizeMod = 1;
			if(widthof > 44) {
				sizeMod = 22f/widthof;
			} else {
				sizeMod = 0.5f;
			}
			poseStack.m_85836_();
			poseStack.m_85841_(sizeMod*0.95f,sizeMod*0.95f,1f);
			// x is placed half the scaled width left of x + 73.5, and y moves down by 4.5 × (1 −
			// scale) as the label shrinks.
			poseStack.m_252880_((this.f_97735_+55+18.5f-(widthof/2)*sizeMod)/(sizeMod*0.95f), (this.f_97736_+52+(4.5f-4.5f*sizeMod))/(sizeMod*0.95f), 1f);
			guiGraphics.m_280056_(f_96547_, buttonText, 0, 0, -1,false);
			poseStack.m_85849_();
			// Titles longer than 11 characters shrink by 11 / length on top of the 0.75 base, so a
			// 22 character title draws at 0.375; the count is in characters, not pixels.
			String renderablesString = Component.m_237115_("phoneui.key." + shopApp).getString();
			float currentAppTextScale = 1;
			if(renderablesString.length() > 11) {
				currentAppTextScale = 11f/renderablesString.length();
			} else {
				currentAppTextScale = 1f;
			}
			poseStack.m_85836_();
			poseStack.m_85841_(0.75f*currentAppTextScale,0.75f*currentAppTextScale,1f);
			poseStack.m_252880_((this.f_97735_+45)/(0.75f*currentAppTextScale), (this.f_97736_+24)/(0.75f*currentAppTextScale), 1f);
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("phoneui.key." + shopApp), 0, 0, 0,false);
			poseStack.m_85849_();
			// Button icon follows the same precedence as the label: installing first, then
			// installed, paid and free.
			String shopButtonTexter = "";
			if(downloadStatus) {
				shopButtonTexter = "ssm_reborn:textures/screens/installing_icon.png";
			} else if(shopAppStatus.equals("downloaded")) {
				shopButtonTexter = "ssm_reborn:textures/screens/installed_icon.png";
			} else if(shopAppStatus.equals("paiddownload")) {
				shopButtonTexter = "ssm_reborn:textures/screens/paid_icon.png";
			} else if(shopAppStatus.equals("download")) {
				shopButtonTexter = "ssm_reborn:textures/screens/install_icon.png";
			}
			guiGraphics.m_280163_(new ResourceLocation(shopButtonTexter),this.f_97735_+55,this.f_97736_+52,0,0,30,8,30,8);
		}
		if(phoneState.equals("shop")) {
			// The search bar is drawn at 0,0 in a moved origin that is removed again before the
			// rows.
			poseStack.m_85836_();
			poseStack.m_85837_(this.f_97735_+5.5, this.f_97736_+16,1);
			guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_searchbar.png"),0,0,0,0,89,6,89,6);
			poseStack.m_85849_();

			// List area from x + 5 to x + 96 and y + 23 to y + 167, the same box m_6375_ checks
			// before testing rows.
			guiGraphics.m_280588_(this.f_97735_+5,this.f_97736_+23, this.f_97735_+96,this.f_97736_+167);
			// Rows are 26 px tall on a 28 px pitch, shifted by scrollDisp; appDataShopList at the
			// same index picks base, special or points styling, and base and special differ only
			// in the row texture.
			for(int i = 0; i< appShopList.size(); i++) {
				if(appDataShopList.get(i).equals("base")) {
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_default_item.png"), this.f_97735_ + 6,
							this.f_97736_ + 24 + scrollDisp + 28 * i, 0, 0, 87, 26, 87, 26);
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_redirectbutton.png"), this.f_97735_ + 85,
							this.f_97736_ + 36 + scrollDisp + 28 * i, 0, 0, 5, 3, 5, 3);

					poseStack.m_85836_();
					poseStack.m_85841_(0.5f, 0.5f, 1f);
					poseStack.m_252880_((this.f_97735_ + 28) / 0.5f, (this.f_97736_ + 28 + scrollDisp + 28 * i) / 0.5f, 1f);
					guiGraphics.m_280614_(f_96547_, Component.m_237115_("phoneui.key." + (String) appShopList.get(i)), 0, 0, 0, false);
					poseStack.m_85849_();
					String iconData = "ssm_reborn:textures/screens/shop_icon_i.png";
					// Icon lookup matches the row's store name against appShopUpdater and takes
					// appList at that index, defaulting to the store icon.
					for (int j = 0; j < appShopUpdater.size(); j++) {
						if (appShopList.get(i).equals(appShopUpdater.get(j))) {
							iconData = appList.get(j);
						}
					}
					guiGraphics.m_280163_(new ResourceLocation(iconData), this.f_97735_ + 8, this.f_97736_ + 30 + scrollDisp + 28 * i, 0, 0, 16, 16, 16, 16);
				} else if(appDataShopList.get(i).equals("special")) {
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_special_item.png"), this.f_97735_ + 6,
							this.f_97736_ + 24 + scrollDisp + 28 * i, 0, 0, 87, 26, 87, 26);
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_redirectbutton.png"), this.f_97735_ + 85,
							this.f_97736_ + 36 + scrollDisp + 28 * i, 0, 0, 5, 3, 5, 3);
					poseStack.m_85836_();
					poseStack.m_85841_(0.5f,0.5f,1f);
					poseStack.m_252880_((this.f_97735_+28)/0.5f, (this.f_97736_+28+scrollDisp+28*i)/0.5f, 1f);
					guiGraphics.m_280614_(f_96547_, Component.m_237115_("phoneui.key."+(String)appShopList.get(i)), 0, 0, 0,false);
					poseStack.m_85849_();
					String iconData = "ssm_reborn:textures/screens/shop_icon_i.png";
					for(int j = 0; j< appShopUpdater.size(); j++) {
						if(appShopList.get(i).equals(appShopUpdater.get(j))) {
							iconData = appList.get(j);
						}
					}
					guiGraphics.m_280163_(new ResourceLocation(iconData),this.f_97735_+8,this.f_97736_+30+scrollDisp+28*i,0,0,16,16,16,16);
				} else if(appDataShopList.get(i).equals("points")) {
					// The points row has no icon or name; its two text lines are placed at the
					// row's midpoint, 43.5 being half the 87 px row width.
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/shop_points.png"), this.f_97735_ + 6,
							this.f_97736_ + 24 + scrollDisp + 28 * i, 0, 0, 87, 26, 87, 26);
					guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pointshop.png"), this.f_97735_ + 8,
							this.f_97736_ + 33 + scrollDisp + 28 * i, 0, 0, 83, 9, 83, 9);
					poseStack.m_85836_();
					poseStack.m_85841_(0.5f,0.5f,0.5f);
					poseStack.m_85837_((this.f_97735_+6+43.5)/0.5, (this.f_97736_+33+scrollDisp+28*i)/0.5f, 1);
					guiGraphics.m_280653_(f_96547_, Component.m_237115_("phoneui.key.points1"),0,0,0xFFFFFF);
					guiGraphics.m_280653_(f_96547_, Component.m_237115_("phoneui.key.points2"),0,10,0xFFFFFF);
					poseStack.m_85849_();
				}
			}
			guiGraphics.m_280618_();
		}
		// Home grid: each non-blank slot is resolved from its app id to an icon through appsList
		// and appList, then drawn in its cell at its current zoom.
		if(phoneState.equals("base")) {
			//app1
			if(!app1.isBlank()) {
				// An id with no match in appsList leaves app1str as it was from earlier frames.
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app1)) {
						app1str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app1size, app1size, app1size);
				// Zoom is about the cell centre: with centre 14.5, 37.5 and size 1.1 the icon's
				// corner lands at 14.5 − 8.25 = 6.25 and it spans 16.5 px, so it grows evenly on
				// all sides. The other nineteen slots repeat this with centres 18 px apart.
				poseStack.m_85837_((this.f_97735_+14.5 - (7.5*(app1size)))/app1size, (this.f_97736_+37.5 - (7.5*(app1size)))/app1size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app1str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app2
			if(!app2.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app2)) {
						app2str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app2size, app2size, app2size);
				poseStack.m_85837_((this.f_97735_+32.5 - (7.5*(app2size)))/app2size, (this.f_97736_+37.5 - (7.5*(app2size)))/app2size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app2str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app3
			if(!app3.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app3)) {
						app3str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app3size, app3size, app3size);
				poseStack.m_85837_((this.f_97735_+50.5 - (7.5*(app3size)))/app3size, (this.f_97736_+37.5 - (7.5*(app3size)))/app3size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app3str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app4
			if(!app4.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app4)) {
						app4str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app4size, app4size, app4size);
				poseStack.m_85837_((this.f_97735_+68.5 - (7.5*(app4size)))/app4size, (this.f_97736_+37.5 - (7.5*(app4size)))/app4size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app4str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app5
			if(!app5.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app5)) {
						app5str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app5size, app5size, app5size);
				poseStack.m_85837_((this.f_97735_+86.5 - (7.5*(app5size)))/app5size, (this.f_97736_+37.5 - (7.5*(app5size)))/app5size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app5str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app6
			if(!app6.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app6)) {
						app6str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app6size, app6size, app6size);
				poseStack.m_85837_((this.f_97735_+14.5 - (7.5*(app6size)))/app6size, (this.f_97736_+55.5 - (7.5*(app6size)))/app6size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app6str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app7
			if(!app7.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app7)) {
						app7str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app7size, app7size, app7size);
				poseStack.m_85837_((this.f_97735_+32.5 - (7.5*(app7size)))/app7size, (this.f_97736_+55.5 - (7.5*(app7size)))/app7size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app7str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app8
			if(!app8.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app8)) {
						app8str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app8size, app8size, app8size);
				poseStack.m_85837_((this.f_97735_+50.5 - (7.5*(app8size)))/app8size, (this.f_97736_+55.5 - (7.5*(app8size)))/app8size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app8str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app9
			if(!app9.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app9)) {
						app9str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app9size, app9size, app9size);
				poseStack.m_85837_((this.f_97735_+68.5 - (7.5*(app9size)))/app9size, (this.f_97736_+55.5 - (7.5*(app9size)))/app9size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app9str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app10
			if(!app10.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app10)) {
						app10str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app10size, app10size, app10size);
				poseStack.m_85837_((this.f_97735_+86.5 - (7.5*(app10size)))/app10size, (this.f_97736_+55.5 - (7.5*(app10size)))/app10size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app10str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app11
			if(!app11.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app11)) {
						app11str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app11size, app11size, app11size);
				poseStack.m_85837_((this.f_97735_+14.5 - (7.5*(app11size)))/app11size, (this.f_97736_+73.5 - (7.5*(app11size)))/app11size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app11str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app12
			if(!app12.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app12)) {
						app12str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app12size, app12size, app12size);
				poseStack.m_85837_((this.f_97735_+32.5 - (7.5*(app12size)))/app12size, (this.f_97736_+73.5 - (7.5*(app12size)))/app12size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app12str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app13
			if(!app13.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app13)) {
						app13str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app13size, app13size, app13size);
				poseStack.m_85837_((this.f_97735_+50.5 - (7.5*(app13size)))/app13size, (this.f_97736_+73.5 - (7.5*(app13size)))/app13size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app13str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app14
			if(!app14.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app14)) {
						app14str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app14size, app14size, app14size);
				poseStack.m_85837_((this.f_97735_+68.5 - (7.5*(app14size)))/app14size, (this.f_97736_+73.5 - (7.5*(app14size)))/app14size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app14str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app15
			if(!app15.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app15)) {
						app15str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app15size, app15size, app15size);
				poseStack.m_85837_((this.f_97735_+86.5 - (7.5*(app15size)))/app15size, (this.f_97736_+73.5 - (7.5*(app15size)))/app15size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app15str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app16
			if(!app16.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app16)) {
						app16str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app16size, app16size, app16size);
				poseStack.m_85837_((this.f_97735_+14.5 - (7.5*(app16size)))/app16size, (this.f_97736_+91.5 - (7.5*(app16size)))/app16size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app16str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app17
			if(!app17.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app17)) {
						app17str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app17size, app17size, app17size);
				poseStack.m_85837_((this.f_97735_+32.5 - (7.5*(app17size)))/app17size, (this.f_97736_+91.5 - (7.5*(app17size)))/app17size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app17str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app18
			if(!app18.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app18)) {
						app18str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app18size, app18size, app18size);
				poseStack.m_85837_((this.f_97735_+50.5 - (7.5*(app18size)))/app18size, (this.f_97736_+91.5 - (7.5*(app18size)))/app18size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app18str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app19
			if(!app19.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app19)) {
						app19str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app19size, app19size, app19size);
				poseStack.m_85837_((this.f_97735_+68.5 - (7.5*(app19size)))/app19size, (this.f_97736_+91.5 - (7.5*(app19size)))/app19size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app19str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
			//app20
			if(!app20.isBlank()) {
				for(int i = 0; i < appsList.size(); i++) {
					if(appsList.get(i).equals(app20)) {
						app20str = appList.get(i);
					}
				}
				poseStack.m_85836_();
				poseStack.m_85841_(app20size, app20size, app20size);
				poseStack.m_85837_((this.f_97735_+86.5 - (7.5*(app20size)))/app20size, (this.f_97736_+91.5 - (7.5*(app20size)))/app20size, 1);
				guiGraphics.m_280163_(new ResourceLocation(app20str),0,0,0,0,15,15,15,15);
				poseStack.m_85849_();
			}
		}
		// Status bar drawn for every state, using the positions and sizes m_181908_ last chose.
		poseStack.m_85836_();
		poseStack.m_85841_(clockSize, clockSize, 1);
		poseStack.m_252880_(clockX/clockSize, clockY/clockSize, 1);
		guiGraphics.m_280056_(f_96547_, timeData, 0, 0, 16777215,false);
		poseStack.m_85849_();
		poseStack.m_85836_();
		poseStack.m_85841_(batterySize, batterySize, 1);
		poseStack.m_252880_(batteryPosX/batterySize, batteryPosY/batterySize, 1);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/battery_main.png"),0,0,0,0,100,56,100,56);
		// Fill width is batteryBar + 12 of the 100 px texture: at 50% batteryBar is 38, so 50 px
		// of fill show, and the whole icon is then scaled by batterySize.
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/battery_full_new1.png"),0,0,0,0,batteryBar+12,56,100,56);
		poseStack.m_85849_();
		poseStack.m_85836_();
		poseStack.m_85841_(percentageSize, percentageSize, 1);
		// The percent text is placed relative to the battery, shifted by percentageDisplaceX and
		// percentageDisplaceY, which m_181908_ sets per layout.
		poseStack.m_252880_((batteryPosX+percentageDisplaceX)/percentageSize, (batteryPosY+percentageDisplaceY)/percentageSize, 1);
		guiGraphics.m_280056_(f_96547_, percentageText, 0, 0, -1,false);
		poseStack.m_85849_();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and consumed; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Overrides the base hook with an empty body, so it draws nothing.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		List<Integer> xlocs = new ArrayList<>();
		List<Integer> ylocs = new ArrayList<>();
		List<String> apps = new ArrayList<>();
		// Snapshot of the twenty slots and the grid origins, so slot i maps to column i % 5 and
		// row i / 5.
		apps.add(app1);
		apps.add(app2);
		apps.add(app3);
		apps.add(app4);
		apps.add(app5);
		apps.add(app6);
		apps.add(app7);
		apps.add(app8);
		apps.add(app9);
		apps.add(app10);
		apps.add(app11);
		apps.add(app12);
		apps.add(app13);
		apps.add(app14);
		apps.add(app15);
		apps.add(app16);
		apps.add(app17);
		apps.add(app18);
		apps.add(app19);
		apps.add(app20);
		xlocs.add(this.f_97735_+7);
		xlocs.add(this.f_97735_+25);
		xlocs.add(this.f_97735_+43);
		xlocs.add(this.f_97735_+61);
		xlocs.add(this.f_97735_+79);
		ylocs.add(this.f_97736_+30);
		ylocs.add(this.f_97736_+48);
		ylocs.add(this.f_97736_+66);
		ylocs.add(this.f_97736_+84);
		if (button == 0) {
			if(phoneState.equals("base")) {
				// Only the first initializedApps slots are tested, and a hit sets phoneState to
				// that slot's app id; a click on the third cell of the first row with app3 = "jdb"
				// opens the jdb view. Each index falls in exactly one of the four row tests.
				for(int i = 0; i < initializedApps; i++){
					if(i<=4 && mouseX >= xlocs.get(i) && mouseX <= xlocs.get(i)+15
							&& mouseY >= ylocs.get(0) && mouseY <= ylocs.get(0)+15) {
						phoneState = apps.get(i);
					}
					if(i>4 && i<=9 && mouseX >= xlocs.get(i-5) && mouseX <= xlocs.get(i-5)+15
							&& mouseY >= ylocs.get(1) && mouseY <= ylocs.get(1)+15) {
						phoneState = apps.get(i);
					}
					if(i>9 && i<=14 && mouseX >= xlocs.get(i-10) && mouseX <= xlocs.get(i-10)+15
							&& mouseY >= ylocs.get(2) && mouseY <= ylocs.get(2)+15) {
						phoneState = apps.get(i);
					}
					if(i>14 && i<=19 && mouseX >= xlocs.get(i-15) && mouseX <= xlocs.get(i-15)+15
							&& mouseY >= ylocs.get(3) && mouseY <= ylocs.get(3)+15) {
						phoneState = apps.get(i);
					}
				}
			} else if (phoneState.equals("shop")) {
				// The outer test stops clicks outside the visible list box from hitting rows
				// scrolled out of view.
				if(mouseX >= this.f_97735_+5 && mouseX <= this.f_97735_+96
						&& mouseY >= this.f_97736_+23 && mouseY <= this.f_97736_+167) {
					for(int i = 0; i < appShopList.size(); i++) {
						if (mouseX >= this.f_97735_+6 && mouseX <= this.f_97735_+93
								&& mouseY >= this.f_97736_+24+scrollDisp+(28*i) && mouseY <= this.f_97736_+24+scrollDisp+(28*i)+26) {
							// "pointsshop" opens its own state; every other row opens the detail
							// page with shopApp set to that row's store name.
							if(appShopList.get(i).equals("pointsshop")) {
								phoneState = "pointsshop";
							} else {
								phoneState = "shopitem";
								shopApp = appShopList.get(i);
							}
						}
					}
				}
			} else if (phoneState.equals("shopitem")) {
				// Only the free "download" status starts a download; a click on a paid or
				// installed app does nothing.
				if (mouseX >= this.f_97735_+55 && mouseX <= this.f_97735_+55+30
						&&
						mouseY >= this.f_97736_+52 && mouseY <= this.f_97736_+52+8
						&&
						shopAppStatus.equals("download")) {
					downloadStatus = true;
				}
			}
		}
		return true;
	}

	@Override
	protected void m_181908_() {
		// If the owner has no entry both balances show 0.
		if(currencyNames.contains(phoneOwner)) {
			amountOfV = currencyAmountOfV.get(currencyNames.indexOf(phoneOwner));
			amountOfShopPoints = currencyAmountOfShopPoints.get(currencyNames.indexOf(phoneOwner));
		} else {
			amountOfV = 0;
			amountOfShopPoints = 0;
		}
		// 3600 / 6 / 6 = 100; integer division drops fractions, so 1799 shows 49%.
		percentage = percentageRaw/6/6;
		percentageText = percentage + "%";
		// Shifts by 6000 and wraps at 24000, then counts about 16.6667 units per minute. Example:
		// a value of 18000 gives 24000 % 24000 = 0, so 00:00.
		nTicks = (world.m_46468_() + 6000) % 24000;
		nMinutes = (long)((double) nTicks / 16.6667);
		tMinutes = (int) (nMinutes % 60);
		tHours = (int) (nMinutes / 60);
		timeData = String.format("%02d:%02d", tHours, tMinutes);
		// 76 px of fill at 100%; 50% gives (int) 38.
		batteryBar = (int) (76*(percentage/100.0));
		trueRed = (float) (redInput/255.0);
		trueGreen = (float) (greenInput/255.0);
		trueBlue = (float) (blueInput/255.0);
		// rckrlcount toggles between 0 and 1, so the frame advances on every second call and wraps
		// from 21 back to 1.
		if(rckrlcount>0) {
			if(rckrlstate<21) {
				rckrlstate++;
			} else {
				rckrlstate = 1;
			}
			rckrlcount=0;
		} else {
			rckrlcount++;
		}
		// rckrlsound limits the sound to one start per screen instance while in the r34app state;
		// m_7861_ later hands the same sound id to the sound manager.
		if(phoneState.equals("r34app") && !rckrlsound) {
			SoundManager soundManager = Minecraft.m_91087_().m_91106_();
			soundManager.m_120367_(SimpleSoundInstance.m_119752_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ssm_reborn:r34app")), 1f));
			rckrlsound = true;
		}
		List<String> apps = new ArrayList<>();
		int trueApps = 0;
		apps.add(app1);
		apps.add(app2);
		apps.add(app3);
		apps.add(app4);
		apps.add(app5);
		apps.add(app6);
		apps.add(app7);
		apps.add(app8);
		apps.add(app9);
		apps.add(app10);
		apps.add(app11);
		apps.add(app12);
		apps.add(app13);
		apps.add(app14);
		apps.add(app15);
		apps.add(app16);
		apps.add(app17);
		apps.add(app18);
		apps.add(app19);
		apps.add(app20);
		// Counts non-blank slots anywhere among the twenty, not only leading ones.
		for(int i = 0; i < apps.size(); i++) {
			if(!apps.get(i).isBlank()) {
				trueApps += 1;
			}
		}
		initializedApps=trueApps;
		// Only used for the log line; with three apps installed it reads "app4".
		String typeOfDownloadApp = "app" + (initializedApps+1);
		if(downloadStatus) {
			// One percent per call, so from a click at 0 the 101st call completes the download.
			if(downloadPercent < 100) {
				downloadPercent++;
			} else {
				downloadStatus = false;
				downloadedTrigger = true;
				SSMRebornMod.LOGGER.info(typeOfDownloadApp);
				String appD = "";
				// Converts the store name back to the id stored in slots, e.g. "jdbank" at index
				// 10 becomes "jdb".
				for(int i = 0; i < appShopUpdater.size(); i++) {
					if(appShopUpdater.get(i).equals(shopApp))appD=appsList.get(i);
				}
				// Sends action 0 with the hand, app id, next slot number and price to the server,
				// and runs the same handler on the client with identical arguments.
				SSMRebornMod.PACKET_HANDLER.sendToServer(new PhoneIlliaUIButtonMessage(0, x, y, z, typeOfHand, appD, (initializedApps+1), "", priceStatusis));
				PhoneIlliaUIButtonMessage.handleButtonAction(entity, 0, x, y, z, typeOfHand, appD, (initializedApps+1), "", priceStatusis);
			}
		}
		// Zoom eases in by 0.02 per call while hovered, up to 1.1 in about five steps, and back
		// towards 1 otherwise; for slots 2 to 20 an overshoot is pinned back to exactly 1.1 or 1.
		if(app1sizeM) {
			if(app1size < 1.1f) {
				app1size += 0.02f;
			}
		} else if(app1size > 1) {
			app1size -= 0.02f;
		}
		if(app2sizeM) {
			if(app2size < 1.1f) {
				app2size += 0.02f;
			} else {
				app2size = 1.1f;
			}
		} else if(app2size > 1) {
			app2size -= 0.02f;
		} else {
			app2size = 1;
		}
		if(app3sizeM) {
			if(app3size < 1.1f) {
				app3size += 0.02f;
			} else {
				app3size = 1.1f;
			}
		} else if(app3size > 1) {
			app3size -= 0.02f;
		} else {
			app3size = 1;
		}
		if(app4sizeM) {
			if(app4size < 1.1f) {
				app4size += 0.02f;
			} else {
				app4size = 1.1f;
			}
		} else if(app4size > 1) {
			app4size -= 0.02f;
		} else {
			app4size = 1;
		}
		if(app5sizeM) {
			if(app5size < 1.1f) {
				app5size += 0.02f;
			} else {
				app5size = 1.1f;
			}
		} else if(app5size > 1) {
			app5size -= 0.02f;
		} else {
			app5size = 1;
		}
		if(app6sizeM) {
			if(app6size < 1.1f) {
				app6size += 0.02f;
			} else {
				app6size = 1.1f;
			}
		} else if(app6size > 1) {
			app6size -= 0.02f;
		} else {
			app6size = 1;
		}
		if(app7sizeM) {
			if(app7size < 1.1f) {
				app7size += 0.02f;
			} else {
				app7size = 1.1f;
			}
		} else if(app7size > 1) {
			app7size -= 0.02f;
		} else {
			app7size = 1;
		}
		if(app8sizeM) {
			if(app8size < 1.1f) {
				app8size += 0.02f;
			} else {
				app8size = 1.1f;
			}
		} else if(app8size > 1) {
			app8size -= 0.02f;
		} else {
			app8size = 1;
		}
		if(app9sizeM) {
			if(app9size < 1.1f) {
				app9size += 0.02f;
			} else {
				app9size = 1.1f;
			}
		} else if(app9size > 1) {
			app9size -= 0.02f;
		} else {
			app9size = 1;
		}
		if(app10sizeM) {
			if(app10size < 1.1f) {
				app10size += 0.02f;
			} else {
				app10size = 1.1f;
			}
		} else if(app10size > 1) {
			app10size -= 0.02f;
		} else {
			app10size = 1;
		}
		if(app11sizeM) {
			if(app11size < 1.1f) {
				app11size += 0.02f;
			} else {
				app11size = 1.1f;
			}
		} else if(app11size > 1) {
			app11size -= 0.02f;
		} else {
			app11size = 1;
		}
		if(app12sizeM) {
			if(app12size < 1.1f) {
				app12size += 0.02f;
			} else {
				app12size = 1.1f;
			}
		} else if(app12size > 1) {
			app12size -= 0.02f;
		} else {
			app12size = 1;
		}
		if(app13sizeM) {
			if(app13size < 1.1f) {
				app13size += 0.02f;
			} else {
				app13size = 1.1f;
			}
		} else if(app13size > 1) {
			app13size -= 0.02f;
		} else {
			app13size = 1;
		}
		if(app14sizeM) {
			if(app14size < 1.1f) {
				app14size += 0.02f;
			} else {
				app14size = 1.1f;
			}
		} else if(app14size > 1) {
			app14size -= 0.02f;
		} else {
			app14size = 1;
		}
		if(app15sizeM) {
			if(app15size < 1.1f) {
				app15size += 0.02f;
			} else {
				app15size = 1.1f;
			}
		} else if(app15size > 1) {
			app15size -= 0.02f;
		} else {
			app15size = 1;
		}
		if(app16sizeM) {
			if(app16size < 1.1f) {
				app16size += 0.02f;
			} else {
				app16size = 1.1f;
			}
		} else if(app16size > 1) {
			app16size -= 0.02f;
		} else {
			app16size = 1;
		}
		if(app17sizeM) {
			if(app17size < 1.1f) {
				app17size += 0.02f;
			} else {
				app17size = 1.1f;
			}
		} else if(app17size > 1) {
			app17size -= 0.02f;
		} else {
			app17size = 1;
		}
		if(app18sizeM) {
			if(app18size < 1.1f) {
				app18size += 0.02f;
			} else {
				app18size = 1.1f;
			}
		} else if(app18size > 1) {
			app18size -= 0.02f;
		} else {
			app18size = 1;
		}
		if(app19sizeM) {
			if(app19size < 1.1f) {
				app19size += 0.02f;
			} else {
				app19size = 1.1f;
			}
		} else if(app19size > 1) {
			app19size -= 0.02f;
		} else {
			app19size = 1;
		}
		if(app20sizeM) {
			if(app20size < 1.1f) {
				app20size += 0.02f;
			} else {
				app20size = 1.1f;
			}
		} else if(app20size > 1) {
			app20size -= 0.02f;
		} else {
			app20size = 1;
		}
		// Vertical home uses a 1.1 clock at y + 16, while other vertical states shrink it to 0.5
		// at y + 9.2. Horizontal views put the clock at x − 111 and the battery far right; r34app
		// uses half-size elements, the other wide views full or doubled size.
		if(isVertical) {
			if(phoneState == "base") {
				clockX = this.f_97735_+6;
				clockY = this.f_97736_+16;
				clockSize = 1.1f;
				batteryPosX = this.f_97735_+71.5f;
				batteryPosY = this.f_97736_+8.3f;
			} else {
				clockX = this.f_97735_+6;
				clockY = this.f_97736_+9.2f;
				clockSize = 0.5f;
				batteryPosX = this.f_97735_+71.5f;
				batteryPosY = this.f_97736_+8.3f;
			}
			batterySize = 0.085f;
			percentageSize = 0.5f;
			percentageDisplaceX = 10;
			percentageDisplaceY = 0.9f;
		} else {
			if(phoneState.equals("r34app")) {
				clockX = this.f_97735_ - 111;
				clockY = this.f_97736_ + 11.9f;
				clockSize = 0.5f;
				batteryPosX = this.f_97735_ + 185;
				batteryPosY = this.f_97736_ + 11.3f;
				batterySize = 0.085f;
				percentageSize = 0.5f;
				percentageDisplaceX = 10;
				percentageDisplaceY = 0.9f;
			} else {
				clockX = this.f_97735_ - 111;
				clockY = this.f_97736_ + 12.2f;
				clockSize = 1;
				batteryPosX = this.f_97735_ + 165;
				batteryPosY = this.f_97736_ + 11.3f;
				batterySize = 0.17f;
				percentageSize = 1;
				percentageDisplaceX = 20;
				percentageDisplaceY = 0.9f;
			}
		}
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		if(delta > 0 && scrollDisp < 0)
			scrollDisp += 4;
		if(delta < 0)
			scrollDisp -= 4;
		return true;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Calendar.MONTH counts from zero; this "month day" string is compared below to add one
		// extra entry on a single day of the year.
		String datessm = Calendar.getInstance().get(Calendar.MONTH)+" "+Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	    SSMRebornMod.LOGGER.info(datessm);
		appList.clear();
		appList.add("ssm_reborn:textures/screens/shop_icon_i.png");
		appList.add("ssm_reborn:textures/screens/settings_icon_i.png");
		appList.add("ssm_reborn:textures/screens/messages_icon_i.png");
		appList.add("ssm_reborn:textures/screens/notes_icon_i.png");
		appList.add("ssm_reborn:textures/screens/notification_icon_i.png");
		appList.add("ssm_reborn:textures/screens/camera_icon_i.png");
		appList.add("ssm_reborn:textures/screens/images_icon_i.png");
		appList.add("ssm_reborn:textures/screens/flashlight_icon_i.png");
		appList.add("ssm_reborn:textures/screens/locapp_icon_i.png");
		appList.add("ssm_reborn:textures/screens/profitness_icon_i.png");
		appList.add("ssm_reborn:textures/screens/jdb_icon_i.png");
		appList.add("ssm_reborn:textures/screens/jdbt_icon_i.png");
		appList.add("ssm_reborn:textures/screens/tt_icon_i.png");
		appList.add("ssm_reborn:textures/screens/cjd_icon_i.png");
		appList.add("ssm_reborn:textures/screens/cj_icon_i.png");
		appList.add("ssm_reborn:textures/screens/jdcars_icon_i.png");
		// r34app sits at index 16 of appList, appsList and appShopUpdater; the date-gated adds
		// below place it at index 16 of the status and price tables and last in the store list.
		appList.add("ssm_reborn:textures/screens/r34app.png");
		appsList.clear();
		appsList.add("shop");
		appsList.add("settings");
		appsList.add("messages");
		appsList.add("notes");
		appsList.add("notification");
		appsList.add("camera");
		appsList.add("images");
		appsList.add("flashlight");
		appsList.add("locapp");
		appsList.add("profitness");
		appsList.add("jdb");
		appsList.add("jdbt");
		appsList.add("tt");
		appsList.add("cjd");
		appsList.add("cj");
		appsList.add("jdc");
		appsList.add("r34app");
		appShopUpdater.clear();
		appShopUpdater.add("shop");
		appShopUpdater.add("settings");
		appShopUpdater.add("messages");
		appShopUpdater.add("notes");
		appShopUpdater.add("notification");
		appShopUpdater.add("camera");
		appShopUpdater.add("images");
		appShopUpdater.add("flashlight");
		appShopUpdater.add("locapp");
		appShopUpdater.add("pro100fitness");
		appShopUpdater.add("jdbank");
		appShopUpdater.add("jdbtrading");
		appShopUpdater.add("tuktuk");
		appShopUpdater.add("cjd");
		appShopUpdater.add("cj");
		appShopUpdater.add("jdcars");
		appShopUpdater.add("r34app");
		// Statuses and prices follow appShopUpdater's order: jdbtrading and tuktuk at 11 and 12
		// and jdcars at 15 are paid, with prices 20000, 75000 and 1000 at the same indexes.
		appShopStatus.clear();
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("paiddownload");
		appShopStatus.add("paiddownload");
		appShopStatus.add("download");
		appShopStatus.add("download");
		appShopStatus.add("paiddownload");
		if(datessm.equals("3 1")) appShopStatus.add("download");
		priceStatus.clear();
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(20000);
		priceStatus.add(75000);
		priceStatus.add(0);
		priceStatus.add(0);
		priceStatus.add(1000);
		if(datessm.equals("3 1")) priceStatus.add(0);
		appShopList.clear();
		// Display order of store rows, independent of the table order above; the first row is the
		// points entry.
		appShopList.add("pointsshop");
		appShopList.add("tuktuk");
		appShopList.add("jdbtrading");
		appShopList.add("jdcars");
		appShopList.add("settings");
		appShopList.add("locapp");
		appShopList.add("camera");
		appShopList.add("images");
		appShopList.add("messages");
		appShopList.add("notification");
		appShopList.add("notes");
		appShopList.add("flashlight");
		appShopList.add("pro100fitness");
		appShopList.add("cj");
		appShopList.add("jdbank");
		appShopList.add("cjd");
		if(datessm.equals("3 1")) appShopList.add("r34app");
		appDataShopList.clear();
		// Row styles at the same indexes: points for the first row, special for tuktuk, jdbtrading
		// and jdcars, base for the rest.
		appDataShopList.add("points");
		appDataShopList.add("special");
		appDataShopList.add("special");
		appDataShopList.add("special");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		appDataShopList.add("base");
		if(datessm.equals("3 1")) appDataShopList.add("base");
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		SoundManager soundManager = Minecraft.m_91087_().m_91106_();
		soundManager.m_120386_(new ResourceLocation("ssm_reborn:r34app"), SoundSource.MASTER);
	}
}
