// Stand-in for Minecraft 1.20.1: net.minecraft.locale.Language, en_us translations read from every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.server.packs.resources.ResourceScanner;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            for (URL url : ResourceScanner.find("assets", "lang/en_us.json")) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    o.entrySet().forEach(e -> instance.table.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    // A bad file stops all loading, where Minecraft logs it and goes on.
                    throw new IllegalStateException("Bad language file " + url, e);
                }
            }
        }
        return instance;
    }

    public String m_118919_(String key) { return table.getOrDefault(key, key); }

    public boolean m_6722_(String key) { return table.containsKey(key); }
}
