// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.Blocks, the vanilla blocks the mod and the stand-in use.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Map<String, Block> VANILLA = new LinkedHashMap<>();
    public static final Block f_50016_ = reg("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_().air()));
    public static final Block f_50069_ = reg("stone", solid(1.5F));
    public static final Block f_152550_ = reg("deepslate", solid(3));
    public static final Block f_50134_ = reg("netherrack", solid(0.4F));
    public static final Block f_50752_ = reg("bedrock", solid(-1));
    public static final Block f_50440_ = reg("grass_block", solid(0.6F));
    public static final Block f_50493_ = reg("dirt", solid(0.5F));
    public static final Block f_49995_ = reg("gold_ore", solid(3));
    public static final Block f_152467_ = reg("deepslate_gold_ore", solid(4.5F));
    public static final Block f_49996_ = reg("iron_ore", solid(3));
    public static final Block f_152468_ = reg("deepslate_iron_ore", solid(4.5F));
    public static final Block f_49997_ = reg("coal_ore", solid(3));
    public static final Block f_152469_ = reg("deepslate_coal_ore", solid(4.5F));
    public static final Block f_49998_ = reg("nether_gold_ore", solid(3));
    public static final Block f_50059_ = reg("lapis_ore", solid(3));
    public static final Block f_152472_ = reg("deepslate_lapis_ore", solid(4.5F));
    public static final Block f_50089_ = reg("diamond_ore", solid(3));
    public static final Block f_152474_ = reg("deepslate_diamond_ore", solid(4.5F));
    public static final Block f_50173_ = reg("redstone_ore", solid(3));
    public static final Block f_152473_ = reg("deepslate_redstone_ore", solid(4.5F));
    public static final Block f_50264_ = reg("emerald_ore", solid(3));
    public static final Block f_152479_ = reg("deepslate_emerald_ore", solid(4.5F));
    public static final Block f_50331_ = reg("nether_quartz_ore", solid(3));
    public static final Block f_152505_ = reg("copper_ore", solid(3));
    public static final Block f_152506_ = reg("deepslate_copper_ore", solid(4.5F));
    public static final Block f_50722_ = reg("ancient_debris", solid(30));
    public static final Block f_50375_ = reg("cake", solid(0.5F));
    /**
     * Water gets no strength here, so its destroy time stays the properties default, where
     * Minecraft sets it to 100.
     */
    public static final Block f_49990_ = reg("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_()));

    private static Block solid(float strength) { return new Block(BlockBehaviour.Properties.m_284310_().m_60978_(strength)); }

    private static Block reg(String name, Block block) {
        VANILLA.put(name, block);
        return block;
    }
}
