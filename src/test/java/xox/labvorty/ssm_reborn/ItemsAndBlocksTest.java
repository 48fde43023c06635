/*
 * Drives the mod's items and blocks on one shared world through the same server paths a player's
 * clicks take: GameFixture.use for a click in the air and useOn for a click on a block's top face.
 * Before each test the player is put back in the overworld at 0.5, 100, 0.5 with an empty
 * inventory. Results are read from the player's variables capability, stack tags, health, effects,
 * cooldowns and positions. Tests that place blocks or spawn entities remove them at the end,
 * because the world persists between tests.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.ticks;
import static xox.labvorty.ssm_reborn.GameFixture.use;
import static xox.labvorty.ssm_reborn.GameFixture.variables;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;
import xox.labvorty.ssm_reborn.init.SSMRebornBlocks;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;

/** The items' use, finish-using, inventory-tick and hurt paths, the planet block's use and the quicksand, on one world. */
class ItemsAndBlocksTest {
    /**
     * Shared by all tests in the class; created once and stopped after the last test.
     */
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Runs before every test, so each one starts from the same place and inventory whatever the
     * previous test left behind.
     */
    @BeforeEach
    void standInTheOverworld() {
        GameFixture.standInTheOverworld(game);
        game.player().m_5810_();
    }

    private static ServerLevel overworld() { return game.server.m_129783_(); }

    private static ItemStack stack(RegistryObject<Item> item, int count) { return new ItemStack(item.get(), count); }

    /**
     * Puts the stack in the main hand, then sends a block use aimed at the centre of pos against
     * its up face through the player's f_8941_. An empty stack makes a use of the block itself.
     */
    private static InteractionResult useOn(BlockPos pos, ItemStack stack) {
        ServerPlayer player = game.player();
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player.f_8941_.m_7179_(player, player.m_9236_(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    /**
     * Passes when the two vectors are less than 1e-6 apart; the failure message is built only when
     * the check fails.
     */
    private static void assertNear(Vec3 expected, Vec3 actual) {
        assertTrue(expected.m_82554_(actual) < 1e-6, () -> "expected " + expected + " but was " + actual);
    }

    @Test
    void aPlacedPlanetBlockSendsItsUserToTheSurfaceOfItsDimension() {
        // The planet's destination travels in the stack's BlockEntityTag, so the placed block
        // takes ssm_reborn:misr as its dimension_direction.
        ItemStack planet = stack(SSMRebornItems.PLANET_BLOCK, 1);
        CompoundTag blockEntity = new CompoundTag();
        blockEntity.m_128359_("dimension_direction", "ssm_reborn:misr");
        planet.m_41700_("BlockEntityTag", blockEntity);
        BlockPos pos = new BlockPos(3, 90, 3);
        useOn(pos, planet);
        assertSame(SSMRebornBlocks.PLANET_BLOCK.get(), overworld().m_8055_(pos).m_60734_());
        BlockPos blank = new BlockPos(6, 90, 3);
        // A second planet with no tag is placed three blocks away and then used with an empty
        // hand.
        useOn(blank, stack(SSMRebornItems.PLANET_BLOCK, 1));
        useOn(blank, ItemStack.f_41583_); // a planet with no destination leaves its user where he stands
        assertSame(overworld(), game.player().m_9236_());

        // A stone block at y 40 in Misr gives the dimension a surface. Using the tagged planet
        // then lands the player at y 42, with x and z at 0.
        ServerLevel misr = game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:misr")));
        misr.m_7731_(new BlockPos(0, 40, 0), Blocks.f_50069_.m_49966_(), 3);
        useOn(pos, ItemStack.f_41583_);
        ServerPlayer player = game.player();
        assertSame(misr, player.m_9236_());
        assertNear(new Vec3(0, 42, 0), player.m_20182_());
    }

    @Test
    void quicksandSlowsALivingEntityInsideWhileABoatRidesOverIt() {
        ServerLevel level = overworld();
        // Lays four quicksand blocks from x 10 to 13 at y 70.
        for (int x = 10; x < 14; x++) level.m_7731_(new BlockPos(x, 70, 0), SSMRebornBlocks.QUICKSAND_BLOCK.get().m_49966_(), 3);
        Zombie zombie = new Zombie(EntityType.f_20501_, level);
        zombie.m_7678_(10.5, 70.5, 0.5, 0, 0);
        zombie.m_20334_(0.4, -0.4, 0);
        level.m_7967_(zombie);
        Boat boat = new Boat(EntityType.f_20552_, level);
        boat.m_7678_(10.8, 71, 0.5, 0, 0);
        boat.m_20334_(0.4, 0, 0);
        level.m_7967_(boat);
        game.tick();
        // The zombie inside the quicksand moves 0.1 of its 0.4 on x (10.5 to 10.6) and 0.02 of its
        // 0.4 drop on y (70.5 to 70.48). The boat above keeps its full 0.4 (10.8 to 11.2) and
        // stays at y 71.
        assertEquals(10.6, zombie.m_20185_(), 1e-9);
        assertEquals(70.48, zombie.m_20186_(), 1e-9);
        assertEquals(11.2, boat.m_20185_(), 1e-9);
        assertEquals(71, boat.m_20186_(), 1e-9);
        zombie.m_146870_();
        boat.m_146870_();
    }

    @Test
    void manaSkintAddsManaUpToEightConsumingOne() {
        // 7 mana plus one skint reaches the cap of 8 and uses one of the two skints; at 8 a
        // further use adds nothing and the last skint is kept.
        variables(game.player()).mana = 7;
        ItemStack held = use(game, stack(SSMRebornItems.MANA_SKINT, 2));
        assertEquals(8, variables(game.player()).mana);
        assertEquals(1, held.m_41613_());
        held = use(game, held);
        assertEquals(8, variables(game.player()).mana);
        assertEquals(1, held.m_41613_());
    }

    @Test
    void sparkTechniquesAreLearntOnceAndTheBookConsumed() {
        // The first read learns the techniques and empties the stack; once they are known, a
        // second book is left at count 1.
        variables(game.player()).spark_techniques = false;
        assertTrue(use(game, stack(SSMRebornItems.SPARK_TECHNIQUES, 1)).m_41619_());
        assertTrue(variables(game.player()).spark_techniques);
        assertEquals(1, use(game, stack(SSMRebornItems.SPARK_TECHNIQUES, 1)).m_41613_());
    }

    @Test
    void drinkingSparksFlameRaisesSparkPowerAndGivesTheBottleBack() {
        variables(game.player()).spark_power = 1.0;
        use(game, stack(SSMRebornItems.SPARKS_FLAME, 1));
        // Use only starts drinking; the 32 ticks let it finish before spark power (1.0 to 1.2) and
        // the held item are checked.
        assertTrue(game.player().m_6117_());
        ticks(game, 32);
        assertEquals(1.2, variables(game.player()).spark_power, 1e-9);
        assertSame(Items.f_42590_, game.player().m_21205_().m_41720_());
    }

    @Test
    void eachSpellScrollTeachesItsSpellOnce() {
        // The spell list is cleared first, because the world and player variables carry over from
        // earlier tests.
        variables(game.player()).spells.clear();
        for (RegistryObject<Item> scroll : List.of(SSMRebornItems.SPELL_VOID_DAGGER, SSMRebornItems.SPELL_VOID_LIGHTNING, SSMRebornItems.SPELL_REPULSION, SSMRebornItems.SPELL_HEMOGLOBIN_BOOST))
            assertTrue(use(game, stack(scroll, 1)).m_41619_());
        // Spells are appended in the order the scrolls were read; a repeated scroll is not
        // consumed and adds no entry.
        assertEquals(List.of("void_dagger", "void_lightning", "repulsion", "hemoglobin_boost"), variables(game.player()).spells);
        assertEquals(1, use(game, stack(SSMRebornItems.SPELL_REPULSION, 1)).m_41613_());
        assertEquals(4, variables(game.player()).spells.size());

        List<String> tooltip = stack(SSMRebornItems.SPELL_VOID_DAGGER, 1).m_41651_(game.player(), TooltipFlag.f_256752_).stream().map(c -> c.getString()).toList();
        // The school and type lines each join a label key and a value key with no separator
        // between them.
        assertEquals(List.of("item.ssm_reborn.spell_void_dagger", "ssm_reborn.schools.mainssm_reborn.schools.void", "ssm_reborn.type.mainssm_reborn.type.void_dagger"), tooltip);
    }

    @Test
    void rawMaterialsSayTheyAreRaw() {
        List<String> tooltip = stack(SSMRebornItems.RAW_SKINT_GRAIN, 1).m_41651_(game.player(), TooltipFlag.f_256752_).stream().map(c -> c.getString()).toList();
        assertEquals(List.of("item.ssm_reborn.raw_skint_grain", "ssm_reborn.material_raw"), tooltip);
    }

    @Test
    void braceletAndPhoneChargeTheirBatteryThenDrainItWhileCarried() {
        ServerPlayer player = game.player();
        // Bracelet and phone sit in inventory slots 3 and 4 and are ticked three times.
        player.m_150109_().m_6836_(3, stack(SSMRebornItems.FITNESS_BRACELET, 1));
        player.m_150109_().m_6836_(4, stack(SSMRebornItems.ILLIA_PHONE, 1));
        ticks(game, 3);
        CompoundTag bracelet = player.m_150109_().m_8020_(3).m_41783_();
        CompoundTag phone = player.m_150109_().m_8020_(4).m_41783_();
        // 71997 is 72000 less one for each of the three ticks. The phone also gains a shop app and
        // the carrying player's name as phoneOwner.
        assertEquals(71997, bracelet.m_128451_("batteryCharge"));
        assertEquals(71997, phone.m_128451_("batteryCharge"));
        assertEquals("shop", phone.m_128461_("app1"));
        assertEquals("Dev", phone.m_128461_("phoneOwner"));
    }

    @Test
    void travelersBladeDashesWithACooldownAndShieldsItsCarrierFromDamage() {
        ServerPlayer player = game.player();
        ItemStack blade = SSMRebornItems.TRAVELERS_SWORD.get().m_7968_();
        // The first use gives the player a motion of (0, 0.3, 0.5) and puts the blade on cooldown;
        // the cooldown has ended after 5 more ticks.
        use(game, blade);
        assertNear(new Vec3(0, 0.3, 0.5), player.m_20184_());
        assertTrue(player.m_36335_().m_41519_(blade.m_41720_()));
        use(game, blade);
        assertNear(new Vec3(0, 0.3, 0.5), player.m_20184_());
        ticks(game, 5);
        assertFalse(player.m_36335_().m_41519_(blade.m_41720_()));

        player.m_21153_(20);
        // While the blade is still held, 4 damage leaves health at 20. After the inventory is
        // cleared and 11 ticks have passed, the same hit takes health to 16.
        player.m_6469_(player.m_269291_().m_269425_(), 4);
        assertEquals(20, player.m_21223_());
        player.m_150109_().m_6211_();
        ticks(game, 11);
        player.m_6469_(player.m_269291_().m_269425_(), 4);
        assertEquals(16, player.m_21223_());
        player.m_21153_(20);
    }

    @Test
    void moonBowDashesInWaterAndShootsAMoonArrowOnRelease() {
        ServerPlayer player = game.player();
        BlockPos feet = player.m_20183_();
        ItemStack bow = SSMRebornItems.MOON_BOW.get().m_7968_();
        // On dry ground a use does not start the bow, and releasing spawns no moon arrow within 3
        // blocks.
        use(game, bow);
        assertFalse(player.m_21209_());
        player.m_21253_();
        assertTrue(overworld().m_6443_(MoonBowProjectile.class, player.m_20191_().m_82400_(3), e -> true).isEmpty());

        // With water placed at the player's feet, use starts the bow and gives a motion of 0.125
        // on z; releasing after 5 ticks spawns exactly one arrow owned by the player.
        overworld().m_7731_(feet, Blocks.f_49990_.m_49966_(), 3);
        use(game, bow);
        assertTrue(player.m_21209_());
        assertNear(new Vec3(0, 0, 0.125), player.m_20184_());
        ticks(game, 5);
        player.m_21253_();
        List<MoonBowProjectile> arrows = overworld().m_6443_(MoonBowProjectile.class, player.m_20191_().m_82400_(3), e -> true);
        assertEquals(1, arrows.size());
        assertSame(player, arrows.get(0).m_19749_());
        arrows.get(0).m_146870_();
        // Puts air back at the player's feet so the water does not affect later tests.
        overworld().m_7731_(feet, Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void montusHammerKeepsItsLevelsAndAlwaysTakesTheUseOnABlock() {
        ItemStack hammer = SSMRebornItems.MONTU_HAMMMER.get().m_7968_();
        // A new default hammer already carries both levels set to 1 in its tag.
        assertEquals(1, hammer.m_41783_().m_128451_("montuHit"));
        assertEquals(1, hammer.m_41783_().m_128451_("geologicalExploration"));
        BlockPos pos = new BlockPos(20, 60, 20);
        overworld().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        // A use on the same stone returns PASS with Items.f_42398_ but SUCCESS with the hammer.
        assertEquals(InteractionResult.PASS, useOn(pos, new ItemStack(Items.f_42398_)));
        assertEquals(InteractionResult.SUCCESS, useOn(pos, hammer));
    }

    @Test
    void fathersSpearHitsWithItsTiersDamage() {
        Zombie zombie = new Zombie(EntityType.f_20501_, overworld());
        zombie.m_7678_(1.5, 100, 1.5, 0, 0);
        overworld().m_7967_(zombie);
        game.player().m_21008_(InteractionHand.MAIN_HAND, stack(SSMRebornItems.FATHERS_SPEAR, 1));
        game.player().m_5706_(zombie);
        // A zombie with 20 health is left with 8 after one hit, so the spear deals 12.
        assertEquals(20 - 12, zombie.m_21223_());
        zombie.m_146870_();
    }

    @Test
    void ronasFangWeakensItsHolderAndPoisonsWhatItCuts() {
        ServerPlayer player = game.player();
        ItemStack fang = stack(SSMRebornItems.RONAS_FANG, 1);
        player.m_21008_(InteractionHand.MAIN_HAND, fang);
        game.tick();
        // One tick of holding the fang sets bladePoisonLevel to 1.0, adds ssm_reborn:anemia, and
        // applies MobEffects.f_19613_ at amplifier 2.
        assertEquals(1.0, fang.m_41783_().m_128459_("bladePoisonLevel"));
        assertTrue(player.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ssm_reborn:anemia"))));
        assertEquals(2, player.m_21124_(MobEffects.f_19613_).m_19564_());

        player.m_21219_();
        Zombie zombie = new Zombie(EntityType.f_20501_, overworld());
        zombie.m_7678_(1.5, 100, 1.5, 0, 0);
        overworld().m_7967_(zombie);
        player.m_5706_(zombie);
        // The zombie gets MobEffects.f_19614_ for 40 ticks from a single hit.
        assertEquals(40, zombie.m_21124_(MobEffects.f_19614_).m_19557_());
        zombie.m_146870_();
    }

    @Test
    void unarmoredAndCorelessSuitPiecesCannotBeSwappedOffExceptTheChestplate() {
        ServerPlayer player = game.player();
        use(game, stack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED_HELMET, 1));
        // A coreless helmet does not replace a worn unarmoured one, and on the feet an unarmoured
        // pair does not replace worn coreless boots.
        use(game, stack(SSMRebornItems.PROTECTIVE_SUIT_CORELESS_HELMET, 1));
        assertSame(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED_HELMET.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
        use(game, stack(SSMRebornItems.PROTECTIVE_SUIT_CORELESS_BOOTS, 1));
        use(game, stack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED_BOOTS, 1));
        assertSame(SSMRebornItems.PROTECTIVE_SUIT_CORELESS_BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).m_41720_());

        use(game, stack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED, 1));
        // Chestplates do swap: the coreless one goes on and the use hands back the unarmoured one
        // it replaced.
        ItemStack back = use(game, stack(SSMRebornItems.PROTECTIVE_SUIT_CORELESS, 1));
        assertSame(SSMRebornItems.PROTECTIVE_SUIT_CORELESS.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
        assertSame(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get(), back.m_41720_());
        // Empties the three armour slots used here so other tests start unarmoured.
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.FEET)) player.m_8061_(slot, ItemStack.f_41583_);
    }
}
