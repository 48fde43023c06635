// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.Items, the vanilla items the mod and the stand-in use.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/**
 * Registers a few vanilla items under their names in VANILLA, then a BlockItem for each entry of
 * Blocks.VANILLA other than Blocks.f_50016_ and Blocks.f_49990_.
 */
public class Items {
    public static final Map<String, Item> VANILLA = new LinkedHashMap<>();
    public static final Item f_41852_ = reg("air", new AirItem(Blocks.f_50016_, new Item.Properties()));
    public static final Item f_42410_ = reg("apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
    public static final Item f_42406_ = reg("bread", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_())));
    public static final Item f_42580_ = reg("cooked_beef", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38757_().m_38767_())));
    public static final Item f_42590_ = reg("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42446_ = reg("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = reg("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /**
     * A plain item here, so it can't be drunk as the game's milk bucket can.
     */
    public static final Item f_42455_ = reg("milk_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));
    public static final Item f_42415_ = reg("diamond", new Item(new Item.Properties()));
    public static final Item f_42388_ = reg("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final Item f_42660_ = reg("white_banner", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42740_ = reg("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
    public static final Item f_42412_ = reg("arrow", new Item(new Item.Properties()));

    static {
        for (Map.Entry<String, Block> e : Blocks.VANILLA.entrySet())
            if (e.getValue() != Blocks.f_50016_ && e.getValue() != Blocks.f_49990_) reg(e.getKey(), new BlockItem(e.getValue(), new Item.Properties()));
    }

    private static Item reg(String name, Item item) {
        VANILLA.put(name, item);
        return item;
    }

    private static class AirItem extends Item {
        AirItem(Block block, Properties properties) {
            super(properties);
            f_41373_.put(block, this);
        }
    }
}
