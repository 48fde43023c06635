/*
 * Changes a player's spark power when an entity finishes using a laced item. A skintLaced tag adds
 * 100 times skintPower, and a skintoniteLaced tag adds a one-minute fading-spark effect and
 * subtracts 100 times skintonitePower. Event and direct calls both go through the private execute,
 * which writes through the player-variables capability and syncs.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class LacedFoodProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity(), event.getItem());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Reading the tag this way creates an empty tag on an item that has none. A missing flag
		// reads as false and a missing power as 0.
		if ((itemstack.m_41784_().m_128471_("skintLaced"))) {
			{
				final double _setval = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower + 100 * itemstack.m_41784_().m_128459_("skintPower");
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSparkPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both flags can apply, and the addition runs first: spark 50 with skintPower 0.5 and
		// skintonitePower 0.2 goes to 100, then to 80.
		if ((itemstack.m_41784_().m_128471_("skintoniteLaced"))) {
			// Amplifier 0 and no particles; the effect is added only on the server and only to
			// living entities.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SsmRebornModMobEffects.FADING_SPARK.get(), 1200, 0, false, false));
			{
				final double _setval = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower - 100 * itemstack.m_41784_().m_128459_("skintonitePower");
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSparkPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
