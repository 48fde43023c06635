// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.ClickEvent.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
    public Action m_130622_() { return action; }

    public String m_130623_() { return value; }

    public enum Action { OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND, CHANGE_PAGE, COPY_TO_CLIPBOARD }
}
