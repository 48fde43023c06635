/*
 * Every living entity tick, this checks whether the entity stands inside a configured safe box
 * and, if not, acts on it using the world's danger level. Safe zones are seven parallel lists
 * indexed together: entry i pairs a dimension id with two opposite corners, and updateCurrentData
 * replaces all of them at once. onEntityTick sets the shared isSafe flag, then execute writes the
 * danger level to the entity's dtime data and, for unsafe living entities that pass the filter,
 * calls m_146870_ and emits particles.
 */
package xox.labvorty.ssm.procedures;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class DangerousParticlesEntityActivatorProcedure {
	// Границы безопасных зон
	public static List<String> dimension = new ArrayList<>();
	/**
	 * All seven lists must stay the same length, because isPlayerSafe reads index i from each one
	 * and a shorter list throws IndexOutOfBoundsException.
	 */
	public static List<Double> x1 = new ArrayList<>();
	public static List<Double> y1 = new ArrayList<>();
	public static List<Double> z1 = new ArrayList<>();
	public static List<Double> x2 = new ArrayList<>();
	public static List<Double> y2 = new ArrayList<>();
	public static List<Double> z2 = new ArrayList<>();

	/**
	 * Overwritten on every living tick, so it holds the result for whichever entity ticked last.
	 */
	public static boolean isSafe = true;

	// Метод для обновления данных о безопасных зонах
	public static void updateCurrentData(List<String> dim, List<Double> xl1, List<Double> yl1, List<Double> zl1,
										 List<Double> xl2, List<Double> yl2, List<Double> zl2) {
		// Keeps the caller's list objects rather than copies, so later changes the caller makes to
		// them show up here.
		dimension = dim;
		x1 = xl1;
		y1 = yl1;
		z1 = zl1;
		x2 = xl2;
		y2 = yl2;
		z2 = zl2;
	}

	// Метод для проверки, находится ли сущность в безопасной зоне
	public static boolean isPlayerSafe(Entity entity) {
		// Builds the id as namespace:path so it can match the strings stored in dimension.
		String playerDim = entity.m_9236_().m_46472_().m_135782_().m_135827_() + ":" +
				entity.m_9236_().m_46472_().m_135782_().m_135815_();
		double playerX = entity.m_20185_();
		double playerY = entity.m_20186_();
		double playerZ = entity.m_20189_();

		// Если сущность находится в измерении "ssm_reborn:time_wasteland"
		if (playerDim.equals("ssm_reborn:time_wasteland")) {
			return true;
		}

		// Проверяем, есть ли измерение в списке
		if (dimension.contains(playerDim)) {
			// Scans every entry because one dimension may have several zones, and the first box
			// that contains the entity ends the search.
			for (int i = 0; i < dimension.size(); i++) {
				if (dimension.get(i).equals(playerDim)) {
					// Находим минимальные и максимальные координаты для безопасной зоны
					double minX = Math.min(x1.get(i), x2.get(i));
					double maxX = Math.max(x1.get(i), x2.get(i));
					double minY = Math.min(y1.get(i), y2.get(i));
					double maxY = Math.max(y1.get(i), y2.get(i));
					double minZ = Math.min(z1.get(i), z2.get(i));
					double maxZ = Math.max(z1.get(i), z2.get(i));

					// Проверяем, находится ли сущность в границах безопасной зоны
					if (playerX >= minX && playerX <= maxX && playerY >= minY && playerY <= maxY &&
							playerZ >= minZ && playerZ <= maxZ) {
						return true;
					}
				}
			}
		}

		return false; // Возвращаем false, если сущность не в безопасной зоне
	}

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		isSafe = isPlayerSafe(event.getEntity());
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The arhei_dangerous dimension uses its own danger level, and every other dimension uses
		// the global one.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:arhei_dangerous"))) {
			entity.getPersistentData().m_128347_("dtime", SsmRebornModVariables.MapVariables.get(world).dangerLevelArhei);
		} else {
			entity.getPersistentData().m_128347_("dtime", SsmRebornModVariables.MapVariables.get(world).dangerLevelGlobal);
		}
		// Every ServerPlayer is a Player, so the first test rejects only ServerPlayer instances
		// and lets every other living entity through.
		if ((!(entity instanceof ServerPlayer) || !(entity instanceof Player)) && entity instanceof LivingEntity && entity.getPersistentData().m_128459_("dtime") > 0 && !isPlayerSafe(entity) && !entity.getPersistentData().m_128471_("TimeUnlinked")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Spawns 10 particles at y plus half of m_20206_, spread 0.5 on each axis at speed
			// 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, (y + entity.m_20206_() / 2), z, 10, 0.5, 0.5, 0.5, 0.1);
		}
	}
}
