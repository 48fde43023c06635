// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterKeyMappingsEvent; mappings are added to the client's options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final Options options;

    /** For the options of the running client (Minecraft.m_91087_().f_91066_). */
    public RegisterKeyMappingsEvent() { this(Minecraft.m_91087_().f_91066_); }

    public RegisterKeyMappingsEvent(Options options) { this.options = options; }

    /**
     * Skips a key already added; Forge appends without checking.
     */
    public void register(KeyMapping key) { if (!options.keyMappings.contains(key)) options.keyMappings.add(key); }
}
