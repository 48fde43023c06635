/*
 * Stores a name-to-spell pair in LodeMagicData kept in one level's data storage; the pair comes
 * from the command's "name" and "spell" string arguments. execute resolves the level,
 * getOrCreateWorldData fetches or builds the data under the key "lode_magic_data", and addData
 * records the pair.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

import xox.labvorty.ssm.LodeMagicData;

public class LodeSpellsAddProcedure {

    /**
     * Only a ServerLevel has the DimensionDataStorage used here, so any other Level throws;
     * callers must run on the server side.
     */
    public static LodeMagicData getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            DimensionDataStorage storage = serverLevel.m_8895_();
            return storage.m_164861_(
                    LodeMagicData::load,
                    LodeMagicData::new,
                    "lode_magic_data"
            );
        }
        throw new IllegalStateException("World data can only be accessed on the server!");
    }

    public static void execute(CommandContext<CommandSourceStack> arguments) {
        // Каст к CommandSourceStack вручную
        CommandSourceStack source = (CommandSourceStack) arguments.getSource();
        MinecraftServer world = source.m_81377_();

        // The level always comes from the fixed key Level.f_46428_, so every call writes into the
        // same LodeMagicData, whatever dimension the command was run from.
        Level level = world.m_129880_(Level.f_46428_);
        LodeMagicData data = getOrCreateWorldData(level);
        String name = StringArgumentType.getString(arguments, "name");
        String spell = StringArgumentType.getString(arguments, "spell");
        data.addData(name, spell);
    }
}
