package xox.labvorty.ssm_reborn;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

/** Starts single player on the stand-in host the way the start does: the mods load once per JVM, each fixture gets a new world. */
public final class GameFixture {
    private GameFixture() {}

    public static Game start() {
        try {
            // A new temporary directory on every call gives each test class its own world, while
            // the mods stay loaded for the whole JVM.
            return Game.start(Files.createTempDirectory("ssm_reborn_test"), "Dev");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types a line as the player and ticks once; returns the chat lines it produced. */
    public static List<String> type(Game game, String line) {
        List<Component> chat = game.minecraft.f_91065_.chat();
        // Only lines added after this point are returned, so chat left over from earlier commands
        // or tests is ignored.
        int before = chat.size();
        game.type(line);
        // One tick is needed for the typed command to run and for its replies to reach the chat.
        game.tick();
        // toList copies the view, so the result does not change when later lines are added to the
        // live chat list.
        return chat.subList(before, chat.size()).stream().map(Component::getString).toList();
    }

    public static void ticks(Game game, int n) {
        for (int i = 0; i < n; i++) game.tick();
    }

    /** The player's right click with the stack in the main hand, through the server's use path; returns what the hand then holds. */
    public static ItemStack use(Game game, ItemStack stack) {
        ServerPlayer player = game.player();
        // The stack goes into the hand first, so the use path sees the same stack the player
        // holds.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.f_8941_.m_6261_(player, player.m_9236_(), stack, InteractionHand.MAIN_HAND);
        // Use may replace the held stack, for example with a bottle or a shrunk stack, so the hand
        // is read afterwards rather than returning the argument.
        return player.m_21205_();
    }

    /** Puts the player back in the overworld at 0.5, 100, 0.5, standing still, with an empty inventory. */
    public static void standInTheOverworld(Game game) {
        ServerPlayer player = game.player();
        ServerLevel overworld = game.server.m_129783_();
        // The dimension change is made only when the player is elsewhere; the position is then set
        // every time.
        if (player.m_9236_() != overworld) player.m_8999_(overworld, 0.5, 100, 0.5, 0, 0);
        player.m_7678_(0.5, 100, 0.5, 0, 0);
        // Cleared so motion left by an earlier test does not carry into the next one.
        player.m_20256_(Vec3.f_82478_);
        player.m_150109_().m_6211_();
    }

    public static SSMRebornPlayerVariables.PlayerVariables variables(Player player) {
        // Fails loudly if the player has no variables capability.
        return player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY).orElseThrow(IllegalStateException::new);
    }

    public static Path worldDir(Game game) { return game.server.m_129843_(net.minecraft.world.level.storage.LevelResource.f_78182_); }
}
