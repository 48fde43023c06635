// Stand-in for Forge 47: net.minecraftforge.client.event.sound.SoundEvent, the base of the client sound events.
package net.minecraftforge.client.event.sound;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this carries no sound engine.
 */
public abstract class SoundEvent extends Event {
    protected SoundEvent() {}
}
