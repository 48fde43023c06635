// Stand-in for Forge 47's mod loading (FML): finds the mods on the class path by their META-INF/mods.toml, applies their mixin configs, constructs each @Mod class with its mod event bus, registers its @Mod.EventBusSubscriber classes for the client dist, then fires the registry, setup and client registration events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;
import org.spongepowered.asm.mixin.Mixins;

public class ModLoader {
    /** The order registries are filled in, as Forge does (blocks before items, ...); registries not named here come after. */
    private static final List<ResourceKey<? extends Registry<?>>> ORDER = List.of(Registries.BLOCK, Registries.FLUID, Registries.ITEM, Registries.MOB_EFFECT,
            Registries.SOUND_EVENT, Registries.ENCHANTMENT, Registries.ENTITY_TYPE, Registries.BLOCK_ENTITY_TYPE, Registries.PARTICLE_TYPE, Registries.MENU,
            Registries.PAINTING_VARIANT, Registries.RECIPE_TYPE, Registries.RECIPE_SERIALIZER, Registries.ATTRIBUTE);

    public record LoadedMod(String modId, Object instance, IEventBus bus, List<Class<?>> classes) {}

    private static final Map<String, LoadedMod> MODS = new LinkedHashMap<>();

    public static Map<String, LoadedMod> mods() { return Collections.unmodifiableMap(MODS); }

    /** Loads every mod found on the class path and constructs it; the registries stay empty until {@link #fire} events run. */
    public static void constructMods(Dist dist) {
        for (Path root : modRoots()) {
            String toml = read(root.resolve("META-INF/mods.toml"));
            // The mods.toml is not parsed as TOML here: the lines of each [[mods]] table are
            // scanned with a regex, so only double-quoted modId values are found, whereas FML
            // reads the file with a TOML parser.
            List<String> modIds = matches(section(toml, "[[mods]]"), "modId\\s*=\\s*\"([^\"]+)\"");
            for (String config : matches(section(toml, "[[mixins]]"), "config\\s*=\\s*\"([^\"]+)\"")) Mixins.addConfiguration(config);
            List<Class<?>> classes = classesIn(root);
            for (String modId : modIds) {
                IEventBus bus = new EventBus();
                FMLJavaModLoadingContext.get().setModEventBus(bus);
                ModLoadingContext.get().setActiveNamespace(modId);
                Object instance = null;
                for (Class<?> c : classes) {
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod == null || !mod.value().equals(modId)) continue;
                    try {
                        instance = c.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // Throws at the first constructor that fails, while FML collects loading
                        // errors and reports them together.
                        throw new IllegalStateException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
                    }
                }
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub == null || !List.of(sub.value()).contains(dist) || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
                }
                MODS.put(modId, new LoadedMod(modId, instance, bus, classes));
            }
        }
    }

    /** Fires an event on every mod's event bus, then runs the work its listeners enqueued. */
    public static <E extends Event> E fire(E event) {
        // Posts to each mod's bus in turn on the calling thread, and every mod gets the same event
        // object; FML builds a lifecycle event for each mod and dispatches parallel events like
        // ParallelDispatchEvent to mods on worker threads.
        for (LoadedMod mod : MODS.values()) {
            ModLoadingContext.get().setActiveNamespace(mod.modId);
            mod.bus.post(event);
        }
        if (event instanceof ParallelDispatchEvent p) p.runEnqueuedWork();
        return event;
    }

    /** Fills every registry: one RegisterEvent per registry, in Forge's order. */
    public static void fireRegistryEvents() {
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>(ORDER);
        RegistryManager.all().forEach(r -> {
            if (!keys.contains(r.getRegistryKey())) keys.add(r.getRegistryKey());
        });
        for (ResourceKey<? extends Registry<?>> key : keys) fire(new RegisterEvent(key));
    }

    public static List<Class<?>> annotatedWith(Class<? extends java.lang.annotation.Annotation> annotation) {
        List<Class<?>> out = new ArrayList<>();
        for (LoadedMod mod : MODS.values())
            for (Class<?> c : mod.classes) if (c.isAnnotationPresent(annotation) && !Modifier.isAbstract(c.getModifiers())) out.add(c);
        return out;
    }

    private static List<Path> modRoots() {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path toml = toPath(url.toURI());
                roots.add(toml.getParent().getParent());
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot find the mods", e);
        }
        return roots;
    }

    private static Path toPath(URI uri) throws IOException {
        if (!"jar".equals(uri.getScheme())) return Paths.get(uri);
        String s = uri.toString();
        int sep = s.indexOf("!/");
        FileSystem fs;
        try {
            fs = FileSystems.newFileSystem(URI.create(s.substring(0, sep)), Map.of());
        } catch (FileSystemAlreadyExistsException e) {
            fs = FileSystems.getFileSystem(URI.create(s.substring(0, sep)));
        }
        return fs.getPath(s.substring(sep + 1));
    }

    private static List<Class<?>> classesIn(Path root) {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                String rel = root.relativize(p).toString().replace('\\', '/');
                if (!rel.endsWith(".class") || rel.startsWith("META-INF")) continue;
                classes.add(Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, loader));
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan mod classes in " + root, e);
        }
        return classes;
    }

    private static String read(Path p) {
        try (InputStream in = Files.newInputStream(p)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + p, e);
        }
    }

    /** The lines of every table of the given header, e.g. every [[mods]] entry. */
    private static String section(String toml, String header) {
        StringBuilder out = new StringBuilder();
        boolean in = false;
        for (String line : toml.split("\\R")) {
            if (line.trim().startsWith("[")) in = line.trim().equals(header);
            else if (in) out.append(line).append('\n');
        }
        return out.toString();
    }

    private static List<String> matches(String text, String regex) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) out.add(m.group(1));
        return out;
    }
}
