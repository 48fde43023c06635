// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.model.GeoModel, names an animatable's model, texture and animation files; the model and animation files are read from the class path.
package software.bernie.geckolib.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceScanner;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, Map<String, GeoBone>> MODELS = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new ConcurrentHashMap<>();
    private Map<String, GeoBone> bones = Map.of();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.m_110452_(texture); }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    /** Takes the bones of the geometry file (minecraft:geometry, its bones by name) as this model's; throws when there is no such file, as GeckoLib does. */
    public void loadModel(ResourceLocation location) {
        bones = MODELS.computeIfAbsent(location, l -> {
            Map<String, GeoBone> read = new LinkedHashMap<>();
            for (JsonElement bone : read(l, "Unable to find model").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                String name = bone.getAsJsonObject().get("name").getAsString();
                read.put(name, new GeoBone(null, name, false, null, null, null));
            }
            return read;
        });
    }

    /** Whether the animatable's animation file has an animation of that name; throws when there is no such file, as GeckoLib does. */
    public boolean hasAnimation(T animatable, String name) {
        return ANIMATIONS.computeIfAbsent(getAnimationResource(animatable), l -> Set.copyOf(read(l, "Unable to find animation.").getAsJsonObject("animations").keySet())).contains(name);
    }

    /** A bone of the geometry last loaded. */
    public Optional<GeoBone> getBone(String name) { return Optional.ofNullable(bones.get(name)); }

    /** The JSON file assets/<namespace>/<path> on the class path. */
    private static JsonObject read(ResourceLocation location, String missing) {
        JsonObject json = ResourceScanner.json("assets", location);
        if (json == null) throw new RuntimeException(location + ": " + missing);
        return json;
    }
}
