// Stand-in for DataFixerUpper: com.mojang.serialization.Lifecycle, how stable a registered entry is.
package com.mojang.serialization;

public class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle();

    public static Lifecycle stable() { return STABLE; }
}
