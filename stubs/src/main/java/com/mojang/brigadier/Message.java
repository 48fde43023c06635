// Stand-in for Brigadier (Mojang's command library): a displayable message.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
