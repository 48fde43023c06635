/*
 * Splits command registration across nested subscribers on the default event bus. One adds the
 * client command tree on the client side, another adds the server command tree when the game
 * gathers commands, and ServerCommands subscribes but has no handlers.
 */
package xox.labvorty.ssm_reborn.init;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.commands.SSMRebornMainClientCommand;
import xox.labvorty.ssm_reborn.commands.SSMRebornMainServerCommand;

public class SSMRebornCommands {
    @Mod.EventBusSubscriber(value = Dist.CLIENT)
    public class ClientCommands {
        @SubscribeEvent
        public static void registerClientCommands(RegisterClientCommandsEvent event)
        {
            // The dispatcher comes from the event and goes straight to a static register method;
            // nothing is kept between events.
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
            SSMRebornMainClientCommand.register(dispatcher);
        }
    }
    @Mod.EventBusSubscriber
    public class ServerCommands
    {
    }
    @Mod.EventBusSubscriber
    public class StandardCommands
    {
        @SubscribeEvent
        public static void registerStandardCommands(RegisterCommandsEvent event)
        {
            // Same hand-off as the client handler, but for RegisterCommandsEvent and the server
            // command class.
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
            SSMRebornMainServerCommand.register(dispatcher);
        }
    }
}
