/*
 * Greets a player on login with a translated key message followed by a line of two clickable
 * links, unless the player's StopLoginMessage variable is set. The Forge event handler and the
 * public execute overload both lead into the private execute, the overload passing no event.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class PlayerLogsInProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Сообщение с ключом
		MutableComponent keyMessage = Component.m_237115_("login.key.ssm")
				.m_130948_(Style.f_131099_.m_131136_(true).m_178520_(0xFF6961));
		// Сообщение с ссылкой на Telegram
		MutableComponent telegramMessage = Component.m_237113_("[Telegram]")
				.m_130948_(Style.f_131099_.m_131136_(true).m_178520_(0xFF6961)
						.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://t.me/example_channel")));
		// Сообщение с ссылкой на Curseforge
		MutableComponent curseforgeMessage = Component.m_237113_("[CurseForge]")
				.m_130948_(Style.f_131099_.m_131136_(true).m_178520_(0xFF6961)
						.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://curseforge.com/members/example_author/projects")));
		// Объединяем ссылки в одно сообщение
		MutableComponent linksMessage = Component.m_237119_().m_7220_(telegramMessage).m_130946_(" ").m_7220_(curseforgeMessage);
		// The messages are built before this check, so a null entity still pays for their
		// construction but receives nothing.
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables supplies the StopLoginMessage value in
		// its place.
		if (!(entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SsmRebornModVariables.PlayerVariables())).StopLoginMessage) {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_()) {
					// The key message is sent before the links, so they appear in this order in
					// chat.
					_player.m_5661_(keyMessage, (false));
					_player.m_5661_(linksMessage, (false));
				}
			}
		}
	}
}
