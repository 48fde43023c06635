package xox.labvorty.ssm_reborn.items.point_of_no_return.misc;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmergencyBatteryItem extends Item {
    public EmergencyBatteryItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }
}
