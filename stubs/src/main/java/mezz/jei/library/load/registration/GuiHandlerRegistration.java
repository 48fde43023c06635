// Stand-in for JEI 15 (1.20.1): mezz.jei.library.load.registration.GuiHandlerRegistration, records the screen handlers plugins register.
package mezz.jei.library.load.registration;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.handlers.IScreenHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;

public class GuiHandlerRegistration implements IGuiHandlerRegistration {
    private final Map<Class<?>, IScreenHandler<?>> screenHandlers = new LinkedHashMap<>();

    /** A registration filled by the given plugins' registerGuiHandlers. */
    public static GuiHandlerRegistration of(IModPlugin... plugins) {
        GuiHandlerRegistration registration = new GuiHandlerRegistration();
        for (IModPlugin plugin : plugins) plugin.registerGuiHandlers(registration);
        return registration;
    }

    @Override
    public <T extends Screen> void addGuiScreenHandler(Class<T> guiClass, IScreenHandler<T> handler) {
        if (screenHandlers.containsKey(guiClass)) throw new IllegalArgumentException("A screen handler is already registered for " + guiClass.getName());
        screenHandlers.put(guiClass, handler);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Screen> IScreenHandler<T> getScreenHandler(Class<T> guiClass) { return (IScreenHandler<T>) screenHandlers.get(guiClass); }

    public Map<Class<?>, IScreenHandler<?>> screenHandlers() { return Map.copyOf(screenHandlers); }
}
