/*
 * Gives an item tagged ssm_reborn:protectives_main its starting NBT once: chargeS and maxchargeS
 * of 24000, and level 1.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class ProtectiveSuitInitProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives_main")))
				&& !itemstack.m_41784_().m_128471_("isInitialized")) {
			itemstack.m_41784_().m_128379_("isInitialized", true);
			itemstack.m_41784_().m_128347_("chargeS", 24000);
			itemstack.m_41784_().m_128347_("maxchargeS", 24000);
			itemstack.m_41784_().m_128347_("level", 1);
		}
	}
}
