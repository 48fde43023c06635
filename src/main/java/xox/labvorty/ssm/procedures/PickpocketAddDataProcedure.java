package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.PickpocketBaseData;

public class PickpocketAddDataProcedure {
	// Метод для получения или создания данных мира
	public static PickpocketBaseData getOrCreateWorldData(Level level) {
		if (level instanceof ServerLevel serverLevel) {
			return serverLevel.m_8895_().m_164861_(PickpocketBaseData::load, PickpocketBaseData::new,
					"pickpocket_base_data");
		}
		throw new IllegalStateException("World data can only be accessed on the server!");
	}

	// Основной метод обработки команды
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Получаем источник команды (игрок или консоль)
		CommandSourceStack sourceStack = arguments.getSource();

		// Получаем экземпляр сервера и уровень (мир)
		MinecraftServer server = sourceStack.m_81377_();
		Level level = server.m_129880_(Level.f_46428_);

		// Получаем данные мира Pickpocket
		PickpocketBaseData worldData = getOrCreateWorldData(level);

		// Получаем аргументы команды
		int screenId = (int) DoubleArgumentType.getDouble(arguments, "id");
		String itemId = StringArgumentType.getString(arguments, "item");
		int minAmount = (int) DoubleArgumentType.getDouble(arguments, "min");
		int maxAmount = (int) DoubleArgumentType.getDouble(arguments, "max");
		float chance = (float) DoubleArgumentType.getDouble(arguments, "chance");
		String shouldDisplay = StringArgumentType.getString(arguments, "shouldDisplay"); // Аргумент shouldDisplay

		// Добавляем данные в объект PickpocketBaseData
		worldData.addData(screenId, itemId, minAmount, maxAmount, chance, shouldDisplay);
	}
}
