/*
 * Drives the ssm package's content through a running game that is started once and shared by every
 * test: a duck spawned from its egg and fed, the cast key with the void mage bracer and the mod's
 * mana, the moon-bow arrow, and the registration of effects, particles, entity renderers, curio
 * renderers and models. The shared player and level are reset around each test by place and
 * clearHands, so no test can rely on entities or held items left by another. Actions are made
 * through the client, the network or a chat command, and game.tick() is run before the server-side
 * result is read.
 */
package xox.labvorty.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Game;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import xox.labvorty.ssm.client.model.Modelcustom_model;
import xox.labvorty.ssm.client.particle.CyanParticleParticle;
import xox.labvorty.ssm.client.particle.GreenParticleParticle;
import xox.labvorty.ssm.client.particle.RedParticleParticle;
import xox.labvorty.ssm.client.particle.WhiteParticleParticle;
import xox.labvorty.ssm.client.particle.YellowParticleFailedParticle;
import xox.labvorty.ssm.client.particle.YellowParticleParticle;
import xox.labvorty.ssm.client.renderer.DaggerRenderer;
import xox.labvorty.ssm.client.renderer.DaggerVoidRenderer;
import xox.labvorty.ssm.client.renderer.DuckRenderer;
import xox.labvorty.ssm.client.renderer.FitnessBraceletBlackRenderer;
import xox.labvorty.ssm.client.renderer.MontuGlovesRenderer;
import xox.labvorty.ssm.entity.DaggerEntity;
import xox.labvorty.ssm.entity.DaggerVoidEntity;
import xox.labvorty.ssm.entity.DuckEntity;
import xox.labvorty.ssm.init.SsmRebornModEntities;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModParticleTypes;
import xox.labvorty.ssm.potion.SpellStrengthMobEffect;
import xox.labvorty.ssm.potion.WorldWalkerCallMobEffect;
import xox.labvorty.ssm_reborn.GameFixture;
import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.network.MagicCardsSpellPacket;
import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;

/** The old package's duck, magic cast, moon-bow arrow, effects, particles, renderers and models, driven through the stand-in host. */
class SsmEntitiesTest {
    /**
     * Set in start and stopped in stop; player and level come from it and stay the same objects
     * for the whole class.
     */
    private static Game game;
    private static ServerPlayer player;
    private static ServerLevel level;

    @BeforeAll
    static void start() {
        game = GameFixture.start();
        player = game.player();
        // The player is a ServerPlayer, so this is the server's level and the checks below read
        // server entities.
        level = (ServerLevel) player.m_9236_();
    }

    @AfterAll
    static void stop() { game.stop(); }

    /** The player stands at 0.5,100,0.5 looking along +x, with nothing else around. */
    @BeforeEach
    void place() {
        player.m_7678_(0.5, 100, 0.5, -90, 0);
        // Iterates over a copy so that discarding entities cannot disturb the collection being
        // walked; the player is skipped so it stays in the world for the next test.
        for (Entity e : List.copyOf(level.entities())) if (e != player) e.m_146870_();
    }

    @AfterEach
    void clearHands() {
        // Both hands are emptied after each test because feed, cast and the bracer checks leave
        // items there, and the bracer test depends on which hand holds it.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
    }

    private static DuckEntity duck(double x, double y, double z) {
        // Spawns a duck at the given spot with zero rotations and adds it to the server level; the
        // caller keeps it to read its health or position later.
        DuckEntity duck = SsmRebornModEntities.DUCK.get().m_20615_(level);
        duck.m_7678_(x, y, z, 0, 0);
        level.m_7967_(duck);
        return duck;
    }

    private static <T extends Entity> List<T> all(Class<T> type) {
        // Entities for which m_213877_ holds, the state the arrow test expects of a despawned
        // arrow, are left out, so ones discarded earlier in a test are not returned; the result is
        // a snapshot taken at the call.
        return level.entities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.m_213877_()).toList();
    }

    // the duck

    /** The client's right click on the duck with one of the item in hand; the duck then ticks once. */
    private static void feed(DuckEntity duck, RegistryObject<Item> item) {
        // A stack of two is given so that after the duck eats one the hand still holds exactly
        // one; with a stack of one the hand would be empty and the count check below would read 0.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get(), 2));
        // The interaction is sent from the client's game mode with the client player, so it
        // reaches the server the way a real right click does and is handled on the tick below.
        game.minecraft.f_91072_.m_105226_(game.minecraft.f_91074_, duck, InteractionHand.MAIN_HAND);
        game.tick();
        assertEquals(1, player.m_21205_().m_41613_(), "the duck eats one " + item.getId());
    }

    private static int data(DuckEntity duck, net.minecraft.network.syncher.EntityDataAccessor<Integer> key) { return duck.m_20088_().m_135370_(key); }

    @Test
    void aDuckHatchesFromItsEggEatsAndSleepsOrRagesAsItsProceduresSay() {
        // The stone at y 99 gives the egg a top face to be used on; the duck is expected on the
        // block above it, at 3,100,3.
        BlockPos ground = new BlockPos(3, 99, 3);
        level.m_46597_(ground, Blocks.f_50069_.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SsmRebornModItems.DUCK_SPAWN_EGG.get(), 2));
        game.minecraft.f_91072_.m_233732_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false));
        game.tick();
        DuckEntity duck = all(DuckEntity.class).get(0);
        assertEquals(ground.m_7494_(), duck.m_20183_());
        assertEquals(1, player.m_21205_().m_41613_());
        // Both counters are expected one below 12000 and 18000 because the tick after the egg use
        // has already passed.
        assertEquals(12000 - 1, data(duck, DuckEntity.DATA_Stamina));
        assertEquals(18000 - 1, data(duck, DuckEntity.DATA_Hunger));

        // a one-st coin leaves it hungry: it rages, faster, and sprints whichever way it runs
        feed(duck, SsmRebornModItems.ONE_ST);
        assertTrue(duck.m_20088_().m_135370_(DuckEntity.DATA_IsEnraged));
        // Enraged, the attribute's base value reads 0.3, against 0.2 once calm again after the
        // one-v note.
        assertEquals(0.3, duck.m_21051_(Attributes.f_22279_).m_22115_());
        // A velocity along -x is set so that on the next tick the duck is moving, and the check is
        // that it sprints while doing so.
        duck.m_20256_(new Vec3(-0.2, -0.08, 0));
        game.tick();
        assertTrue(duck.m_20142_());
        // a one-v note fills it up again
        feed(duck, SsmRebornModItems.ONE_V);
        assertFalse(duck.m_20088_().m_135370_(DuckEntity.DATA_IsEnraged));
        assertEquals(0.2, duck.m_21051_(Attributes.f_22279_).m_22115_());
        // The note resets hunger, and the tick inside feed brings it back to 18000 - 1.
        assertEquals(18000 - 1, data(duck, DuckEntity.DATA_Hunger));

        // skintonite grain drains its stamina: it falls asleep, regains stamina and does not get hungrier
        feed(duck, SsmRebornModItems.SKINTONITE_GRAIN);
        assertTrue(duck.m_20088_().m_135370_(DuckEntity.DATA_IsSleeping));
        assertEquals("sleepStart", duck.animationprocedure);
        // Two more ticks move the animation from sleepStart to sleep.
        GameFixture.ticks(game, 2);
        assertEquals("sleep", duck.animationprocedure);
        assertEquals(1, data(duck, DuckEntity.DATA_Stamina));
        // Hunger is only one lower than after the one-v note although three ticks have passed
        // since then, the one inside feed and these two, because a sleeping duck's hunger does not
        // keep dropping.
        assertEquals(18000 - 2, data(duck, DuckEntity.DATA_Hunger));
        // skint grain restores it: it wakes
        feed(duck, SsmRebornModItems.SKINT_GRAIN);
        assertFalse(duck.m_20088_().m_135370_(DuckEntity.DATA_IsSleeping));
        assertEquals("sleepEnd", duck.animationprocedure);
    }

    // the magic cast key: the main spell is ssm_reborn's, picked in the magic cards screen; the mana is ssm_reborn's

    private static SSMRebornPlayerVariables.PlayerVariables vars() { return GameFixture.variables(player); }

    private static void pressCastKey() {
        // The Y key is pressed and released before the tick, so that tick handles one click of the
        // cast key.
        KeyMapping.m_90837_(GLFW.GLFW_KEY_Y, true);
        KeyMapping.m_90837_(GLFW.GLFW_KEY_Y, false);
        game.tick();
    }

    /** Slots the spell, picks it as the main one as a click on its card does, sets the mana by command, then presses the cast key. */
    private static void cast(String spell, int mana) {
        // The slot is set first so the spell is there to be picked; the packet then makes it the
        // main spell on the server, as a click on its card does.
        vars().spell_slot_one = spell;
        SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsSpellPacket(spell));
        // Mana is set by the chat command so each cast starts from a known amount.
        GameFixture.type(game, "/ssm_reborn magic set mana " + mana);
        pressCastKey();
    }

    @Test
    void theCastKeyWithTheBracerCastsTheMainSpellAndSpendsMana() {
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(SsmRebornModItems.VOID_MAGE_BRACER.get()));
        // Using the scroll adds the spell to the learnt list; its name is then read from the
        // list's last entry instead of being spelt out.
        GameFixture.use(game, new ItemStack(SSMRebornItems.SPELL_VOID_DAGGER.get())); // learnt by its scroll
        vars().spell_slot_one = vars().spells.get(vars().spells.size() - 1); // slotted, as the guiding skint does
        vars().syncData(player);
        GameFixture.type(game, "/ssm_reborn magic set mana 3");
        // The U key opens the magic cards screen that the click below is made on.
        KeyMapping.m_90837_(GLFW.GLFW_KEY_U, true);
        KeyMapping.m_90837_(GLFW.GLFW_KEY_U, false);
        game.tick();
        game.minecraft.f_91080_.m_6375_(427, 240, 0); // its card, the only one
        pressCastKey();
        DaggerVoidEntity dagger = all(DaggerVoidEntity.class).get(0);
        assertEquals(player, dagger.m_19749_());
        assertTrue(dagger.m_20185_() > 5 && dagger.m_20184_().f_82479_ > 4, "flies along the look at speed 5");
        // 3 before the cast and 2 after, so the void dagger costs one mana.
        assertEquals(2, vars().mana);
        dagger.m_146870_();

        // A duck 1.5 blocks ahead on the look line is the repulsion target; it is expected past x
        // 4 afterwards with 5 health left.
        DuckEntity pushed = duck(2, 100, 0.5);
        cast("repulsion", 2);
        assertEquals(5, pushed.m_21223_());
        assertTrue(pushed.m_20185_() > 4, "pushed away from the caster");
        assertTrue(game.minecraft.f_91061_.particles().stream().anyMatch(GreenParticleParticle.class::isInstance));
        // 2 before and 1 after: repulsion costs one.
        assertEquals(1, vars().mana);
        pushed.m_146870_();

        // The wall sits at y 101 because the eye line of a player standing at y 100 passes through
        // that block row, so it is the block looked at; the duck stands just in front of it at x
        // 5.5.
        BlockPos wall = new BlockPos(6, 101, 0);
        level.m_46597_(wall, Blocks.f_50069_.m_49966_());
        DuckEntity struck = duck(5.5, 101, 0.5);
        cast("void_lightning", 3);
        LightningBolt bolt = all(LightningBolt.class).get(0);
        assertTrue(bolt.isVisualOnly());
        assertEquals(Vec3.m_82539_(wall), bolt.m_20182_());
        assertTrue(struck.m_21224_(), "10 damage at the block looked at");
        // 3 before and 0 after: void lightning spends all three.
        assertEquals(0, vars().mana);

        cast("hemoglobin_boost", 1);
        // The durations are checked against lower bounds, not exact values, because ticks pass
        // between the cast and the check.
        assertTrue(player.m_21124_(MobEffects.f_19608_).m_19557_() > 5990);
        assertTrue(player.m_21124_(MobEffects.f_19604_).m_19557_() > 230);
        assertEquals(0, vars().mana);
    }

    @Test
    void nothingIsCastWithoutTheBracerInTheOffHandOrEnoughMana() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SsmRebornModItems.VOID_MAGE_BRACER.get()));
        // The bracer in the main hand does not count: the cast is refused and the 3 mana stays 3.
        cast("void_dagger", 3);
        assertEquals(3, vars().mana);
        assertTrue(all(DaggerVoidEntity.class).isEmpty());

        // The held bracer is also put in the off hand, which passes the hand check, but 2 mana is
        // less than the 3 void lightning spent in the other test, so nothing is cast and nothing
        // is spent.
        player.m_21008_(InteractionHand.OFF_HAND, player.m_21205_());
        cast("void_lightning", 2);
        assertEquals(2, vars().mana);
        assertTrue(all(LightningBolt.class).isEmpty());
    }

    // the moon-bow arrow

    @Test
    void aMoonBowArrowHomesOnTheNearestLivingEntityAndDespawnsInTime() {
        // The ducks stand on either side of the flight line, 4 blocks to +z and 7 to -z, so the
        // nearer one is on the +z side and the arrow's z speed must turn positive.
        DuckEntity near = duck(9, 101, 4), far = duck(9, 101, -7);
        MoonBowProjectile arrow = new MoonBowProjectile(SsmRebornModEntities.MOON_BOW_ARROW.get(), player, level);
        // Shot along +x with no inaccuracy, so any z motion after one tick can only come from the
        // homing.
        arrow.m_6686_(1, 0, 0, 1.5f, 0);
        level.m_7967_(arrow);
        game.tick();
        assertTrue(arrow.m_20068_(), "no gravity");
        assertTrue(arrow.m_20184_().f_82481_ > 0, "turns toward the nearer duck");
        // At most 20 ticks, stopping as soon as the arrow is removed by its hit.
        for (int i = 0; i < 20 && !arrow.m_213877_(); i++) game.tick();
        assertTrue(near.m_21223_() < 10, "hits it");
        // The far duck keeps its 10 health, so only one target was chased.
        assertEquals(10, far.m_21223_());

        MoonBowProjectile old = new MoonBowProjectile(SsmRebornModEntities.MOON_BOW_ARROW.get(), player, level);
        // The despawn value is set to 6000 before the arrow is added, and one tick is then
        // expected to remove it.
        old.getPersistentData().m_128347_("despawn", 6000);
        level.m_7967_(old);
        game.tick();
        assertTrue(old.m_213877_());
    }

    // effects, particles, renderers and models

    @Test
    void effectsAndParticlesAreRegisteredAndRenderersAndLayersBound() throws Exception {
        // Both effects are looked up by their ssm_reborn ids and must be of the mod's own effect
        // classes.
        assertInstanceOf(SpellStrengthMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ssm_reborn", "spell_strength")));
        assertInstanceOf(WorldWalkerCallMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ssm_reborn", "world_walker_call")));

        List<RegistryObject<SimpleParticleType>> types = List.of(SsmRebornModParticleTypes.WHITE_PARTICLE, SsmRebornModParticleTypes.YELLOW_PARTICLE,
                SsmRebornModParticleTypes.YELLOW_PARTICLE_FAILED, SsmRebornModParticleTypes.GREEN_PARTICLE, SsmRebornModParticleTypes.RED_PARTICLE, SsmRebornModParticleTypes.CYAN_PARTICLE);
        // Each type is sent once from the server at 0,100,0; the client builds the particles on
        // the tick below.
        for (RegistryObject<SimpleParticleType> type : types) level.m_8767_(type.get(), 0, 100, 0, 1, 0, 0, 0, 0);
        level.m_8767_(new TheSendingParticleOptions(new Vector3f(1, 1, 1), 0, 100, 0, 0, 0, 0, 1, 1, 1), 1, 100, 0, 1, 0, 0, 0, 0);
        game.tick();
        // The client's live particles are reduced to their classes, so one instance of each kind
        // is enough to pass.
        Set<Class<?>> made = game.minecraft.f_91061_.particles().stream().map(Particle::getClass).collect(Collectors.toSet());
        assertTrue(made.containsAll(Set.of(WhiteParticleParticle.class, YellowParticleParticle.class, YellowParticleFailedParticle.class,
                GreenParticleParticle.class, RedParticleParticle.class, CyanParticleParticle.class, TheSendingParticle.class)), made.toString());

        // A renderer context built from the client's parts, which the providers below need to
        // create their renderers.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(game.minecraft.m_91291_(), game.minecraft.m_167973_(), game.minecraft.f_91062_);
        DuckRenderer duck = assertInstanceOf(DuckRenderer.class, EntityRenderers.getProvider(SsmRebornModEntities.DUCK.get()).m_174009_(context));
        assertInstanceOf(Modelcustom_model.class, duck.m_7200_());
        assertEquals("ssm_reborn:textures/entities/duck.png", duck.m_5478_(SsmRebornModEntities.DUCK.get().m_20615_(level)).toString());
        // One buffer source gathers both dagger renders, so the render types pending in it must
        // name exactly the two dagger textures.
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        assertInstanceOf(DaggerVoidRenderer.class, EntityRenderers.getProvider(SsmRebornModEntities.DAGGER_VOID.get()).m_174009_(context))
                .m_7392_(new DaggerVoidEntity(SsmRebornModEntities.DAGGER_VOID.get(), level), 0, 0, new PoseStack(), buffers, 0);
        assertInstanceOf(DaggerRenderer.class, EntityRenderers.getProvider(SsmRebornModEntities.DAGGER.get()).m_174009_(context))
                .m_7392_(new DaggerEntity(SsmRebornModEntities.DAGGER.get(), level), 0, 0, new PoseStack(), buffers, 0);
        assertEquals(Set.of("ssm_reborn:textures/entities/dagger_void.png", "ssm_reborn:textures/entities/dagger.png"),
                buffers.pending().keySet().stream().map(RenderType::texture).map(String::valueOf).collect(Collectors.toSet()));
        assertInstanceOf(FitnessBraceletBlackRenderer.class, CuriosRendererRegistry.getRenderer(SsmRebornModItems.FITNESS_BRACELET_BLACK.get()).orElseThrow());
        assertInstanceOf(MontuGlovesRenderer.class, CuriosRendererRegistry.getRenderer(SsmRebornModItems.MONTU_GLOVES.get()).orElseThrow());

        // every model of the package has its layer registered, and is made from the baked layer
        File dir = new File(Modelcustom_model.class.getResource("Modelcustom_model.class").toURI()).getParentFile();
        int models = 0;
        for (String name : dir.list()) {
            // Skips files that are not models, nested classes whose names contain $, and
            // ModelClothing, which is left out of the count.
            if (!name.startsWith("Model") || name.contains("$") || name.equals("ModelClothing.class")) continue;
            Class<?> model = Class.forName("xox.labvorty.ssm.client.model." + name.replace(".class", ""));
            // Each counted model must have a public static LAYER_LOCATION, read with get(null),
            // and a definition registered for it.
            ModelLayerLocation layer = (ModelLayerLocation) model.getField("LAYER_LOCATION").get(null);
            assertNotNull(LayerDefinitions.get(layer), name);
            // Each model must also have a public constructor taking the baked root part of its own
            // layer.
            model.getConstructor(ModelPart.class).newInstance(game.minecraft.m_167973_().m_171103_(layer));
            models++;
        }
        // Counts every class that passed the checks, so adding or removing a model class changes
        // this number.
        assertEquals(30, models);
    }
}
