// Stand-in for Minecraft 1.20.1's client launcher: net.minecraft.client.main.Main starts single player on the stand-in host and runs each line typed on standard input as the player (op level 4), ticking after each, until "stop".
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Main {
    public static void main(String[] args) throws Exception {
        Path gameDir = Paths.get(args.length > 0 ? args[0] : "run");
        Game game = Game.start(gameDir, args.length > 1 ? args[1] : "Dev");
        System.out.println("[HOST] " + game.player().m_36316_().getName() + " joined " + game.player().m_9236_().m_46472_().m_135782_() + "; type commands, or stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("stop")) break;
            game.type(line);
            game.tick();
        }
        game.stop();
        System.out.println("[HOST] stopped");
    }
}
