// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.Gui, here the chat and action bar, printed to standard output.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Gui {
    private final Minecraft minecraft;
    private final List<Component> chat = new ArrayList<>();
    /**
     * Never cleared or faded, unlike the game's action bar, which fades after a few seconds.
     */
    private Component overlayMessage;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    public void showMessage(Component message, boolean actionBar) {
        if (actionBar) overlayMessage = message;
        else chat.add(message);
        System.out.println((actionBar ? "[ACTION BAR] " : "[CHAT] ") + message.getString());
    }

    public List<Component> chat() { return chat; }

    public Component overlayMessage() { return overlayMessage; }
}
