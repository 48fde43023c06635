// Stand-in for Minecraft 1.20.1: net.minecraft.data.DataGenerator, runs the providers that were added.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { output = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void m_123917_() {
        // Passes no hash cache, unlike Minecraft, which keeps one between runs.
        for (DataProvider p : providers) p.m_213708_(CachedOutput.f_236016_).join();
    }

    public List<DataProvider> providers() { return providers; }
}
