/*
 * Block item for SSMRebornBlocks.PLANET_BLOCK whose in-hand and inventory drawing comes from
 * PlanetBlockItemRenderer. The constructor binds the item to the block and sets RARE rarity with
 * m_41487_(1). initializeClient gives the game a client extension whose getCustomRenderer builds
 * that renderer from two values read off Minecraft.m_91087_().
 */
package xox.labvorty.ssm_reborn.items;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import xox.labvorty.ssm_reborn.data.renderers.PlanetBlockItemRenderer;
import xox.labvorty.ssm_reborn.init.SSMRebornBlocks;

public class PlanetBlockItem extends BlockItem
{
    public PlanetBlockItem() {
        // The block is fetched with get() when this item is constructed, not lazily later.
        super(SSMRebornBlocks.PLANET_BLOCK.get(), new Item.Properties()
                .m_41497_(Rarity.RARE)
                .m_41487_(1)
        );
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer)
    {
        consumer.accept(
                new IClientItemExtensions() {
                    @Override
                    public BlockEntityWithoutLevelRenderer getCustomRenderer()
                    {
                        // A new renderer is built on every call rather than cached in a field.
                        return new PlanetBlockItemRenderer(
                                Minecraft.m_91087_().m_167982_(),
                                Minecraft.m_91087_().m_167973_());
                    }
                }
        );
    }
}
