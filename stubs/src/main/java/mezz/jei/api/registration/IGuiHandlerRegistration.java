// Stand-in for JEI 15 (1.20.1): mezz.jei.api.registration.IGuiHandlerRegistration.
package mezz.jei.api.registration;

import net.minecraft.client.gui.screens.Screen;

import mezz.jei.api.gui.handlers.IScreenHandler;

public interface IGuiHandlerRegistration {
    <T extends Screen> void addGuiScreenHandler(Class<T> guiClass, IScreenHandler<T> handler);
}
