// Stand-in for Minecraft 1.20.1: net.minecraft.util.FormattedCharSequence, one laid-out line of text, here kept as its plain string.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    String text();
}
