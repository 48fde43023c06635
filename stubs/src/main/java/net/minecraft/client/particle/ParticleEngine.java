// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.ParticleEngine; makes particles through the registered providers, fills their sprite sets from assets/*/particles/*.json, keeps and ticks them (draws nothing).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceScanner;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, Sprites> spriteSets = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        Sprites sprites = new Sprites();
        spriteSets.put(type, sprites);
        providers.put(type, registration.m_107419_(sprites));
    }

    @Nullable
    public ParticleProvider<?> provider(ParticleType<?> type) { return providers.get(type); }

    @Nullable
    public SpriteSet spriteSet(ParticleType<?> type) { return spriteSets.get(type); }

    /** Makes a particle through the provider of the options' type with the client level, and keeps it; null without a level or provider. */
    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc == null ? null : mc.f_91073_;
        ParticleProvider provider = providers.get(options.m_6012_());
        if (level == null || provider == null) return null;
        Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) m_107344_(particle);
        return particle;
    }

    public void m_107344_(Particle particle) { particles.add(particle); }

    /** Ticks every particle and drops the dead ones. */
    public void tick() {
        for (Iterator<Particle> it = particles.iterator(); it.hasNext();) {
            Particle p = it.next();
            p.m_5989_();
            if (!p.m_107276_()) it.remove();
        }
    }

    public void m_107388_() { tick(); }

    public List<Particle> particles() { return particles; }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    /** Fills each sprite set from the textures its particle's description assets/<namespace>/particles/<path>.json names; without one the set stays empty. */
    public void loadSpriteSets() {
        spriteSets.forEach((type, sprites) -> {
            ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
            JsonObject description = ResourceScanner.json("assets", new ResourceLocation(id.m_135827_(), "particles/" + id.m_135815_() + ".json"));
            if (description == null) return;
            for (JsonElement texture : description.getAsJsonArray("textures"))
                sprites.list.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
        });
    }

    /** The sprites of one particle type, as its description lists them. */
    private static final class Sprites implements SpriteSet {
        private final List<TextureAtlasSprite> list = new ArrayList<>();

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) { return list.get(age * (list.size() - 1) / lifetime); }

        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) { return list.get(random.m_188503_(list.size())); }
    }
}
