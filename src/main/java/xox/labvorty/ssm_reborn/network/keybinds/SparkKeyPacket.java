/*
 * Carries a spark key event from client to server as two ints, type and pressedMs, and on the
 * server changes the sender's spark charging state in the player-variables capability. The buffer
 * method writes type then pressedMs, and the FriendlyByteBuf constructor reads them back in that
 * same order, so the two must stay in step. The handler defers the real work to action through
 * enqueueWork. Registration into the mod's network channel happens during common setup on the mod
 * event bus.
 */
package xox.labvorty.ssm_reborn.network.keybinds;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SparkKeyPacket {

    int type;
    int pressedMs;

    /**
     * Dimension keys in which starting a charge is refused; releasing a charge (type 1) is not
     * checked against this list, so a charge can still be cleared inside these dimensions.
     */
    private static final List<ResourceKey<Level>> RESTRICTED_DIMENSIONS = List.of(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:interworld")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:")));

    public SparkKeyPacket(int type, int pressedMs) {

        this.type = type;
        this.pressedMs = pressedMs;
    }

    public SparkKeyPacket(FriendlyByteBuf buffer) {

        this.type = buffer.readInt();
        this.pressedMs = buffer.readInt();
    }

    public static void buffer(SparkKeyPacket message, FriendlyByteBuf buffer) {

        buffer.writeInt(message.type);
        buffer.writeInt(message.pressedMs);
    }

    /**
     * The packet is marked handled right away, while action runs later as queued work, with
     * getSender read from the context when that work runs.
     */
    public static void handler(SparkKeyPacket message, Supplier<NetworkEvent.Context> contextSupplier) {

        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> action(context.getSender(), message.type, message.pressedMs));
        context.setPacketHandled(true);
    }

    /**
     * Type 0 starts charging only when spark_techniques is set and the current dimension is not in
     * the restricted list; type 1 stops charging and resets spark_charge to 0; any other type
     * value changes nothing.
     */
    public static void action(Player entity, int type, int pressedMs) {

        Level world = entity.m_9236_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        // Falls back to a fresh default instance when the capability is absent, so the flag check
        // reads that default instead of failing on a missing capability.
        SSMRebornPlayerVariables.PlayerVariables playerVariables = entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());

        if (type == 0 && playerVariables.spark_techniques) {
            
            if (RESTRICTED_DIMENSIONS.contains(world.m_46472_()))
                return;
            
            // Writes go through ifPresent, so with no capability nothing is stored, and syncData
            // is called only after the flag has been changed.
            entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.spark_charging = true;
                capability.syncData(entity);
            });
        }

        if (type == 1) {
            entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.spark_charging = false;
                capability.spark_charge = 0;
                capability.syncData(entity);
            });
        }
    }

    @SubscribeEvent
    public static void registerPacket(FMLCommonSetupEvent event) {

        // Encoder, decoder and handler are registered together; buffer and the FriendlyByteBuf
        // constructor define the wire format of two ints.
        SSMRebornMod.addNetworkMessage(SparkKeyPacket.class, SparkKeyPacket::buffer, SparkKeyPacket::new, SparkKeyPacket::handler);
    }
}
