// Stand-in for Minecraft 1.20.1: net.minecraft.client.Options, here only the registered key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
    public final List<KeyMapping> keyMappings = new ArrayList<>();
}
