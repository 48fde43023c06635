// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent; effects go to DimensionSpecialEffectsManager.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.DimensionSpecialEffectsManager;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterDimensionSpecialEffectsEvent extends Event implements IModBusEvent {
    public RegisterDimensionSpecialEffectsEvent() {}

    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) { DimensionSpecialEffectsManager.register(dimensionType, effects); }
}
