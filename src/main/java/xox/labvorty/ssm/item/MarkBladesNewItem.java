package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Rare sword on an anonymous tier returning 0, 0, 4, 4, 0 and an empty repair ingredient. It
 * passes 3 and -2 as SwordItem's damage and speed arguments and sets m_41486_ on its properties.
 */
public class MarkBladesNewItem extends SwordItem {
	public MarkBladesNewItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
	}
}
