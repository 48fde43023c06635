/*
 * Sends a packet on a SimpleChannel only to online players whose connection reports that channel
 * as present, writing straight to each matching connection.
 */
package xox.labvorty.ssm;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Quieter replacement for {@link PacketDistributor#ALL} and similar.
 *
 */
public final class QuietPacketDistributors {
	private QuietPacketDistributors() {
	}

	/**
	 * The distributor ignores its own argument and reads the player list of the current server, so
	 * it only works while a server is running.
	 */
	private static final PacketDistributor<SimpleChannel> ALL = new PacketDistributor<>((distributor, channelGetter) -> {
		return packet -> {
			ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().stream()
					.filter(player -> channelGetter.get().isRemotePresent(player.f_8906_.f_9742_))
					.forEach(player -> player.f_8906_.f_9742_.m_129512_(packet));
		};
	}, NetworkDirection.PLAY_TO_CLIENT);

	/**
	 * Binds the channel as the distributor argument, so the presence filter checks the same
	 * channel the packet is sent on.
	 */
	public static <PACKET> void sendToAll(SimpleChannel channel, PACKET packet) {
		channel.send(ALL.with(() -> channel), packet);
	}
}
