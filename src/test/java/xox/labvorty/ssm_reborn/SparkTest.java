/*
 * Exercises the spark: each tick's change to spark power, charging it with the O key up to a jump
 * into the interworld, laced food that moves power when eaten, the dimension lock of a fading
 * spark, and chat words that move a player to Prunus and back. One game is booted for the class
 * and one server player is reused, so freshSparkInTheOverworld() resets that player's effects,
 * inventory, dimension, position and spark variables before every test. Tests advance time with
 * ticks(), type commands and chat with type(), and press keys through KeyMapping, then read the
 * server-side variables through spark().
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.ticks;
import static xox.labvorty.ssm_reborn.GameFixture.type;
import static xox.labvorty.ssm_reborn.GameFixture.use;
import static xox.labvorty.ssm_reborn.GameFixture.variables;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Game;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables.PlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;
import xox.labvorty.ssm_reborn.particles.particle.SparkParticle;

/** The spark: its power per tick, the charge and jump started by the spark key (with its particles), laced food, the travel lock, and Prunus. */
class SparkTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Looks up a loaded server level by its dimension id.
     */
    private static ServerLevel level(String id) { return game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id))); }

    private static ServerPlayer player() { return game.player(); }

    private static PlayerVariables spark() { return variables(player()); }

    /**
     * The id of the dimension the player is now in, for example "minecraft:overworld".
     */
    private static String dimension() { return player().m_9236_().m_46472_().m_135782_().toString(); }

    /**
     * Every test starts from the same state: full power, a maximum of 1.0, techniques on, no
     * charge and no origin dimension.
     */
    @BeforeEach
    void freshSparkInTheOverworld() {
        ServerPlayer player = player();
        player.m_21219_();
        player.m_150109_().m_6211_();
        // Moves the player back to the overworld only when another test left them elsewhere; the
        // position is then set in either case.
        if (player.m_9236_() != game.server.m_129783_()) player.m_8999_(game.server.m_129783_(), 0.5, 64, 0.5, 0, 0);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        PlayerVariables spark = spark();
        spark.spark_power = 1.0;
        spark.max_spark_power = 1.0;
        spark.spark_techniques = true;
        spark.spark_charging = false;
        spark.spark_charge = 0;
        spark.dimension_origin = "";
    }

    @Test
    void sparkPowerRegeneratesByTheDimensionsConfigAndSkintoniteDrainsItIntoAFadingSpark() {
        spark().spark_power = 0.5;
        ticks(game, 10);
        // Regeneration adds 0.0001 per tick: 0.5 plus 10 ticks times 0.0001 gives 0.501.
        assertEquals(0.501, spark().spark_power, 1e-9);
        spark().spark_power = 1.0;
        ticks(game, 10);
        // At the maximum of 1.0, ten more ticks leave the power unchanged, so regeneration stops
        // at max_spark_power.
        assertEquals(1.0, spark().spark_power, 1e-9);

        spark().spark_power = 0.001;
        player().m_150109_().m_6836_(9, new ItemStack(SSMRebornItems.RAW_SKINTONITE_CRYSTAL.get()));
        ticks(game, 10);
        // Holding the crystal in inventory slot 9 makes the per-tick change 0.0001 times (1 -
        // 3.645), a net loss: 0.001 + 10 * -0.0002645 = -0.001645, so the power goes negative and
        // the fading spark effect appears.
        assertEquals(0.001 + 10 * 0.0001 * (1 - 3.645), spark().spark_power, 1e-9);
        assertTrue(player().m_21023_(SSMRebornMobEffects.FADING_SPARK.get()));
    }

    @Test
    void aSparkBelowTheFloorInADuskDimensionKillsItsOwner() {
        // The command moves the player, by name, into Prunus.
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:prunus\"");
        spark().spark_power = -0.11;
        ticks(game, 2);
        // At -0.11 two ticks pass with no death and no change to the power.
        assertEquals(-0.11, spark().spark_power, 1e-9);
        ServerPlayer before = player();
        spark().spark_power = -0.12;
        game.tick();
        // At -0.12 a single tick kills the player, so the lethal floor lies between -0.11 and
        // -0.12. Afterwards game.player() returns a different player object, and the dead one no
        // longer has the fading spark.
        assertTrue(before.m_21224_());
        assertNotSame(before, player());
        assertFalse(before.m_21023_(SSMRebornMobEffects.FADING_SPARK.get()));
    }

    @Test
    void theSparkKeyChargesTheSparkAndJumpsToTheInterworldPayingWithPower() {
        // Holding the key adds one to the charge each tick: 10 ticks give a charge of 10.
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, true);
        ticks(game, 10);
        assertTrue(spark().spark_charging);
        assertEquals(10, spark().spark_charge);
        // Keeps the newest spark particle so the test can check later that it ages out.
        Particle newest = game.minecraft.f_91061_.particles().stream().filter(SparkParticle.class::isInstance).reduce((a, b) -> b).orElseThrow();
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, false);
        game.tick();
        assertFalse(spark().spark_charging);
        assertEquals(0, spark().spark_charge);
        // Releasing after 10 ticks ends the charge, resets it to 0 and leaves 0.99 of the 1.0
        // power.
        assertEquals(0.99, spark().spark_power, 1e-3);
        ticks(game, 40);
        assertFalse(game.minecraft.f_91061_.particles().contains(newest), "aged out");

        spark().spark_power = 1.0;
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, true);
        // Holding for 201 ticks completes a jump: the player lands in the interworld at y 128 with
        // 0.8 of the power, and charging has already stopped when the key is let go.
        ticks(game, 201);
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, false);
        assertEquals("ssm_reborn:interworld", dimension());
        assertEquals(128, player().m_20186_());
        assertEquals(0.8, spark().spark_power, 1e-9);
        assertFalse(spark().spark_charging);

        // In the interworld a press does not start a new charge.
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, true);
        game.tick();
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, false);
        assertFalse(spark().spark_charging);
    }

    @Test
    void withoutEnoughPowerTheJumpFailsButAMaskJumpsForFree() {
        spark().spark_power = 0.25;
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, true);
        // With 0.25 power the full hold still costs 0.2, leaving 0.05, but the player stays in the
        // overworld.
        ticks(game, 201);
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, false);
        assertEquals("minecraft:overworld", dimension());
        assertFalse(spark().spark_charging);
        assertEquals(0.05, spark().spark_power, 1e-3);

        spark().spark_power = 0.25;
        // Wearing the mask, the same hold from 0.25 reaches the interworld and costs nothing.
        player().m_8061_(EquipmentSlot.HEAD, new ItemStack(SSMRebornItems.INTERWORLDER_MASK_DEFAULT.get()));
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, true);
        ticks(game, 201);
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, false);
        assertEquals("ssm_reborn:interworld", dimension());
        assertEquals(0.25, spark().spark_power, 1e-9);
    }

    @Test
    void foodLacedAtTheCraftingGridMovesSparkPowerWhenEaten() {
        CraftingContainer grid = player().f_36095_.m_39730_();
        // Three of the food go in slot 0 and one grain in slot 3 of the player's 2x2 crafting
        // grid.
        grid.m_6836_(0, new ItemStack(Items.f_42406_, 3));
        grid.m_6836_(3, new ItemStack(SSMRebornItems.SKINT_GRAIN.get()));
        ItemStack skinted = craft(grid);
        assertSame(Items.f_42406_, skinted.m_41720_());
        // The result is a single laced item, and its tag carries skintLaced and a skintPower of
        // 0.1.
        assertEquals(1, skinted.m_41613_());
        assertTrue(skinted.m_41783_().m_128471_("skintLaced"));
        assertEquals(0.1, skinted.m_41783_().m_128459_("skintPower"));

        // Assembling leaves the grid's stacks in place, so the same three food items are reused
        // here with the other grain. The grid is cleared afterwards so nothing is left in it.
        grid.m_6836_(3, new ItemStack(SSMRebornItems.SKINTONITE_GRAIN.get()));
        ItemStack skintonited = craft(grid);
        assertEquals(0.1, skintonited.m_41783_().m_128459_("skintonitePower"));
        grid.m_6211_();

        eat(skinted);
        // Eating the skint-laced food adds 0.1, taking the power from 1.0 to 1.1, above the 1.0
        // maximum.
        assertEquals(1.1, spark().spark_power, 1e-9);
        eat(skintonited);
        // The skintonite-laced food brings the power back to about 1.0, and plain food of the same
        // kind leaves it there.
        assertEquals(1.0, spark().spark_power, 1e-3);
        eat(new ItemStack(Items.f_42406_));
        assertEquals(1.0, spark().spark_power, 1e-3);
    }

    private static ItemStack craft(CraftingContainer grid) {
        Level level = player().m_9236_();
        // Finds the crafting recipe that matches the grid and assembles its result without taking
        // the ingredients.
        return level.m_7465_().m_44015_(RecipeType.f_44107_, grid, level).orElseThrow().m_5874_(grid, level.m_9598_());
    }

    /**
     * Sets the food level to 0 so the player can eat, uses the item, then waits 32 ticks for the
     * eating to finish.
     */
    private static void eat(ItemStack food) {
        player().m_36324_().m_38705_(0);
        use(game, food);
        ticks(game, 32);
    }

    @Test
    void aFadingSparkLocksDimensionTravelExceptToPrunusOrTheOrigin() {
        // With the fading spark active, go_to Misr is refused, Prunus is allowed, and from Prunus
        // the interworld is refused too.
        player().m_7292_(new MobEffectInstance(SSMRebornMobEffects.FADING_SPARK.get(), 12000));
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:misr\"");
        assertEquals("minecraft:overworld", dimension());
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:prunus\"");
        assertEquals("ssm_reborn:prunus", dimension());
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:interworld\"");
        assertEquals("ssm_reborn:prunus", dimension());
        // Once Misr is recorded as the origin dimension, travel to it is allowed again.
        spark().dimension_origin = "ssm_reborn:misr";
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:misr\"");
        assertEquals("ssm_reborn:misr", dimension());
    }

    @Test
    void sayingPrunusSendsThePlayerThereAndMalusBringsThemBack() {
        player().m_7678_(7.5, 80, -2.5, 0, 0);
        // A chat line containing "Prunus" is still broadcast, and it moves the player to (0, 67,
        // 0) in Prunus and records the overworld as their origin.
        assertTrue(type(game, "I dream of Prunus").contains("<Dev> I dream of Prunus"));
        assertEquals("ssm_reborn:prunus", dimension());
        assertEquals(new net.minecraft.world.phys.Vec3(0, 67, 0), player().m_20182_());
        assertEquals("minecraft:overworld", spark().dimension_origin);
        player().m_7678_(3.5, 40, 3.5, 0, 0);
        type(game, "prunus again");
        // Saying prunus while already there leaves the player at y 40 and keeps the origin.
        assertEquals(40, player().m_20186_());
        assertEquals("minecraft:overworld", spark().dimension_origin);

        type(game, "malus");
        assertEquals("minecraft:overworld", dimension());
        // "malus" returns the player to the spot they left, (7.5, 80), not to a spawn point.
        assertEquals(7.5, player().m_20185_());
        assertEquals(80, player().m_20186_());
        // After 18 ticks the origin is still recorded; on the 19th it is cleared to "".
        ticks(game, 18);
        assertEquals("minecraft:overworld", spark().dimension_origin);
        game.tick();
        assertEquals("", spark().dimension_origin);

        // Saying malus again in the overworld does not move the player.
        type(game, "malus");
        assertEquals(80, player().m_20186_());
        // Under the spark anomaly effect, saying prunus does not move the player.
        player().m_7292_(new MobEffectInstance(SSMRebornMobEffects.SPARK_ANOMALY.get(), 100));
        type(game, "prunus");
        assertEquals("minecraft:overworld", dimension());
    }

    @Test
    void malusWithoutAnOriginSendsThePlayerToTheWorldSpawn() {
        // Reaching Prunus through the command leaves the origin at "", so malus has no spot to
        // return to.
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:prunus\" 5 70 5");
        type(game, "malus");
        assertEquals("minecraft:overworld", dimension());
        assertEquals(0, player().m_20185_());
        // Without an origin the player goes to x 0 at the spawn height held by the overworld's
        // level data.
        assertEquals(game.server.m_129783_().m_6106_().m_6527_(), player().m_20186_());
    }
}
