// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.HoverEvent (text only).
package net.minecraft.network.chat;

public record HoverEvent(Action action, Object value) {
    public enum Action { SHOW_TEXT, SHOW_ITEM, SHOW_ENTITY }
}
