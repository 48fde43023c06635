// Stand-in for JEI 15 (1.20.1): mezz.jei.api.gui.handlers.IScreenHandler, tells JEI where a screen's GUI is (null: JEI stays hidden).
package mezz.jei.api.gui.handlers;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;

@FunctionalInterface
public interface IScreenHandler<T extends Screen> {
    @Nullable
    IGuiProperties apply(T guiScreen);
}
