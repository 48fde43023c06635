/*
 * Command handler that records a question-and-answer pair in saved data kept under the key
 * "utker_message_data". getOrCreateWorldData fetches that store, using UtkerMessageData::load and
 * UtkerMessageData::new as its factories. execute resolves the level and passes the command's two
 * string arguments to addData.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.UtkerMessageData;

public class UtkerDataBasicMessageProcedure {
    /**
     * Only a ServerLevel has the m_8895_ storage used here.
     */
    public static UtkerMessageData getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            // Get or create our world data
            return serverLevel.m_8895_().m_164861_(UtkerMessageData::load, UtkerMessageData::new, "utker_message_data");
        }
        // Any non-server level ends up here, so callers must be on the server side.
        throw new IllegalStateException("World data can only be accessed on the server!");
    }

    public static void execute(CommandContext<CommandSourceStack> arguments) {

        // Get our server and world reference
        CommandSourceStack source = arguments.getSource();
        MinecraftServer world = source.m_81377_();
        // Always uses the level under Level.f_46428_, whichever level the command came from, so
        // every entry goes into that one store.
        Level level = world.m_129880_(Level.f_46428_);


        UtkerMessageData data = getOrCreateWorldData(level);

        String question = StringArgumentType.getString(arguments, "question");
        String answer = StringArgumentType.getString(arguments, "answer");

        // The kind "basic", the flag "false" and the empty last field are fixed, so this command
        // only creates entries of that one shape.
        data.addData(question, answer, "basic", "false", "");
    }
}
