// Stand-in for Minecraft 1.20.1: net.minecraft.util.GsonHelper, typed reads from JSON objects.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static JsonElement required(JsonObject json, String key, String expected) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find a " + expected);
        return json.get(key);
    }

    public static boolean m_13900_(JsonObject json, String key) { return json.has(key); }

    public static String m_13906_(JsonObject json, String key) {
        JsonElement e = required(json, key, "string");
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
        return e.getAsString();
    }

    public static String m_13851_(JsonObject json, String key, String def) { return json.has(key) ? m_13906_(json, key) : def; }

    public static double m_144784_(JsonObject json, String key) {
        JsonElement e = required(json, key, "Double");
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be a Double, was " + e);
        return e.getAsDouble();
    }

    public static int m_13927_(JsonObject json, String key) {
        JsonElement e = required(json, key, "Int");
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be a Int, was " + e);
        return e.getAsInt();
    }

    public static int m_13824_(JsonObject json, String key, int def) { return json.has(key) ? m_13927_(json, key) : def; }

    /**
     * A value that is not a primitive makes Gson throw its own exception here, not the
     * JsonSyntaxException that Minecraft gives.
     */
    public static boolean m_13855_(JsonObject json, String key, boolean def) { return json.has(key) ? json.get(key).getAsBoolean() : def; }

    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement e = required(json, key, "JsonObject");
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject, was " + e);
        return e.getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement e = required(json, key, "JsonArray");
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + e);
        return e.getAsJsonArray();
    }
}
