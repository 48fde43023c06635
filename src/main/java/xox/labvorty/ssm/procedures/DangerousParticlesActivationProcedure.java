/*
 * Applies a per-tick hazard to players outside configured safe zones whenever their danger level
 * is above zero. At the end of each player tick, onPlayerTick checks the player against the
 * time_wasteland dimension and a set of box zones, stores the verdict in the shared static isSafe,
 * then runs execute. The hazard drains "chargeS" from a tagged chest item first and deals damage
 * once that charge is spent. Every outcome that touches the danger logic also writes the zone
 * verdict into the player's synced capability.
 */
package xox.labvorty.ssm.procedures;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class DangerousParticlesActivationProcedure {

    // Границы безопасных зон
    public static List<String> dimension = new ArrayList<>();
    /**
     * Parallel to dimension: index i of each coordinate list, together with dimension.get(i),
     * describes one box, so all seven lists must stay the same length.
     */
    public static List<Double> x1 = new ArrayList<>();
    public static List<Double> y1 = new ArrayList<>();
    public static List<Double> z1 = new ArrayList<>();
    public static List<Double> x2 = new ArrayList<>();
    public static List<Double> y2 = new ArrayList<>();
    public static List<Double> z2 = new ArrayList<>();

    /**
     * One static flag shared by every player; it holds the verdict for whichever player was
     * checked most recently.
     */
    public static boolean isSafe = false;

    // Метод для обновления данных о безопасных зонах
    public static void updateCurrentData(List<String> dim, List<Double> xl1, List<Double> yl1, List<Double> zl1,
                                         List<Double> xl2, List<Double> yl2, List<Double> zl2) {
        // Swaps in the caller's list objects rather than copying their contents, so later changes
        // the caller makes to those lists show up in isPlayerSafe.
        dimension = dim;
        x1 = xl1;
        y1 = yl1;
        z1 = zl1;
        x2 = xl2;
        y2 = yl2;
        z2 = zl2;
    }

    // Метод для проверки, находится ли игрок в безопасной зоне
    public static boolean isPlayerSafe(Entity entity) {
        // Builds a "namespace:path" string from the entity level's dimension key so it can be
        // compared with the plain strings stored in dimension.
        String playerDim = entity.m_9236_().m_46472_().m_135782_().m_135827_() + ":" +
                entity.m_9236_().m_46472_().m_135782_().m_135815_();
        double playerX = entity.m_20185_();
        double playerY = entity.m_20186_();
        double playerZ = entity.m_20189_();

        // Если игрок находится в измерении "ssm_reborn:time_wasteland"
        if (playerDim.equals("ssm_reborn:time_wasteland")) {
            return true;
        }

        // Проверяем, есть ли измерение в списке
        if (dimension.contains(playerDim)) {
            // A dimension may own several boxes, so every matching index is tested and the first
            // box that contains the player returns true.
            for (int i = 0; i < dimension.size(); i++) {
                if (dimension.get(i).equals(playerDim)) {
                    // Находим минимальные и максимальные координаты для безопасной зоны
                    double minX = Math.min(x1.get(i), x2.get(i));
                    double maxX = Math.max(x1.get(i), x2.get(i));
                    double minY = Math.min(y1.get(i), y2.get(i));
                    double maxY = Math.max(y1.get(i), y2.get(i));
                    double minZ = Math.min(z1.get(i), z2.get(i));
                    double maxZ = Math.max(z1.get(i), z2.get(i));

                    // Проверяем, находится ли игрок в границах безопасной зоны
                    if (playerX >= minX && playerX <= maxX && playerY >= minY && playerY <= maxY &&
                            playerZ >= minZ && playerZ <= maxZ) {
                        return true;
                    }
                }
            }
        }

        return false; // Возвращаем false, если игрок не в безопасной зоне
    }

    // Метод, вызываемый при обновлении игрока
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Проверяем, находится ли игрок в безопасной зоне
        if (event.phase == TickEvent.Phase.END) {

           // Set just before execute, so execute sees the verdict for this same player.
           isSafe = isPlayerSafe(event.player);



            // Выполняем логику с учетом проверки isSafe
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    // Основной метод для выполнения логики (без события)
    public static void execute(LevelAccessor world, Entity entity) {
        // No zone check happens here; the decision uses whatever isSafe the last player tick left
        // behind.
        execute(null, world, entity);
    }

    // Основной метод для выполнения логики с учетом состояния isSafe
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // When the rounded dangerLevel is above zero and the player is not safe, a chest item in
        // the protectives tag with positive charge absorbs the hit by losing the rounded level
        // from "chargeS". Otherwise, negative charge is reset to 0 and 7 damage is dealt. For
        // example, with dangerLevel 2.6, which rounds to 3, a charge of 10 drops to 7. A charge of
        // 1 drops to -2, and on the next tick it is reset to 0 and the damage lands.
        if (entity == null) {
            return;
        }

        // Проверка уровня опасности
        if (Math.round((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SsmRebornModVariables.PlayerVariables())).dangerLevel) > 0 && !isSafe) {

            // Проверка заряда брони
            if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                    .m_41784_().m_128459_("chargeS") > 0
                    && (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                    .m_204117_(ItemTags.create(new ResourceLocation("ssm_reborn:protectives")))) {

                // Уменьшаем заряд
                (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST)
                        : ItemStack.f_41583_).m_41784_().m_128347_("chargeS",
                        (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST)
                                : ItemStack.f_41583_).m_41784_().m_128459_("chargeS")
                                - Math.round((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new SsmRebornModVariables.PlayerVariables())).dangerLevel));
            } else {
                // Сброс заряда
                if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                        .m_41784_().m_128459_("chargeS") < 0) {
                    (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                            .m_41784_().m_128347_("chargeS", 0);
                }

                // Нанесение урона
                entity.m_6469_(new DamageSource(((Holder) world.m_9598_().m_175515_(Registries.f_268580_)
                        .m_246971_(DamageTypes.f_286973_))), 7);
            }

            // Обновляем состояние безопасности
            boolean setValue = false;
            // Marks the player as outside a safe zone and syncs the capability whether the charge
            // absorbed the hit or damage was dealt.
            entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.isInSafeZone = setValue;
                capability.syncPlayerVariables(entity);
            });
        } else if (isSafe) {
            // Безопасная зона
            boolean setValue = true;
            // Runs whenever isSafe is true, whatever the danger level. If the danger level is not
            // above zero and the player is not safe, neither branch runs, so isInSafeZone keeps
            // its previous value.
            entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.isInSafeZone = setValue;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
