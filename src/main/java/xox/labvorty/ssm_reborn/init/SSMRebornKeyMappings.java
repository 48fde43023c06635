/*
 * Defines two client key bindings, registers both on the mod event bus, and turns each binding's
 * repeated m_7249_ calls into press and release edges that send a packet to the server and run the
 * same action locally. The spark key reports a press as (0, 0) and a release as (1, held
 * milliseconds), with the press time kept in a shared static field. The magic cards key reports
 * only presses. A game-bus listener calls m_90859_ on both keys every client tick while f_91080_
 * on the client instance is null.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.network.MagicCardsPacket;
import xox.labvorty.ssm_reborn.network.keybinds.SparkKeyPacket;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornKeyMappings {
    @SubscribeEvent
    public static void registerKeyMapping(RegisterKeyMappingsEvent event) {
        event.register(SPARK_KEY);
        event.register(MAGIC_CARDS_KEY);
    }

    public static final KeyMapping SPARK_KEY = new KeyMapping("key.ssm_reborn.spark",
            GLFW.GLFW_KEY_O,
            "key.categories.ssm_reborn") {
        // Holds the flag from the previous call, so repeated calls with the same flag trigger
        // nothing; each anonymous mapping has its own copy.
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            // Only a false-to-true change counts as a press. The same (0, 0) arguments go to the
            // server packet and to the local SparkKeyPacket.action, and then the press time is
            // stored for the release branch.
            if (isDownOld != isDown && isDown) {
                SSMRebornMod.PACKET_HANDLER.sendToServer(new SparkKeyPacket(0, 0));
                SparkKeyPacket.action(Minecraft.m_91087_().f_91074_, 0, 0);
                SPARK_KEY_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                // Hold time in milliseconds, narrowed to int. For example, a press at 10000 and a
                // release at 10750 give 750.
                int dt = (int) (System.currentTimeMillis() - SPARK_KEY_LASTPRESS);
                SSMRebornMod.PACKET_HANDLER.sendToServer(new SparkKeyPacket(1, dt));
                SparkKeyPacket.action(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            // Set after both branches, so the next call compares against this call's flag.
            isDownOld = isDown;
        }
    };

    /**
     * Written on each spark press and read on the following release.
     */
    private static long SPARK_KEY_LASTPRESS = 0;

    public static final KeyMapping MAGIC_CARDS_KEY = new KeyMapping("key.ssm_reborn.magic_cards",
            GLFW.GLFW_KEY_U,
            "key.categories.ssm_reborn") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            // Only presses act here; a release just updates isDownOld.
            if (isDownOld != isDown && isDown) {
                SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsPacket(0, 0));
                MagicCardsPacket.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }
            isDownOld = isDown;
        }
    };

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onTick(TickEvent.ClientTickEvent event) {
            // The polling runs only while f_91080_ is null; on other ticks neither key is touched.
            if (Minecraft.m_91087_().f_91080_ == null) {
                SPARK_KEY.m_90859_();
                MAGIC_CARDS_KEY.m_90859_();
            }
        }
    }
}
