/*
 * Sends a chat message to the local player on each client login, but only while the client config
 * flag is on. The message has a translated header in a light red, then four bracketed labels that
 * open a link when clicked. Last comes a translated line that, when clicked, fills in a command to
 * turn the message off. Each label gets its colours from gradient, which gives every character its
 * own colour by blending the start and end colours linearly across the string.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.data.SSMRebornConfig;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        // With no player there is nobody to show the message to.
        if (event == null || event.getPlayer() == null)
            return;

        LocalPlayer localPlayer = event.getPlayer();

        // The flag is read at every login, so changing it takes effect at the next login with no
        // restart.
        if (SSMRebornConfig.CLIENT.showLoginMessage.get()) {
            MutableComponent main = Component.m_237119_();

            main.m_7220_(Component.m_237115_("ssm_reborn.login_key").m_130948_(Style.f_131099_.m_178520_(0xFF6961)));
            main.m_7220_(Component.m_237113_("\n"));

            // [Modrinth]
            MutableComponent modrinth = Component.m_237119_();
            // An end colour of 0 makes the label fade from its start colour to black by the last
            // character.
            Component modrinthComponent = gradient("[Modrinth]", 0x1BD96A, 0);
            modrinth.m_7220_(modrinthComponent);
            // The click event goes on the wrapper, and the letters' styles set no click event, so
            // clicking any letter opens the link.
            modrinth.m_6270_(modrinthComponent.m_7383_()
                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://modrinth.example/user/example-author")));
            main.m_7220_(modrinth);
            main.m_7220_(Component.m_237113_("\n"));

            // [CurseForge]
            MutableComponent curseforge = Component.m_237119_();
            Component curseforgeComponent = gradient("[CurseForge]", 0x313131, 0xF58220);
            curseforge.m_7220_(curseforgeComponent);
            curseforge.m_6270_(curseforgeComponent.m_7383_()
                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://curseforge.example/members/example-author/projects")));
            main.m_7220_(curseforge);
            main.m_7220_(Component.m_237113_("\n"));

            // [Telegram]
            MutableComponent telegram = Component.m_237119_();
            Component telegramComponent = gradient("[Telegram]", 0x24A1DE, 0xFFFFFF);
            telegram.m_7220_(telegramComponent);
            telegram.m_6270_(telegramComponent.m_7383_()
                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://telegram.example/example_channel")));
            main.m_7220_(telegram);
            main.m_7220_(Component.m_237113_("\n"));

            // [Boosty]
            MutableComponent boosty = Component.m_237119_();
            Component boostyComponent = gradient("[Boosty]", 0xF58220, 0xFFFFFF);
            boosty.m_7220_(boostyComponent);
            boosty.m_6270_(boostyComponent.m_7383_()
                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://boosty.example/example-author")));
            main.m_7220_(boosty);
            main.m_7220_(Component.m_237113_("\n"));
            // Two line breaks leave a blank line before the disable hint.
            main.m_7220_(Component.m_237113_("\n"));

            // SUGGEST_COMMAND only puts the command into the chat box; the player still has to
            // send it.
            main.m_7220_(Component.m_237115_("ssm_reborn.login_key.disable").m_130948_(
                    Style.f_131099_.m_178520_(0xFF6961)
                            .m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/ssm_reborn login_message false"))));

            // The false argument sends the message to chat rather than to the action bar.
            localPlayer.m_5661_(main, false);
        }
    }

    /**
     * Returns an empty literal whose children are one styled literal per character; an empty
     * message yields an empty component.
     */
    public static Component gradient(String message, int colorStart, int colorEnd) {
        MutableComponent result = Component.m_237113_("");
        int length = message.length();

        for (int i = 0; i < length; i++) {
            char c = message.charAt(i);

            // Вычисляем текущий цвет на основе градиента
            float ratio = (float) i / (length - 1);
            // Each channel is a weighted mix of two bytes, so it stays within 0..255; for
            // "[Modrinth]" at index 3 (ratio 1/3), red is 0x1B*2/3, which is 18.
            int r = (int) (((colorEnd >> 16) & 0xFF) * ratio + ((colorStart >> 16) & 0xFF) * (1 - ratio));
            int g = (int) (((colorEnd >> 8) & 0xFF) * ratio + ((colorStart >> 8) & 0xFF) * (1 - ratio));
            int b = (int) ((colorEnd & 0xFF) * ratio + (colorStart & 0xFF) * (1 - ratio));

            // Преобразуем RGB в TextColor
            TextColor color = TextColor.m_131266_((r << 16) | (g << 8) | b);

            // Создаем текст для текущей буквы
            MutableComponent letter = Component.m_237113_(String.valueOf(c))
                    .m_6270_(Style.f_131099_.m_131148_(color));

            // Добавляем букву к результату
            result.m_7220_(letter);
        }

        return result;
    }

}
