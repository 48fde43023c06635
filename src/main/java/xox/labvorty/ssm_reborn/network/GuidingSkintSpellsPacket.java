/*
 * Carries one spell name from a client to the server and, on the server, puts it in the sender's
 * first spell slot if the sender has learnt it. The name is written by buffer and read back by the
 * FriendlyByteBuf constructor, so both must handle the same single field in the same order.
 * registerMessage adds the message to the mod's channel during common setup, with buffer as
 * encoder, that constructor as decoder and handler as the handler.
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
public class GuidingSkintSpellsPacket {
    private final String spell;

    public GuidingSkintSpellsPacket(String spell) {
        this.spell = spell;
    }

    public GuidingSkintSpellsPacket(FriendlyByteBuf friendlyByteBuf) {
        this.spell = friendlyByteBuf.m_130277_();
    }

    public static void buffer(GuidingSkintSpellsPacket packet, FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.m_130070_(packet.spell);
    }

    public static void handler(GuidingSkintSpellsPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The capability is changed inside enqueueWork, so the slot shift runs on the game's main
        // thread rather than on the network thread that delivered the packet.
        context.enqueueWork(() -> {
            ServerPlayer serverPlayer = context.getSender();
            String spell = message.spell;
            // Equipping moves the spells one slot down and puts the new one into the first slot; only a learnt spell is equipped
            serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                if (!capability.spells.contains(spell)) return;
                // The order matters: slot three must take slot two before slot two is overwritten,
                // or one spell would be copied into both lower slots; with slots a, b, c,
                // equipping d gives d, a, b and c is dropped. Equipping the spell already in slot
                // one still shifts, so d, a, b becomes d, d, a.
                capability.spell_slot_three = capability.spell_slot_two;
                capability.spell_slot_two = capability.spell_slot_one;
                capability.spell_slot_one = spell;
                capability.syncData(serverPlayer);
            });
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        SSMRebornMod.addNetworkMessage(GuidingSkintSpellsPacket.class, GuidingSkintSpellsPacket::buffer, GuidingSkintSpellsPacket::new, GuidingSkintSpellsPacket::handler);
    }
}
