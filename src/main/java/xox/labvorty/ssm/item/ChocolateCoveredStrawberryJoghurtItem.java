/*
 * A plain food item with no custom behavior; all its settings come from one Item.Properties chain
 * carrying FoodProperties built from 4 and 0.3f.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChocolateCoveredStrawberryJoghurtItem extends Item {
	public ChocolateCoveredStrawberryJoghurtItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38767_()));
	}
}
