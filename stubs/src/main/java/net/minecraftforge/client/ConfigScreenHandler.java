// Stand-in for Forge 47: net.minecraftforge.client.ConfigScreenHandler, the config screen a mod registers as an extension point.
package net.minecraftforge.client;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.ModLoadingContext;

public class ConfigScreenHandler {
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {}

    /** The config-screen factory the mod registered through ModLoadingContext, if any. */
    public static Optional<BiFunction<Minecraft, Screen, Screen>> getScreenFactory() {
        return ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class).map(ConfigScreenFactory::screenFunction);
    }
}
