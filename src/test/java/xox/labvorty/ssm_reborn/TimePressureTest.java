/*
 * Checks the time pressure mechanic, switched on and off with commands: damage to unprotected
 * players, charge drawn from a protective suit instead, safety regions that spare players and
 * allow spawns, mobs removed the moment pressure starts, and natural spawns that are blocked. One
 * game and one player are shared by the class, so calmWorld() turns pressure off, clears the
 * regions and resets the player before each test. Turning pressure on acts at once as well as on
 * every later tick.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.type;
import static xox.labvorty.ssm_reborn.GameFixture.variables;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.NaturalSpawner;

import xox.labvorty.ssm_reborn.init.SSMRebornItems;

/** Time pressure: the per-tick danger to players and mobs, and the spawns it stops, driven by the time_pressure commands. */
class TimePressureTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    private static ServerLevel overworld() { return game.server.m_129783_(); }

    /**
     * Before each test: pressure off, no safety regions, and the player at the origin with an
     * empty inventory, health 20 and f_19802_ set to 0, so the first hit of each test counts.
     */
    @BeforeEach
    void calmWorld() {
        type(game, "/ssm_reborn time_pressure set active false");
        type(game, "/ssm_reborn time_pressure clear safety_regions");
        ServerPlayer player = game.player();
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        player.m_150109_().m_6211_();
        player.m_21153_(20);
        player.f_19802_ = 0;
    }

    @Test
    void underTimePressureAnUnprotectedPlayerIsHurtAndAChargedChestAbsorbsIt() {
        ServerPlayer player = game.player();
        type(game, "/ssm_reborn time_pressure set active true");
        // Turning pressure on hurts the player straight away, from 20 to 19, and sets their
        // time_pressure to 1.
        assertEquals(19, player.m_21223_());
        assertEquals(1, variables(player).time_pressure);

        player.m_21153_(20);
        player.f_19802_ = 0;
        // A suit holding a full charge of 100 in its tag.
        ItemStack suit = new ItemStack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get());
        CompoundTag battery = suit.m_41784_();
        battery.m_128405_("maxCharge", 100);
        battery.m_128405_("charge", 100);
        player.m_8061_(EquipmentSlot.CHEST, suit);
        GameFixture.ticks(game, 3);
        assertEquals(20, player.m_21223_());
        // Over 3 ticks the player loses no health and the suit loses 3 charge, 1 per tick.
        assertEquals(97, player.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128451_("charge"));

        type(game, "/ssm_reborn time_pressure set active false");
        assertEquals(0, variables(player).time_pressure);
        // Turning pressure off sets time_pressure back to 0 and stops the drain, leaving the
        // charge at 97.
        assertEquals(97, player.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128451_("charge"));
    }

    @Test
    void aPlayerInsideASafetyRegionIsSparedAtNegativeCoordinatesToo() {
        ServerPlayer player = game.player();
        player.m_7678_(-1.5, 64, -1.5, 0, 0);
        // The region spans x and z from -10 to -1 and y from 60 to 70, so the player at (-1.5, 64,
        // -1.5) is inside.
        type(game, "/ssm_reborn time_pressure add safety_regions \"minecraft:overworld\" -10 60 -10 -1 70 -1");
        type(game, "/ssm_reborn time_pressure set active true");
        GameFixture.ticks(game, 3);
        assertEquals(20, player.m_21223_());
        // Inside a region the player takes no damage over 3 ticks and time_pressure stays 0.
        assertEquals(0, variables(player).time_pressure);
        // x -0.5 lies past the region's -1 edge, so one tick outside brings back the hit, from 20
        // to 19.
        player.m_7678_(-0.5, 64, -1.5, 0, 0);
        game.tick();
        assertEquals(19, player.m_21223_());
    }

    @Test
    void underTimePressureLinkedMobsVanishWhileArmorStandsAndStrongUnlinkedMobsStay() {
        ServerLevel level = overworld();
        Zombie linked = new Zombie(EntityType.f_20501_, level);
        Zombie unlinked = new Zombie(EntityType.f_20501_, level);
        // Maximum health and health of 100, plus the timeUnlinked flag, make this zombie both
        // strong and unlinked.
        unlinked.m_21051_(Attributes.f_22276_).m_22100_(100);
        unlinked.m_21153_(100);
        unlinked.getPersistentData().m_128379_("timeUnlinked", true);
        ArmorStand stand = new ArmorStand(EntityType.f_20529_, level);
        for (LivingEntity e : new LivingEntity[] { linked, unlinked, stand }) {
            e.m_7678_(40.5, 64, 40.5, 0, 0);
            level.m_7967_(e);
        }
        // One tick with pressure off shows the linked zombie is not removed just by being spawned.
        game.tick();
        assertFalse(linked.m_213877_());
        type(game, "/ssm_reborn time_pressure set active true");
        // Turning pressure on removes the linked zombie at once, while the unlinked zombie and the
        // armor stand stay.
        assertTrue(linked.m_213877_());
        assertFalse(unlinked.m_213877_());
        assertFalse(stand.m_213877_());
        // Discards the survivors so they don't carry over into later tests.
        unlinked.m_146870_();
        stand.m_146870_();
    }

    @Test
    void underTimePressureNaturalSpawnsOfStrongMobsAreStoppedOutsideSafetyRegions() {
        ServerLevel level = overworld();
        BlockPos pos = new BlockPos(-51, 64, -51);
        // With pressure off, a natural f_20460_ spawn at (-51, 64, -51) succeeds.
        spawned(NaturalSpawner.spawnNaturally(level, EntityType.f_20460_, pos));
        type(game, "/ssm_reborn time_pressure set active true");
        assertNull(NaturalSpawner.spawnNaturally(level, EntityType.f_20460_, pos));
        ServerLevel misr = game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:misr")));
        // With pressure on, natural spawns of the same type return null in the overworld and in
        // Misr alike.
        assertNull(NaturalSpawner.spawnNaturally(misr, EntityType.f_20460_, pos));
        // A spawn egg spawn of the same type still succeeds, and so does a natural zombie spawn.
        spawned(EntityType.f_20460_.m_262496_(level, pos, MobSpawnType.SPAWN_EGG));
        spawned(NaturalSpawner.spawnNaturally(level, EntityType.f_20501_, pos));
        // The region from -55 to -50 covers x and z -51, so natural spawns there are allowed
        // again.
        type(game, "/ssm_reborn time_pressure add safety_regions \"minecraft:overworld\" -55 60 -55 -50 70 -50");
        spawned(NaturalSpawner.spawnNaturally(level, EntityType.f_20460_, pos));
    }

    /**
     * Checks that the spawn happened and that the mob is in the overworld, then discards it so the
     * next spawn at the same spot starts clear.
     */
    private static void spawned(Entity mob) {
        assertNotNull(mob);
        assertTrue(overworld().entities().contains(mob));
        mob.m_146870_();
    }
}
