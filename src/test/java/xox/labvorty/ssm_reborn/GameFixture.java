package xox.labvorty.ssm_reborn;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.network.chat.Component;

/** Starts single player on the stand-in host the way the start does: the mods load once per JVM, each fixture gets a new world. */
public final class GameFixture {
    private GameFixture() {}

    public static Game start() {
        try {
            return Game.start(Files.createTempDirectory("ssm_reborn_test"), "Dev");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types a line as the player and ticks once; returns the chat lines it produced. */
    public static List<String> type(Game game, String line) {
        List<Component> chat = game.minecraft.f_91065_.chat();
        int before = chat.size();
        game.type(line);
        game.tick();
        return chat.subList(before, chat.size()).stream().map(Component::getString).toList();
    }

    public static void ticks(Game game, int n) {
        for (int i = 0; i < n; i++) game.tick();
    }

    public static Path worldDir(Game game) { return game.server.m_129843_(net.minecraft.world.level.storage.LevelResource.f_78182_); }
}
