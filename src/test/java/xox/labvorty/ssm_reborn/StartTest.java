/*
 * Boots the game once and checks that both versions of the mod load as one: the number of ids each
 * registry holds in the ssm_reborn namespace, that ids registered by both versions resolve to the
 * same objects, that the old version's subscribers ran, and that the player is logged in with both
 * sets of variables.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.RegistryManager;

import xox.labvorty.ssm.init.SsmRebornModEntities;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModKeyMappings;
import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;

/**
 * A single test checks the startup state of the shared game.
 */
class StartTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Counts the ids of one registry whose namespace is ssm_reborn.
     */
    private static long count(ResourceKey<? extends Registry<?>> registry) {
        return RegistryManager.get(registry).getKeys().stream().filter(id -> id.m_135827_().equals("ssm_reborn")).count();
    }

    @Test
    void startLoadsBothVersionsAsOneModAndLogsThePlayerIn() {
        // ssm_reborn's registrations plus the old version's, whose ids that both register point at ssm_reborn's
        assertEquals(84 + 280, count(Registries.ITEM));
        assertEquals(3 + 40, count(Registries.BLOCK));
        assertEquals(2 + 32, count(Registries.BLOCK_ENTITY_TYPE));
        assertEquals(4 + 14, count(Registries.MENU));
        assertEquals(8 + 5, count(Registries.MOB_EFFECT));
        assertEquals(3 + 6 + 1, count(Registries.PARTICLE_TYPE));
        assertEquals(2 + 2, count(Registries.RECIPE_SERIALIZER));
        assertEquals(13 + 5, count(Registries.f_279569_));
        assertEquals(1 + 3, count(Registries.ENTITY_TYPE));
        assertEquals(15, count(Registries.PAINTING_VARIANT));
        assertEquals(7, count(Registries.f_256969_));
        assertEquals(2, count(Registries.FLUID));
        // Both versions' holders for an id registered by both return the same object, so either
        // version's code can be used to reach it.
        assertSame(SSMRebornItems.SKINT_CHUNK.get(), SsmRebornModItems.SKINT_CHUNK.get());
        assertSame(SSMRebornMobEffects.FADING_SPARK.get(), SsmRebornModMobEffects.FADING_SPARK.get());
        assertSame(RegistryManager.get(Registries.ITEM).getValue(new ResourceLocation("ssm_reborn:duck_spawn_egg")), SsmRebornModItems.DUCK_SPAWN_EGG.get());

        // the old version's event subscribers are registered on their buses: its key mapping, its entity attributes
        assertTrue(game.minecraft.f_91066_.keyMappings.contains(SsmRebornModKeyMappings.MAGIC_CAST_KEY));
        // The old version's duck has default attributes registered.
        assertTrue(DefaultAttributes.m_22301_(SsmRebornModEntities.DUCK.get()));

        // The player has both versions' variable capabilities attached at once.
        assertTrue(game.player().getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY).isPresent());
        assertTrue(game.player().getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY).isPresent());
        // The Prunus dimension is loaded on the server, and a client player exists, so the login
        // finished.
        assertNotNull(game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"))));
        assertNotNull(game.minecraft.f_91074_);
    }
}
