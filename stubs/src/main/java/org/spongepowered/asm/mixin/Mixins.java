// Stand-in for the Mixin library (SpongePowered): reads mixin configs and runs their @Inject(at = @At("RETURN")) callbacks for the stand-in's target methods, named through the config's refmap as in production.
package org.spongepowered.asm.mixin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Mixins {
    private record Injector(Class<?> target, String method, Method handler, boolean cancellable) {}

    private static final List<Injector> RETURN_INJECTORS = new ArrayList<>();

    private Mixins() {}

    /** Loads a mixin config (a resource such as "mymod.mixins.json") and indexes the @Inject methods of its mixins. */
    public static synchronized void addConfiguration(String configFile) {
        // Only records the injectors found here; Mixin itself registers the config and rewrites
        // target classes as they load, so in this stub a target method must call returnValue for
        // its injectors to run.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            JsonObject config = read(loader, configFile);
            JsonObject refmap = config.has("refmap") ? read(loader, config.get("refmap").getAsString()).getAsJsonObject("mappings") : new JsonObject();
            String pkg = config.get("package").getAsString();
            List<String> names = new ArrayList<>();
            // Reads the client list on either side and skips any server list; Mixin applies client
            // mixins only on the client.
            for (String section : new String[] { "mixins", "client" })
                if (config.has(section)) for (JsonElement e : config.getAsJsonArray(section)) names.add(e.getAsString());
            for (String name : names) {
                Class<?> mixin = Class.forName(pkg + "." + name, true, loader);
                Mixin m = mixin.getAnnotation(Mixin.class);
                JsonObject mapped = refmap.has(mixin.getName().replace('.', '/')) ? refmap.getAsJsonObject(mixin.getName().replace('.', '/')) : new JsonObject();
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    if (inject == null) continue;
                    for (At at : inject.at()) {
                        if (!"RETURN".equals(at.value())) throw new IllegalStateException("The stand-in applies only @At(\"RETURN\"): " + handler);
                        handler.setAccessible(true);
                        for (Class<?> target : m.value())
                            for (String method : inject.method()) {
                                String srg = mapped.has(method) ? mapped.get(method).getAsString() : method;
                                if (Arrays.stream(target.getDeclaredMethods()).noneMatch(t -> t.getName().equals(srg)))
                                    throw new IllegalStateException("No target " + method + " in " + target.getName() + " for " + handler);
                                RETURN_INJECTORS.add(new Injector(target, srg, handler, inject.cancellable()));
                            }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot apply mixin config " + configFile, e);
        }
    }

    private static JsonObject read(ClassLoader loader, String resource) throws Exception {
        try (Reader r = new InputStreamReader(loader.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Called by a target method as it returns: runs the injectors for it and gives back the (possibly changed) value. */
    @SuppressWarnings("unchecked")
    public static synchronized <R> R returnValue(Class<?> target, String method, R value, Object... args) {
        for (Injector inj : RETURN_INJECTORS) {
            if (inj.target != target || !inj.method.equals(method)) continue;
            CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(inj.cancellable, value);
            Object[] callArgs = new Object[args.length + 1];
            System.arraycopy(args, 0, callArgs, 0, args.length);
            callArgs[args.length] = cir;
            try {
                // Invokes the handler with no instance, so only static handler methods can run,
                // and it passes the target's arguments but not the target object.
                inj.handler.invoke(null, callArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin callback failed: " + inj.handler, e.getCause() != null ? e.getCause() : e);
            }
            value = cir.getReturnValue();
        }
        return value;
    }
}
