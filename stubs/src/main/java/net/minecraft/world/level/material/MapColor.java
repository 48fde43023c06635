// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0, 0);
    public static final MapColor f_283947_ = new MapColor(11, 3361970);
    public static final MapColor f_283818_ = new MapColor(12, 13742497);
    public static final MapColor f_283761_ = new MapColor(18, 16755200);
    public static final MapColor f_283906_ = new MapColor(2, 16247203);

    public final int f_283871_;
    public final int f_283805_;

    /**
     * Unlike Minecraft, ids outside 0 to 63 are not rejected.
     */
    public MapColor(int id, int color) {
        f_283805_ = id;
        f_283871_ = color;
    }
}
