// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.BowItem.
package net.minecraft.world.item;

/**
 * No draw or shooting here; Minecraft's bow fires on release.
 */
public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    public static float m_40661_(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }
}
