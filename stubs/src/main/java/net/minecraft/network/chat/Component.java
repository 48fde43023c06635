// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Component, chat text (literal or translatable, with siblings).
package net.minecraft.network.chat;

import java.util.List;

import javax.annotation.Nullable;

public interface Component extends com.mojang.brigadier.Message {
    Style m_7383_();

    /** The text of this component alone, without its siblings. */
    String contentsText();

    List<Component> m_7360_();

    MutableComponent m_6879_();

    default String getString() {
        StringBuilder b = new StringBuilder(contentsText());
        for (Component c : m_7360_()) b.append(c.getString());
        return b.toString();
    }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    static MutableComponent m_237119_() { return m_237113_(""); }

    static Component m_130674_(@Nullable String text) { return text != null ? m_237113_(text) : m_237119_(); }

    static MutableComponent literal(String text) { return m_237113_(text); }

    static MutableComponent translatable(String key) { return m_237115_(key); }

    // JSON form of a component (its resolved text), as stored in item display names
    class Serializer {
        public static String m_130703_(Component component) {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            json.addProperty("text", component.getString());
            return json.toString();
        }
    }
}
