// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageType, a kind of damage (data-driven).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion, boolean bypassesArmor) {
    public DamageType(String msgId, float exhaustion) { this(msgId, exhaustion, false); }

    public String f_268677_() { return msgId; }
}
