// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Style, the formatting of chat text.
package net.minecraft.network.chat;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null, null, null, null, null, null);
    @Nullable private final TextColor color;
    @Nullable private final Boolean bold, italic, underlined;
    @Nullable private final ClickEvent clickEvent;
    @Nullable private final HoverEvent hoverEvent;

    private Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, ClickEvent clickEvent, HoverEvent hoverEvent) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    @Nullable
    public TextColor m_131135_() { return color; }

    public boolean m_131154_() { return bold == Boolean.TRUE; }

    public boolean m_131161_() { return italic == Boolean.TRUE; }

    @Nullable
    public ClickEvent m_131182_() { return clickEvent; }

    @Nullable
    public HoverEvent m_131186_() { return hoverEvent; }

    public Style m_131148_(@Nullable TextColor c) { return new Style(c, bold, italic, underlined, clickEvent, hoverEvent); }

    public Style m_131140_(@Nullable ChatFormatting f) { return m_131148_(f == null ? null : TextColor.m_131270_(f)); }

    public Style m_178520_(int rgb) { return m_131148_(TextColor.m_131266_(rgb)); }

    public Style m_131136_(@Nullable Boolean b) { return new Style(color, b, italic, underlined, clickEvent, hoverEvent); }

    public Style m_131155_(@Nullable Boolean i) { return new Style(color, bold, i, underlined, clickEvent, hoverEvent); }

    public Style m_131162_(@Nullable Boolean u) { return new Style(color, bold, italic, u, clickEvent, hoverEvent); }

    public Style m_131142_(@Nullable ClickEvent e) { return new Style(color, bold, italic, underlined, e, hoverEvent); }

    public Style m_131144_(@Nullable HoverEvent e) { return new Style(color, bold, italic, underlined, clickEvent, e); }

    public Style m_131157_(ChatFormatting f) {
        return switch (f) {
            case BOLD -> m_131136_(true);
            case ITALIC -> m_131155_(true);
            case UNDERLINE -> m_131162_(true);
            case RESET -> f_131099_;
            default -> f.m_126664_() ? m_131140_(f) : this;
        };
    }

    /** This style with the unset parts taken from the other. */
    public Style m_131146_(Style o) {
        return new Style(color != null ? color : o.color, bold != null ? bold : o.bold, italic != null ? italic : o.italic,
                underlined != null ? underlined : o.underlined, clickEvent != null ? clickEvent : o.clickEvent, hoverEvent != null ? hoverEvent : o.hoverEvent);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && Objects.equals(s.color, color) && Objects.equals(s.bold, bold) && Objects.equals(s.italic, italic)
                && Objects.equals(s.underlined, underlined) && Objects.equals(s.clickEvent, clickEvent) && Objects.equals(s.hoverEvent, hoverEvent);
    }

    @Override
    public int hashCode() { return Objects.hash(color, bold, italic, underlined, clickEvent, hoverEvent); }
}
