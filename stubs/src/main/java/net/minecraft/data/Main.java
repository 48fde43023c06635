// Stand-in for Minecraft 1.20.1's data generator launcher: net.minecraft.data.Main loads the mods, fires Forge's GatherDataEvent and runs the providers they add into the output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.main.Game;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) {
        // Reads only a bare output path, not the real option flags.
        Path output = Paths.get(args.length > 0 ? args[0] : "generated");
        run(output);
        System.out.println("[HOST] data generated in " + output.toAbsolutePath());
    }

    public static DataGenerator run(Path output) {
        Game.loadMods(output.resolve("run"));
        DataGenerator generator = new DataGenerator(output);
        ModLoader.fire(new GatherDataEvent(generator, true, true));
        generator.m_123917_();
        return generator;
    }
}
