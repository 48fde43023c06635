// Stand-in for JEI 15 (1.20.1): mezz.jei.api.IModPlugin, a mod's JEI plugin.
package mezz.jei.api;

import net.minecraft.resources.ResourceLocation;

import mezz.jei.api.registration.IGuiHandlerRegistration;

public interface IModPlugin {
    ResourceLocation getPluginUid();

    default void registerGuiHandlers(IGuiHandlerRegistration registration) {}
}
