// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    /** The translation key, or null for literal text. */
    public String getKey() { return key; }

    public Object[] getArgs() { return args; }

    @Override
    public String contentsText() {
        if (key == null) return literal;
        String pattern = Language.m_128107_().m_118919_(key);
        if (pattern.equals(key) && args.length == 0) return key;
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        try {
            // Uses Java's String.format, so specifiers such as %d work here, whereas the game
            // parses only %s, %n$s and %% itself and treats any other specifier as an error.
            return String.format(pattern, shown);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    @Override
    public Style m_7383_() { return style; }

    @Override
    public List<Component> m_7360_() { return siblings; }

    @Override
    public MutableComponent m_6879_() {
        MutableComponent copy = new MutableComponent(literal, key, args);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style.m_131146_(this.style);
        return this;
    }

    public MutableComponent m_130938_(java.util.function.UnaryOperator<Style> op) {
        this.style = op.apply(style);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        this.style = style.m_131157_(format);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        for (ChatFormatting f : formats) m_130940_(f);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(c.literal, literal) && Objects.equals(c.key, key) && Arrays.equals(c.args, args)
                && c.siblings.equals(siblings) && c.style.equals(style);
    }

    @Override
    public int hashCode() { return Objects.hash(literal, key, siblings); }

    /**
     * Gives the flattened text, whereas the game's toString gives a structural form with contents,
     * siblings and style.
     */
    @Override
    public String toString() { return getString(); }
}
