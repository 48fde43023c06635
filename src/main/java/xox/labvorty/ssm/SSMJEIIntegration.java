/*
 * Registers a JEI plugin that adds a screen handler for each of twelve mod screens. Each handler
 * returns null from apply, so JEI gets no GUI properties for those screens and shows no ingredient
 * overlay on them.
 */
package xox.labvorty.ssm;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGuiProperties;
import mezz.jei.api.gui.handlers.IScreenHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;

import net.minecraft.resources.ResourceLocation;

import xox.labvorty.ssm.client.gui.ATMScreenVScreen;
import xox.labvorty.ssm.client.gui.ChargerGUIScreen;
import xox.labvorty.ssm.client.gui.ChargingStationUIScreen;
import xox.labvorty.ssm.client.gui.LockpickingUIPRScreen;
import xox.labvorty.ssm.client.gui.LodeSkintTeleportationUIScreen;
import xox.labvorty.ssm_reborn.gui.screen.MagicCardsScreen;
import xox.labvorty.ssm.client.gui.PhoneIlliaUIScreen;
import xox.labvorty.ssm.client.gui.PickpocketScreen;
import xox.labvorty.ssm.client.gui.RadLevelDisplayScreen;
import xox.labvorty.ssm.client.gui.SVShopUIScreen;
import xox.labvorty.ssm.client.gui.TruthScrollUIScreen;
import xox.labvorty.ssm.client.gui.UTKERUiScreen;

/**
 * The annotation lets JEI find this class and load it as a plugin.
 */
@JeiPlugin
public class SSMJEIIntegration implements IModPlugin {

	@Override
	public ResourceLocation getPluginUid() {
		// Identifier JEI uses for this plugin; it must not clash with another loaded plugin's id.
		return new ResourceLocation("ssm_reborn", "jei_plugin");
	}

	/**
	 * Each screen class gets its own handler object, and JEI passes the open screen of that class
	 * to apply to ask for its layout.
	 */
	@Override
	public void registerGuiHandlers(IGuiHandlerRegistration registration) {
		registration.addGuiScreenHandler(ATMScreenVScreen.class, new IScreenHandler<ATMScreenVScreen>() {
			@Override
			public IGuiProperties apply(ATMScreenVScreen screen) {
				// Returning null gives JEI no layout for the ATM screen, so it leaves the screen
				// alone.
				return null;
			}
		});

		registration.addGuiScreenHandler(ChargerGUIScreen.class, new IScreenHandler<ChargerGUIScreen>() {
			@Override
			public IGuiProperties apply(ChargerGUIScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(ChargingStationUIScreen.class, new IScreenHandler<ChargingStationUIScreen>() {
			@Override
			public IGuiProperties apply(ChargingStationUIScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(LockpickingUIPRScreen.class, new IScreenHandler<LockpickingUIPRScreen>() {
			@Override
			public IGuiProperties apply(LockpickingUIPRScreen screen) {
				return null;
			}
		});

		// A further screen is hidden the same way: register its class with a handler whose apply
		// returns null.
		registration.addGuiScreenHandler(LodeSkintTeleportationUIScreen.class,
				new IScreenHandler<LodeSkintTeleportationUIScreen>() {
					@Override
					public IGuiProperties apply(LodeSkintTeleportationUIScreen screen) {
						return null;
					}
				});

		// MagicCardsScreen is imported from the ssm_reborn.gui.screen package rather than
		// client.gui like the other screens, but it is handled the same way.
		registration.addGuiScreenHandler(MagicCardsScreen.class, new IScreenHandler<MagicCardsScreen>() {
			@Override
			public IGuiProperties apply(MagicCardsScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(PhoneIlliaUIScreen.class, new IScreenHandler<PhoneIlliaUIScreen>() {
			@Override
			public IGuiProperties apply(PhoneIlliaUIScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(PickpocketScreen.class, new IScreenHandler<PickpocketScreen>() {
			@Override
			public IGuiProperties apply(PickpocketScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(RadLevelDisplayScreen.class, new IScreenHandler<RadLevelDisplayScreen>() {
			@Override
			public IGuiProperties apply(RadLevelDisplayScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(SVShopUIScreen.class, new IScreenHandler<SVShopUIScreen>() {
			@Override
			public IGuiProperties apply(SVShopUIScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(TruthScrollUIScreen.class, new IScreenHandler<TruthScrollUIScreen>() {
			@Override
			public IGuiProperties apply(TruthScrollUIScreen screen) {
				return null;
			}
		});

		registration.addGuiScreenHandler(UTKERUiScreen.class, new IScreenHandler<UTKERUiScreen>() {
			@Override
			public IGuiProperties apply(UTKERUiScreen screen) {
				return null;
			}
		});
	}
}
