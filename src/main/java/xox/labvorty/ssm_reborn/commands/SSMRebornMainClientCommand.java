/*
 * Registers the client command "ssm_reborn login_message <enabled>". It writes the boolean into
 * the client config's showLoginMessage value, saves it, and answers with a translated confirmation
 * that carries the new value.
 */
package xox.labvorty.ssm_reborn.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import xox.labvorty.ssm_reborn.data.SSMRebornConfig;

public class SSMRebornMainClientCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("ssm_reborn")
                        .then(Commands.m_82127_("login_message")
                                .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                                        .executes(context -> {
                                            boolean enabled = BoolArgumentType.getBool(context, "enabled");

                                            // Save is called right after set so the changed value
                                            // is written to the config file and not only held in
                                            // memory.
                                            SSMRebornConfig.CLIENT.showLoginMessage.set(enabled);
                                            SSMRebornConfig.CLIENT.showLoginMessage.save();

                                            // The enabled flag is passed as the translation
                                            // argument, so the message shows the value just
                                            // stored.
                                            context.getSource().m_288197_(() -> Component.m_237110_("ssm_reborn.commands.client_main.login_message.response",  enabled), true);

                                            // Returning 1 reports one successful execution to
                                            // Brigadier.
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
