/*
 * Holds a compass point's position, label, colour and translation flag; the extra constructor
 * widens integer block coordinates to a Vec3.
 */
package xox.labvorty.ssm_reborn.utilities;

import net.minecraft.world.phys.Vec3;

// A named point on the Interworld compass
public record InterworldAnchor(Vec3 position, String name, float red, float green, float blue, boolean useTranslation) {
    public InterworldAnchor(int x, int y, int z, String name, float red, float green, float blue, boolean useTranslation) {
        this(new Vec3(x, y, z), name, red, green, blue, useTranslation);
    }
}
