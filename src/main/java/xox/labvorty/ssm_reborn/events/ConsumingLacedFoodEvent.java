/*
 * Whenever any living entity finishes using an item, reads two lacing flags and their power values
 * from the stack's tag and adds the net amount to the entity's spark_power through the
 * player-variables capability, then syncs it.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

@Mod.EventBusSubscriber
public class ConsumingLacedFoodEvent {

    @SubscribeEvent
    public static void onConsume(LivingEntityUseItemEvent.Finish event) {
        if (event == null || event.getEntity() == null)
            return;

        LivingEntity livingEntity = event.getEntity();
        ItemStack itemStack = event.getItem();
        CompoundTag data = itemStack.m_41784_();
        boolean skintLaced = data.m_128471_("skintLaced");
        boolean skintoniteLaced = data.m_128471_("skintoniteLaced");
        // Skint power raises the total and skintonite power lowers it, so skintPower 3 with
        // skintonitePower 1 gives +2; a stack with neither flag adds 0.
        double sparkPower = 0;

        if (skintLaced) {
            double skintPower = data.m_128459_("skintPower");
            sparkPower += skintPower;
        }

        if (skintoniteLaced) {
            double skintonitePower = data.m_128459_("skintonitePower");
            sparkPower -= skintonitePower;
        }

        // A final copy is needed because the lambda below can only capture effectively final
        // locals.
        double sparkPowerSet = sparkPower;

        // Entities that lack the capability are skipped silently by ifPresent.
        livingEntity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.spark_power += sparkPowerSet;
            capability.syncData(livingEntity);
        });

    }

}
