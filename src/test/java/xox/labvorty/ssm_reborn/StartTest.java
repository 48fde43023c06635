package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryManager;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

class StartTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    private static long count(ResourceKey<? extends Registry<?>> registry) {
        return RegistryManager.get(registry).getKeys().stream().filter(id -> id.m_135827_().equals("ssm_reborn")).count();
    }

    @Test
    void startLoadsTheModAndLogsThePlayerIn() {
        assertEquals(84, count(Registries.ITEM));
        assertEquals(3, count(Registries.BLOCK));
        assertEquals(2, count(Registries.BLOCK_ENTITY_TYPE));
        assertEquals(4, count(Registries.MENU));
        assertEquals(8, count(Registries.MOB_EFFECT));
        assertEquals(3, count(Registries.PARTICLE_TYPE));
        assertEquals(2, count(Registries.RECIPE_SERIALIZER));
        assertEquals(13, count(Registries.f_279569_));
        assertNotNull(RegistryManager.get(Registries.ENTITY_TYPE).getValue(new ResourceLocation("ssm_reborn:moon_bow_projectile")));

        assertTrue(game.player().getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY).isPresent());
        assertNotNull(game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"))));
        assertNotNull(game.minecraft.f_91074_);
    }
}
