/*
 * Drives items of the older package through one game started once for the class. Each test puts a
 * stack into the player's hand, armour slot or curio slot, uses it through the fixture's use
 * helper or the server game mode, and ticks the world. It then reads back equipment, NBT tags,
 * item properties, attributes, effects or nearby entities. The player and overworld are shared, so
 * tests undo what would leak into later ones: hunger, the selected slot, the spell list, sneaking
 * and spawned mobs. The per-test reset covers the player's position.
 */
package xox.labvorty.ssm;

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
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.common.CuriosSlots;

import xox.labvorty.ssm.entity.DaggerEntity;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm_reborn.GameFixture;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;

/** The old package's item families, each reached the way the game reaches it: worn, eaten, swung, used and used on a block. */
class SsmItemsTest {
    /**
     * Started once in start and shared by every test, so state on its player and levels carries
     * over between tests unless a test puts it back.
     */
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Runs before each test to return the shared player to the overworld. It also repeats the
     * player call the shield test makes after raising its shield, so that state doesn't depend on
     * which test ran before.
     */
    @BeforeEach
    void standInTheOverworld() {
        GameFixture.standInTheOverworld(game);
        game.player().m_5810_();
    }

    /**
     * The server's overworld; the zombies, daggers and blocks placed in these tests go into this
     * level.
     */
    private static ServerLevel overworld() { return game.server.m_129783_(); }

    /**
     * Builds a new stack on each call, so no test gets a stack that another test changed.
     */
    private static ItemStack stack(net.minecraftforge.registries.RegistryObject<? extends net.minecraft.world.item.Item> item, int count) { return new ItemStack(item.get(), count); }

    @Test
    void geckoAndClassicArmourIsWornInItsSlotAndGivesItsArmour() {
        ServerPlayer player = game.player();
        // Using armour from the hand puts it on; the armour value of 2 checked below is the total
        // of both worn pieces.
        use(game, stack(SsmRebornModItems.BEIGE_HOODIE_CHESTPLATE, 1));
        use(game, stack(SsmRebornModItems.EMPTY_ALGORITM_SUIT_LEGGINGS, 1));
        assertSame(SsmRebornModItems.BEIGE_HOODIE_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
        assertSame(SsmRebornModItems.EMPTY_ALGORITM_SUIT_LEGGINGS.get(), player.m_6844_(EquipmentSlot.LEGS).m_41720_());
        assertEquals(2, player.m_21230_());
    }

    @Test
    void theProtectiveSuitChestplateDressesItsWearerInTheSuitAndTheSuitFallsOffWithoutIt() {
        ServerPlayer player = game.player();
        // A helmet is already worn so the test can check that dressing in the suit moves it into
        // the inventory instead of losing it.
        player.m_8061_(EquipmentSlot.HEAD, stack(SsmRebornModItems.GOLDEN_MASK_HELMET, 1));
        use(game, stack(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE, 1));
        // Two ticks pass before the other suit pieces and the charge tags are checked.
        ticks(game, 2);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        // A newly worn suit reads chargeS 24000; the battery test treats this same value as too
        // full to spend a battery.
        assertEquals(24000, chest.m_41783_().m_128459_("chargeS"));
        // The isequipped property reads 1 for the worn chestplate; a null level and seed 0 are
        // enough for it.
        assertEquals(1, ItemProperties.getProperty(chest.m_41720_(), new ResourceLocation("ssm_reborn:init_item_isequipped")).m_141951_(chest, null, player, 0));
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_HELMET.get(), helmet.m_41720_());
        assertEquals(24000, helmet.m_41783_().m_128459_("chargeS"));
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_LEGGINGS.get(), player.m_6844_(EquipmentSlot.LEGS).m_41720_());
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).m_41720_());
        assertTrue(player.m_150109_().m_36063_(stack(SsmRebornModItems.GOLDEN_MASK_HELMET, 1)));

        // Taking the chestplate off and ticking once must leave head, legs and feet empty. The
        // slot's name is the failure message.
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        game.tick();
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.LEGS, EquipmentSlot.FEET))
            assertTrue(player.m_6844_(slot).m_41619_(), slot::toString);
    }

    @Test
    void frozenJoghurtFeedsAndGivesItsPaperCupBack() {
        ServerPlayer player = game.player();
        // Hunger starts at 10; eating one joghurt brings it to 14, so each one restores 4. The
        // last line sets hunger to 20 so later tests start fed.
        player.m_36324_().m_38705_(10);
        use(game, stack(SsmRebornModItems.FROZEN_JOGHURT, 2));
        // 32 ticks are enough to finish eating one; the stack of 2 drops to 1 and one paper cup
        // goes into the inventory.
        ticks(game, 32);
        assertEquals(14, player.m_36324_().m_38702_());
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(player.m_150109_().m_36063_(stack(SsmRebornModItems.PAPER_CUP, 1)));
        // Eating the last one leaves the paper cup itself in the main hand.
        use(game, player.m_21205_());
        ticks(game, 32);
        assertSame(SsmRebornModItems.PAPER_CUP.get(), player.m_21205_().m_41720_());
        player.m_36324_().m_38705_(20);
    }

    @Test
    void aCrudeIronDaggerHitsForItsTiersDamage() {
        // A fresh zombie has 20 health; one hit with the dagger must leave 16, so the tier deals
        // 4. The zombie is removed afterwards so it doesn't stay in the shared world.
        Zombie zombie = new Zombie(EntityType.f_20501_, overworld());
        zombie.m_7678_(1.5, 100, 1.5, 0, 0);
        overworld().m_7967_(zombie);
        game.player().m_21008_(InteractionHand.MAIN_HAND, stack(SsmRebornModItems.CRUDE_IRON_DAGGER, 1));
        game.player().m_5706_(zombie);
        assertEquals(20 - 4, zombie.m_21223_());
        zombie.m_146870_();
    }

    @Test
    void thePowerbankSwitchesOnAndOffAndShowsIt() {
        // use returns the stack left in hand; the first use sets ispowered to 1 and a second use
        // on the same stack sets it back to 0.
        ItemStack powerbank = use(game, stack(SsmRebornModItems.POWERBANK, 1));
        var property = ItemProperties.getProperty(powerbank.m_41720_(), new ResourceLocation("ssm_reborn:powerbank_ispowered"));
        assertEquals(1, property.m_141951_(powerbank, null, game.player(), 0));
        use(game, powerbank);
        assertEquals(0, property.m_141951_(powerbank, null, game.player(), 0));
    }

    @Test
    void ronasShieldShowsBlockingWhileItsHolderRaisesIt() {
        ItemStack shield = stack(SsmRebornModItems.RONAS_SHIELD, 1);
        var blocking = ItemProperties.getProperty(shield.m_41720_(), new ResourceLocation("blocking"));
        // The blocking property is 0 for a stack that isn't being used and 1 for the stack use
        // leaves raised.
        assertEquals(0, blocking.m_141951_(shield, null, game.player(), 0));
        assertEquals(1, blocking.m_141951_(use(game, shield), null, game.player(), 0));
        game.player().m_5810_();
    }

    @Test
    void aThrownDaggerFliesFromItsThrowerAndOneLeavesTheStack() {
        ServerPlayer player = game.player();
        // Throwing from a stack of 3 leaves 2. The search box is the player's bounding box grown
        // by 3 each way. Exactly one dagger must be in it, owned by the player and moving faster
        // than 1.9 along the checked axis.
        ItemStack held = use(game, stack(SsmRebornModItems.DAGGER_THROWABLE, 3));
        assertEquals(2, held.m_41613_());
        List<DaggerEntity> daggers = overworld().m_6443_(DaggerEntity.class, player.m_20191_().m_82400_(3), e -> true);
        assertEquals(1, daggers.size());
        assertSame(player, daggers.get(0).m_19749_());
        assertTrue(daggers.get(0).m_20184_().f_82481_ > 1.9);
        daggers.get(0).m_146870_();
    }

    @Test
    void theOldSanguimanticScrollTeachesItsSpell() {
        // The spell list is cleared first because the player is shared. The scroll is consumed, so
        // an empty stack comes back, and the list becomes exactly hemoglobin_boost.
        variables(game.player()).spells.clear();
        assertTrue(use(game, stack(SsmRebornModItems.SPELL_SANGUIMANTIC_BREATHING, 1)).m_41619_());
        assertEquals(List.of("hemoglobin_boost"), variables(game.player()).spells);
    }

    @Test
    void anIgniterLightsItsPortalInTheAirAboveTheBlockAndWears() {
        ServerPlayer player = game.player();
        // The floor block is set with update flags 3 at y 90. Using the igniter on its top face
        // must fill the two blocks above with the portal and add 1 damage to the igniter.
        BlockPos floor = new BlockPos(6, 90, 6);
        overworld().m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        ItemStack cold = stack(SsmRebornModItems.COLD, 1);
        player.m_21008_(InteractionHand.MAIN_HAND, cold);
        assertEquals(InteractionResult.SUCCESS, player.f_8941_.m_7179_(player, overworld(), cold, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(floor), Direction.UP, floor, false)));
        assertSame(SsmRebornModBlocks.COLD_PORTAL.get(), overworld().m_8055_(floor.m_7494_()).m_60734_());
        assertSame(SsmRebornModBlocks.COLD_PORTAL.get(), overworld().m_8055_(floor.m_6630_(2)).m_60734_());
        assertEquals(1, cold.m_41773_());
        // a side face with a block in front fails
        overworld().m_7731_(floor.m_122029_(), Blocks.f_50069_.m_49966_(), 3);
        // Same hit point, but on the east face, where the block just placed fills the space, so
        // the use returns FAIL.
        assertEquals(InteractionResult.FAIL, player.f_8941_.m_7179_(player, overworld(), cold, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(floor), Direction.EAST, floor, false)));
    }

    @Test
    void theTravelersSwordQuickensAndLiftsTheStepOfItsHolderByWideStepOnlyWhileHeld() {
        ServerPlayer player = game.player();
        // Base movement speed before the sword is held; held, it must be 1.2 times this, and let
        // go, equal to it again.
        double speed = player.m_21133_(Attributes.f_22279_);
        ItemStack sword = SsmRebornModItems.TRAVELERS_SWORD.get().m_7968_();
        player.m_21008_(InteractionHand.MAIN_HAND, sword);
        game.tick();
        assertEquals(speed * 1.2, player.m_21133_(Attributes.f_22279_), 1e-9);
        // Held with no wideStep tag, the step height is 1.0. wideStep 4 raises it to 1.4 and gives
        // an effect at amplifier 1. Once the sword isn't held, the default 0.6 is back.
        assertEquals(1.0F, player.m_274421_());
        sword.m_41783_().m_128405_("wideStep", 4); // ssm_reborn's int, read by the old procedure's getDouble
        game.tick();
        assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(1.4F, player.m_274421_());
        // Selecting hotbar slot 1 for one tick stops holding the sword. Slot 0 is selected again
        // afterwards so later tests hold from the usual slot.
        player.m_150109_().f_35977_ = 1;
        game.tick();
        player.m_150109_().f_35977_ = 0;
        assertEquals(speed, player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(0.6F, player.m_274421_());
    }

    @Test
    void montusHammerDigsTheOresBelowTheStruckBlockToItsDepthAndDropsThemWhereItStruck() {
        ServerPlayer player = game.player();
        ServerLevel level = overworld();
        // Ores sit 1, 2 and 3 below the struck block, up to 2 blocks sideways, and must be dug.
        // The ore 4 below and the one 3 to the side must survive. This bounds the dig to three
        // layers down and a sideways reach of less than 3.
        BlockPos top = new BlockPos(30, 60, 30);
        level.m_7731_(top, Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(top.m_7495_(), Blocks.f_49997_.m_49966_(), 3);
        level.m_7731_(top.m_7918_(2, -3, -2), Blocks.f_152474_.m_49966_(), 3);
        level.m_7731_(top.m_7918_(-2, -2, 2), Blocks.f_50331_.m_49966_(), 3);
        level.m_7731_(top.m_6625_(4), Blocks.f_49996_.m_49966_(), 3);
        level.m_7731_(top.m_7918_(3, -1, 0), Blocks.f_49996_.m_49966_(), 3);
        ItemStack hammer = stack(SsmRebornModItems.MONTUS_HAMMER, 1);
        player.m_21008_(InteractionHand.MAIN_HAND, hammer);
        game.tick(); // MontuHitLevel 1: the struck layer and 3 below
        // The hammer is used on the struck block's top face; each dug ore is replaced by the block
        // asserted below rather than by air.
        player.f_8941_.m_7179_(player, level, hammer, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(top), Direction.UP, top, false));
        assertSame(Blocks.f_50069_, level.m_8055_(top.m_7495_()).m_60734_());
        assertSame(Blocks.f_152550_, level.m_8055_(top.m_7918_(2, -3, -2)).m_60734_());
        assertSame(Blocks.f_50134_, level.m_8055_(top.m_7918_(-2, -2, 2)).m_60734_());
        assertSame(Blocks.f_49996_, level.m_8055_(top.m_6625_(4)).m_60734_());
        assertSame(Blocks.f_49996_, level.m_8055_(top.m_7918_(3, -1, 0)).m_60734_());
        // Drops are searched only inside the struck block's box. Their registry paths are sorted
        // so the result doesn't depend on spawn order.
        List<ItemEntity> drops = level.m_6443_(ItemEntity.class, new AABB(top), e -> true);
        assertEquals(List.of("coal_ore", "deepslate_diamond_ore", "nether_quartz_ore"), drops.stream().map(e -> ForgeRegistries.ITEMS.getKey(e.m_32055_().m_41720_()).m_135815_()).sorted().toList());
        drops.forEach(ItemEntity::m_146870_);
    }

    @Test
    void theSeliasetHornBlowsWhatIsInFrontAwayAndWithSneakDrawsItIn() {
        ServerPlayer player = game.player();
        Zombie zombie = new Zombie(EntityType.f_20501_, overworld());
        // The zombie is placed at 0.5, 100, 3.5. A plain use sets its z velocity to 0.5. A
        // sneaking use, after the velocity is zeroed, sets it to -0.5.
        zombie.m_7678_(0.5, 100, 3.5, 0, 0);
        overworld().m_7967_(zombie);
        ItemStack horn = stack(SsmRebornModItems.SELIASET_HORN, 1);
        player.m_21008_(InteractionHand.MAIN_HAND, horn);
        game.tick();
        use(game, horn);
        assertEquals(0.5, zombie.m_20184_().f_82481_, 1e-9);
        game.tick(); // the horn's one-tick cooldown
        zombie.m_20256_(Vec3.f_82478_);
        // Sneaking is switched on only around the second use so later tests don't start sneaking.
        player.m_20260_(true);
        use(game, horn);
        player.m_20260_(false);
        assertEquals(-0.5, zombie.m_20184_().f_82481_, 1e-9);
        zombie.m_146870_();
    }

    @Test
    void anEmergencyBatteryChargesTheWornSuitAndIsSpentUnlessTheSuitIsNearlyFull() {
        ServerPlayer player = game.player();
        use(game, stack(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE, 1));
        game.tick();
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack battery = stack(SsmRebornModItems.EMERGENCY_BATTERY, 1);
        // At full charge, use returns the same battery stack and the charge stays 24000. After the
        // charge drops to 1000, the battery is spent and the charge becomes 3400, which is 2400
        // added.
        assertSame(battery, use(game, battery));
        assertEquals(24000, chest.m_41783_().m_128459_("chargeS"));
        chest.m_41783_().m_128347_("chargeS", 1000);
        assertTrue(use(game, battery).m_41619_());
        assertEquals(3400, chest.m_41783_().m_128459_("chargeS"));
    }

    @Test
    void theBlackBraceletWornInItsCurioSlotGetsItsOwnerAndBatteryAndTheSlotRefusesAStick() {
        ServerPlayer player = game.player();
        // The bracelet slot refuses a stick. After one tick the worn bracelet has phoneOwner set
        // to the player name Dev and batteryCharge 3600.
        assertFalse(CuriosSlots.equip(player, "bracelet_ssm", new ItemStack(Items.f_42398_)));
        assertTrue(CuriosSlots.equip(player, "bracelet_ssm", stack(SsmRebornModItems.FITNESS_BRACELET_BLACK, 1)));
        game.tick();
        ItemStack worn = CuriosSlots.worn(player, "bracelet_ssm");
        assertEquals("Dev", worn.m_41783_().m_128461_("phoneOwner"));
        assertEquals(3600, worn.m_41783_().m_128459_("batteryCharge"));
        // The remaining equips check which curio slots accept which items, including the newer
        // package's bracelet and gloves; charm refuses a stick too.
        assertTrue(CuriosSlots.equip(player, "ssm_bracelet", new ItemStack(SSMRebornItems.FITNESS_BRACELET.get())));
        assertTrue(CuriosSlots.equip(player, "bottle", stack(SsmRebornModItems.WATER_BOTTLE, 1)));
        assertTrue(CuriosSlots.equip(player, "ssm_bottle", stack(SsmRebornModItems.WATER_BOTTLE, 1)));
        assertFalse(CuriosSlots.equip(player, "charm", new ItemStack(Items.f_42398_)));
        assertTrue(CuriosSlots.equip(player, "charm", new ItemStack(SSMRebornItems.MONTU_GLOVES.get())));
        assertTrue(CuriosSlots.equip(player, "charm", stack(SsmRebornModItems.VOID_AMULET, 1)));
    }
}
