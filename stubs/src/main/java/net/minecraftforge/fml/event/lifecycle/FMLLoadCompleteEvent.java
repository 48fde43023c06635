// Stand-in for Forge 47: net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
