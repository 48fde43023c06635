/*
 * Recomputes a player's spark power at the end of every player tick from a per-dimension base rate
 * and the items the player carries, and then applies penalties when the value gets low. The
 * dimension's rate and its dimmable flag come from SparkPowerConfig, keyed by the dimension id.
 * The inventory then shifts the rate, and the scaled result is added to PlayerSparkPower in the
 * player-variables capability, clamped and synced. Dimmable dimensions kill the player once power
 * falls far enough. Other dimensions apply the fading-spark effect once power reaches zero.
 */
package xox.labvorty.ssm.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

import xox.labvorty.ssm.SparkPowerConfig;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class SparkPowerProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the update runs once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    /**
     * Entry point for callers without an event; it forwards a null event, which the private
     * overload never reads.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double ind = 0;
        double i = 0;
        boolean space = false;
        // The base rate is a per-tick fraction that gets multiplied by 100 below, so a config
        // value of 0.01 adds 1 point per tick.
        ind = SparkPowerConfig.getSparkPower(entity.m_9236_().m_46472_().m_135782_().toString());
        space = SparkPowerConfig.getDimmableData(entity.m_9236_().m_46472_().m_135782_().toString());
        AtomicReference<IItemHandler> capRef = new AtomicReference<>();
        // Entities without an item handler skip the item scan and change only by the dimension
        // rate.
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capRef::set);
        if (capRef.get() != null) {
            // Skintonite items drain spark power per stack size, life essence restores it
            for (int index0 = 0; index0 < capRef.get().getSlots(); index0++) {
                ItemStack itemstack = capRef.get().getStackInSlot(index0).m_41777_();
                if (itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_GRAIN_RAW.get() || itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_GRAIN.get()) {
                    // Each skintonite tier from grain to crystal drains nine times as much per
                    // item as the tier before it. For example, a stack of 10 grains takes 0.05
                    // from ind, which is 5 points per tick after scaling.
                    ind = ind - itemstack.m_41613_() * 0.005;
                } else if (itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_FRAGMENT_RAW.get()
                        || itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_FRAGMENT.get()) {
                    ind = ind - itemstack.m_41613_() * 0.045;
                } else if (itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_CHUNK_RAW.get()
                        || itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_CHUNK.get()) {
                    ind = ind - itemstack.m_41613_() * 0.405;
                } else if (itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_CRYSTALL_RAW.get()
                        || itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_CRYSTALL.get()) {
                    ind = ind - itemstack.m_41613_() * 3.645;
                } else if (itemstack.m_41720_() == SsmRebornModItems.FACETED_SKINTONITE.get()) {
                    ind = ind - itemstack.m_41613_() * 29.16;
                } else if (itemstack.m_41720_() == SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get()) {
                    ind = ind - itemstack.m_41613_() * 0.045;
                } else if (itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_TOOTH.get() || itemstack.m_41720_() == SsmRebornModItems.SKINTONITE_TOOTH.get()) {
                    ind = ind - itemstack.m_41613_() * 0.405;
                } else if (itemstack.m_41720_() == SsmRebornModItems.LIFE_ESSENCE.get()) {
                    // Life essence is the only item here that raises the rate.
                    ind = ind + itemstack.m_41613_() * 0.405;
                }
            }
        }
        // For example, base 0.02 with 10 grains gives ind 0.02 - 0.05 = -0.03, so i is -3 per
        // tick.
        i = 100 * ind;
        // Every read falls back to a fresh PlayerVariables when the capability is absent. The
        // writes use ifPresent, so such entities are never updated.
        if (!(entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).IsTeleporting) {
            // Gains apply only while the player is below the world-wide SparkPower cap. The check
            // happens before adding, so a cap of 100 with a current value of 99 and i of 5 still
            // ends at 104.
            if (i > 0 && (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower < (SsmRebornModVariables.MapVariables
                    .get(world).SparkPower)) {
                {
                    // Clamping keeps the stored value within -140000 to 999999999, whatever the
                    // item totals are.
                    double _setval = Mth.m_14008_(
                            (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower + i, -140000,
                            999999999);
                    entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.PlayerSparkPower = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else if (i < 0) {
                {
                    double _setval = Mth.m_14008_(
                            (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower + i, -140000,
                            999999999);
                    entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.PlayerSparkPower = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        } else if (i < 0 && (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower >= -140000) {
            {
                double _setval = Mth.m_14008_((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower + i, -140000,
                        999999999);
                entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerSparkPower = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Dimmable dimensions check a deep threshold. Since the floor is -140000, the kill zone
        // runs from -120000 down to -140000.
        if (space) {
            if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower <= -120000) {
                // Damage uses the mod's spark_damage type with infinite amount, so ordinary damage
                // reduction cannot leave the entity alive.
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("ssm_reborn:spark_damage")))), Float.POSITIVE_INFINITY);
            }
        } else {
            // In other dimensions, a value at or below zero triggers the effect instead of damage.
            if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower <= 0) {
                // The effect is only added on the server side of a living entity.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                    // The effect is reapplied every tick while power stays at or below zero, so
                    // its 12000-tick duration never runs out until power recovers. It has
                    // amplifier 0 and both boolean flags set to false.
                    _entity.m_7292_(new MobEffectInstance((SsmRebornModMobEffects.FADING_SPARK.get()), (int) 12000, 0, (false), (false)));
                }
            }
        }
    }
}
