/*
 * Recharges a worn chest item from a battery item. If the chest stack carries the
 * ssm_reborn:protectives tag and has room, 2400 is added to its chargeS value and m_41774_(1) is
 * called on the battery stack.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EmergencyBatterySProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Room means chargeS is below maxchargeS minus 2400, so the sum always stays under
		// maxchargeS. With a max of 10000, a charge of 7000 becomes 9400, while a charge of 7600
		// or more is left unchanged and the battery stack is not touched.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))
				&& (entity instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("chargeS") < (entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41784_().m_128459_("maxchargeS") - (double) 2400)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.m_41784_()
					.m_128347_("chargeS",
							((entity instanceof LivingEntity _livEnt
									? _livEnt.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_).m_41784_().m_128459_("chargeS") + 2400));
			itemstack.m_41774_(1);
		}
	}
}
