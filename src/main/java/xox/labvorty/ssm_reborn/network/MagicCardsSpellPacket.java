/*
 * Carries a spell name from a client to the server, where the handler makes it the player's main
 * spell only if it already sits in one of the player's three spell slots. The packet is encoded by
 * buffer, decoded by the buffer constructor, and registered with the mod's network channel during
 * common setup.
 */
package xox.labvorty.ssm_reborn.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicCardsSpellPacket {
    private final String spell;

    public MagicCardsSpellPacket(String spell) {
        this.spell = spell;
    }

    /**
     * Reads the spell back in the same form that buffer writes it, so the two must stay paired.
     */
    public MagicCardsSpellPacket(FriendlyByteBuf friendlyByteBuf) {
        this.spell = friendlyByteBuf.m_130277_();
    }

    public static void buffer(MagicCardsSpellPacket packet, FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.m_130070_(packet.spell);
    }

    public static void handler(MagicCardsSpellPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Capability changes run inside enqueued work rather than directly in the packet callback.
        context.enqueueWork(() -> {
            ServerPlayer serverPlayer = context.getSender();
            String spell = message.spell;
            // only a slotted spell becomes the main one
            serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                if (spell.equals(capability.spell_slot_one) || spell.equals(capability.spell_slot_two) || spell.equals(capability.spell_slot_three)) capability.spell_slot_main = spell;
                // Syncs even when no slot matched, so the client still gets the server's current
                // values back.
                capability.syncData(serverPlayer);
            });
        });
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        SSMRebornMod.addNetworkMessage(MagicCardsSpellPacket.class, MagicCardsSpellPacket::buffer, MagicCardsSpellPacket::new, MagicCardsSpellPacket::handler);
    }
}
