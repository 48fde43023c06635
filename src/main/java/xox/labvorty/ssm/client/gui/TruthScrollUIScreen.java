/*
 * Screen with a fixed 176 by 166 layout that draws one scroll texture twice around f_97735_ and
 * f_97736_. On init it sends a button message with id 0 to the server. It then runs the same
 * handler locally with the same arguments. Last, it collects every registered enchantment that
 * accepts a stack of Items.f_42388_ and writes that list to the log.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.TruthScrollUIButtonMessage;
import xox.labvorty.ssm.world.inventory.TruthScrollUIMenu;

public class TruthScrollUIScreen extends AbstractContainerScreen<TruthScrollUIMenu> {
	private final static HashMap<String, Object> guistate = TruthScrollUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These lists start empty; only the sword list is filled, during init.
	 */
	private List<Enchantment> enchantmentsSword = new ArrayList<Enchantment>();
	private List<Enchantment> enchantmentsPickaxe = new ArrayList<Enchantment>();
	private List<Enchantment> enchantmentsAxe = new ArrayList<Enchantment>();
	private List<Enchantment> enchantmentsShovel = new ArrayList<Enchantment>();
	private List<Enchantment> enchantmentsHoe = new ArrayList<Enchantment>();
	private List<Enchantment> enchantmentsBow = new ArrayList<Enchantment>();
	public TruthScrollUIScreen(TruthScrollUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	//All registered enchantments that can be applied to the given stack
	public static List<Enchantment> getApplicableEnchantment(ItemStack stack){
		// Walks the whole enchantment registry, skipping null entries and keeping those whose
		// m_6081_ accepts the stack. Results follow registry order, and the list is empty when
		// none match.
		List<Enchantment> applicableEnchantments = new ArrayList<Enchantment>();

		for(Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()){
			if(enchantment != null && enchantment.m_6081_(stack)){
				applicableEnchantments.add(enchantment);
			}
		}
		return applicableEnchantments;
	}
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/scroll_hetin_screen.png"), this.f_97735_ - 62, this.f_97736_ - 34, 0, 0, 300, 200, 300, 200);
		// Both draws use the same texture; the first is 300 by 200 at an offset of (-62, -34), the
		// second 75 by 16 at (+50, +52).
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/scroll_hetin_screen.png"), this.f_97735_ + 50, this.f_97736_ + 52, 0, 0, 75,16, 75, 16);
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
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();


		// The message goes to the server, and then the same handler is called directly with
		// entity, so button action 0 runs on the client as well.
		SSMRebornMod.PACKET_HANDLER.sendToServer(new TruthScrollUIButtonMessage(0, x, y, z));
		TruthScrollUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		ItemStack sword = new ItemStack(Items.f_42388_);
		enchantmentsSword = getApplicableEnchantment(sword);
		// Concatenating with an empty string logs the list through its toString, one entry per
		// enchantment.
		SSMRebornMod.LOGGER.info("" + enchantmentsSword);

	}
}
