// Stand-in for Forge 47: net.minecraftforge.fml.event.IModBusEvent.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
