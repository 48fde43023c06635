// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.GeckoLib, the library entry point.
package software.bernie.geckolib;

public class GeckoLib {
    public static final String MOD_ID = "geckolib";
    private static volatile boolean initialized;

    public static void initialize() { initialized = true; }

    public static boolean isInitialized() { return initialized; }
}
