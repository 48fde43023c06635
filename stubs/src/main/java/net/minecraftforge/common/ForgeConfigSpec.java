// Stand-in for Forge 47: net.minecraftforge.common.ForgeConfigSpec, typed config values with defaults, kept in a file the spec reads and saves.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;
    private Path file;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
        values.values().forEach(v -> v.spec = this);
    }

    /** Binds the spec to its file: reads the values saved there (unknown or malformed lines are ignored). */
    public void load(Path file) {
        this.file = file;
        if (!Files.exists(file)) return;
        try {
            // Plain "key = value" lines with dotted keys are read here, not the TOML that Forge's
            // config files use.
            for (String line : Files.readAllLines(file)) {
                int eq = line.indexOf('=');
                if (eq < 0 || line.trim().startsWith("#")) continue;
                ConfigValue<?> v = values.get(line.substring(0, eq).trim());
                if (v != null) v.parse(line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read config " + file, e);
        }
    }

    public void save() {
        if (file == null) return;
        StringBuilder b = new StringBuilder();
        values.forEach((k, v) -> b.append(k).append(" = ").append(v.get()).append('\n'));
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, b.toString());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save config " + file, e);
        }
    }

    public Path file() { return file; }

    public static class ConfigValue<T> {
        final String path;
        private final T defaultValue;
        private final Function<String, T> parser;
        private T value;
        ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue, Function<String, T> parser) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.parser = parser;
            this.value = defaultValue;
        }

        public T get() { return value; }

        // Forge's config files autosave: a value set is written to the spec's file.
        public void set(T v) {
            value = v;
            save();
        }

        public T getDefault() { return defaultValue; }

        public List<String> getPath() { return List.of(path.split("\\.")); }

        public void save() {
            if (spec != null) spec.save();
        }

        void parse(String s) {
            try {
                value = parser.apply(s);
            } catch (RuntimeException e) {
                value = defaultValue;
            }
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean def) { super(path, def, Boolean::parseBoolean); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int def) { super(path, def, Integer::parseInt); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double def) { super(path, def, Double::parseDouble); }
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final List<String> stack = new ArrayList<>();

        private String path(String name) { return stack.isEmpty() ? name : String.join(".", stack) + "." + name; }

        /**
         * Comments and translation keys are dropped here, while Forge writes comments into the
         * config file above their entries.
         */
        public Builder comment(String... comment) { return this; }

        public Builder translation(String key) { return this; }

        public Builder push(String name) {
            stack.add(name);
            return this;
        }

        public Builder pop() {
            stack.remove(stack.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(path(name), def)); }

        /**
         * min and max are ignored, so any parsed number is kept, whereas Forge's spec resets a
         * value outside the range to its default when it corrects the file.
         */
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(path(name), def)); }

        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(path(name), def)); }

        private <V extends ConfigValue<?>> V add(V v) {
            values.put(v.path, v);
            return v;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
