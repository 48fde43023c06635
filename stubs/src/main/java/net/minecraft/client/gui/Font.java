// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.Font, with a fixed plain measure: every character is 6 pixels wide, a line 9 high.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class Font {
    public static final int CHAR_WIDTH = 6;
    public final int f_92710_ = 9;

    public Font() {}

    public int m_92895_(String text) { return text == null ? 0 : text.length() * CHAR_WIDTH; }

    public int m_92852_(Component text) { return m_92895_(text.getString()); }

    /**
     * Wraps by wrap's fixed measure and drops all styling; the game's Font splits by glyph widths
     * and keeps styles.
     */
    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String line : wrap(text.getString(), maxWidth)) lines.add(() -> line);
        return lines;
    }

    /** Greedy word wrap by this font's measure; a word wider than a line is broken by characters. */
    public List<String> wrap(String text, int maxWidth) {
        int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                    lines.add(line.toString());
                    line.setLength(0);
                } else if (line.length() > 0) {
                    line.append(' ');
                }
                while (word.length() > perLine) {
                    lines.add(word.substring(0, perLine));
                    word = word.substring(perLine);
                }
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /**
     * Draws nothing and only returns x plus the text's width; the game's Font renders the glyphs
     * here.
     */
    public int m_272077_(Component text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLight) {
        return (int) x + m_92852_(text);
    }

    public enum DisplayMode {
        NORMAL
    }
}
