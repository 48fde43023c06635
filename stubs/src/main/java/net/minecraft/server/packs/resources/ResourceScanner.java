// Stand-in for Minecraft 1.20.1's resource manager: finds assets/ and data/ files of every pack on the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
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
