/*
 * Prints to a player every pickpocket world-data entry whose screen id equals the command's id
 * argument. getOrCreateWorldData obtains the saved data named pickpocket_base_data from a
 * ServerLevel's storage, passing PickpocketBaseData::load and PickpocketBaseData::new, and execute
 * always reads it from the level keyed by Level.f_46428_ on the command's server. The entries live
 * in parallel lists (screenid, item, chance, minamount, maxamount, shouldDisplay) that share one
 * index per entry.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import xox.labvorty.ssm.PickpocketBaseData;

public class PickpocketDisplayDataProcedure {
    // Метод для получения или создания данных мира
    public static PickpocketBaseData getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            return serverLevel.m_8895_().m_164861_(PickpocketBaseData::load, PickpocketBaseData::new, "pickpocket_base_data");
        }
        // Any non-server level reaches this throw, null included, since instanceof is false for
        // null.
        throw new IllegalStateException("World data can only be accessed on the server!");
    }

    // Основной метод выполнения
    public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
        CommandSourceStack sourceStack = arguments.getSource();
        MinecraftServer server = sourceStack.m_81377_();
        Level level = server.m_129880_(Level.f_46428_);

        // The data is fetched before the entity null check, so this happens even when nothing is
        // printed.
        PickpocketBaseData data = getOrCreateWorldData(level);

        // The cast truncates toward zero, so an id of 2.9 matches screen id 2 and -0.5 matches 0.
        int screenId = (int) DoubleArgumentType.getDouble(arguments, "id");

        if (entity == null)
            return;

        if (entity instanceof Player player) {
            if (!player.m_9236_().m_5776_()) { // Проверяем, что это серверный уровень
                // Перебираем все записи по индексу
                for (int i = 0; i < data.screenid.size(); i++) {
                    // The loop bound is the size of screenid, so every other list must hold at
                    // least as many entries for get(i) to succeed.
                    int screenid = data.screenid.get(i);

                    // Проверяем, совпадает ли значение screenid с переданным значением
                    if (screenid == screenId) {
                        // Получаем отображаемое имя предмета
                        ResourceLocation loc = new ResourceLocation(data.item.get(i));
                        Item item = ForgeRegistries.ITEMS.getValue(loc); // Получаем экземпляр предмета
                        ItemStack itemStack = new ItemStack(item); // Создаем ItemStack с базовым экземпляром
                        String itemname = data.item.get(i);
                        if (itemStack != null) {
                            itemname = itemStack.m_41611_().getString();
                        }
                        // The stored chance is scaled by 100 for display, e.g. 0.25 prints as
                        // 25.0%.
                        float truechance = data.chance.get(i) * 100;
                        // Выводим данные
                        String outputMessage = "Id: " + i + " Screen Id: " + data.screenid.get(i) + " Item: " + itemname
                                + " Min: " + data.minamount.get(i) + " Max: " + data.maxamount.get(i) + " Chance: "
                                + truechance + "%" + " ShouldDisplay: " + data.shouldDisplay.get(i);
                        player.m_5661_(Component.m_237113_(outputMessage), false);
                    }
                }
            }
        }
    }
}
