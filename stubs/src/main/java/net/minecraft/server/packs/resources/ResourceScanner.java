// Stand-in for Minecraft 1.20.1's resource manager: finds assets/ and data/ files of every pack on the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class ResourceScanner {
    /** Every file {@code <root>/<namespace>/<path>} on the class path, keyed by {@code namespace:path}. */
    public static Map<String, URL> list(String root, String pathPrefix, String suffix) {
        Map<String, URL> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = ResourceScanner.class.getClassLoader().getResources(root);
            for (URL url : Collections.list(roots)) {
                Path base = toPath(url.toURI());
                try (Stream<Path> walk = Files.walk(base)) {
                    for (Path p : (Iterable<Path>) walk::iterator) {
                        if (!Files.isRegularFile(p)) continue;
                        String rel = base.relativize(p).toString().replace('\\', '/');
                        int slash = rel.indexOf('/');
                        if (slash < 0) continue;
                        String ns = rel.substring(0, slash), path = rel.substring(slash + 1);
                        if (path.startsWith(pathPrefix) && path.endsWith(suffix)) found.putIfAbsent(ns + ":" + path, p.toUri().toURL());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list " + root, e);
        }
        return found;
    }

    /** The JSON object <root>/<namespace>/<path> on the class path, or null when there is no such file. */
    @Nullable
    public static JsonObject json(String root, ResourceLocation file) {
        String name = root + "/" + file.m_135827_() + "/" + file.m_135815_();
        try (InputStream in = ResourceScanner.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Bad resource file " + name, e);
        }
    }

    public static List<URL> find(String root, String path) {
        return new ArrayList<>(list(root, path, path).values());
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
}
