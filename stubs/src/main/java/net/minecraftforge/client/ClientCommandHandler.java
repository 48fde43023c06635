// Stand-in for Forge 47: net.minecraftforge.client.ClientCommandHandler, commands the client runs itself before the server sees them.
package net.minecraftforge.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;

public class ClientCommandHandler {
    private static CommandDispatcher<CommandSourceStack> commands;

    public static void init() {
        commands = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
    }

    public static CommandDispatcher<CommandSourceStack> getDispatcher() { return commands; }

    /** Runs the command on the client; false when it is not a client command, so it goes to the server. */
    public static boolean runCommand(String command) {
        Minecraft mc = Minecraft.m_91087_();
        var player = mc.f_91074_;
        CommandSourceStack source = new CommandSourceStack(player, player.m_20182_(), new Vec2(player.m_146909_(), player.m_146908_()), null, 4,
                player.m_36316_().getName(), player.m_5446_(), mc.m_91092_(), message -> mc.f_91065_.showMessage(message, false));
        // Forge's handler also catches other exceptions and reports them in chat; here anything
        // but a syntax error escapes this method.
        try {
            commands.execute(command, source);
            return true;
        } catch (CommandSyntaxException e) {
            if (e.getType() == CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand()
                    || e.getType() == CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument()) return false;
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return true;
        }
    }
}
