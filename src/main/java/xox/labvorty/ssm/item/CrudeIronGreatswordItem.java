/*
 * Sword on an anonymous tier whose six methods return the constants 0, 5, 2, 2, 0 and an empty
 * repair ingredient. It passes 6 and -3.2 as SwordItem's damage and speed arguments.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CrudeIronGreatswordItem extends SwordItem {
	public CrudeIronGreatswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 6, -3.2f, new Item.Properties());
	}
}
