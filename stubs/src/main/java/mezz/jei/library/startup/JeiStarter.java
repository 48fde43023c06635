// Stand-in for JEI 15 (1.20.1): mezz.jei.library.startup.JeiStarter, which finds the mods' @JeiPlugin classes and lets each register with JEI (here: their screen handlers).
package mezz.jei.library.startup;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.registration.GuiHandlerRegistration;
import net.minecraftforge.fml.ModLoader;

public final class JeiStarter {
    private static GuiHandlerRegistration guiHandlers = new GuiHandlerRegistration();

    private JeiStarter() {}

    /** Starts JEI: constructs every @JeiPlugin class of the loaded mods and calls its registerGuiHandlers. */
    public static void start() {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : ModLoader.annotatedWith(JeiPlugin.class)) {
            try {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct JEI plugin " + c.getName(), e);
            }
        }
        guiHandlers = GuiHandlerRegistration.of(plugins.toArray(new IModPlugin[0]));
    }

    /** The screen handlers the plugins registered when JEI last started. */
    public static GuiHandlerRegistration guiHandlers() { return guiHandlers; }
}
