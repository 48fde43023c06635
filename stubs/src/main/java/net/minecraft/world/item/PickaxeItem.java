// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.PickaxeItem.
package net.minecraft.world.item;

/**
 * A pickaxe with a null block tag where the game passes the pickaxe-mineable tag.
 */
public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int damage, float speed, Properties properties) {
        super(damage, speed, tier, null, properties);
    }
}
