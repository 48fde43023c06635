/*
 * Checks what the client draws for this mod, using one Game started before all tests and stopped
 * after them, so every test shares one world and one player named Dev. HUD tests tick the game and
 * read the textures and text recorded on the returned GuiGraphics frame. Renderer tests draw into
 * a fresh MultiBufferSource.BufferSource and compare the set of textures its pending render types
 * name, collected by textures(). Expected text is the raw translation keys the frame records.
 * Tests that equip or carry items empty those slots before they return, so later tests start with
 * nothing held or worn.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.type;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.Unpooled;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Game;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import xox.labvorty.ssm_reborn.blocks.block_entities.PlanetBlockEntity;
import xox.labvorty.ssm_reborn.blocks.block_entities.renderers.PlanetBlockEntityRenderer;
import xox.labvorty.ssm_reborn.data.renderers.curio.FitnessBraceletRenderer;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;
import xox.labvorty.ssm_reborn.entities.renderers.MoonBowProjectileRenderer;
import xox.labvorty.ssm_reborn.init.SSMRebornBlockEntities;
import xox.labvorty.ssm_reborn.init.SSMRebornBlocks;
import xox.labvorty.ssm_reborn.init.SSMRebornEntities;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.init.SSMRebornParticleOptions;
import xox.labvorty.ssm_reborn.particles.options.ColorableParticleOptions;
import xox.labvorty.ssm_reborn.particles.particle.ColorableParticle;
import xox.labvorty.ssm_reborn.particles.particle.SparkFailedParticle;
import xox.labvorty.ssm_reborn.particles.particle.SparkParticle;

/** The HUD overlays on a rendered frame, the particles the client makes, and the renderers, layers, colours and properties registered for the client. */
class HudAndRenderTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Builds the location of a HUD texture, for example screen("skint/magic_point") gives
     * ssm_reborn:textures/screen/skint/magic_point.png.
     */
    static ResourceLocation screen(String name) { return new ResourceLocation("ssm_reborn:textures/screen/" + name + ".png"); }

    @Test
    void interworldCompassShowsOnlyInTheInterworldAndWhatThePlayerFaces() {
        ResourceLocation compass = screen("compass_main");
        // Baseline frame: the compass must be absent before the player is sent to the interworld.
        assertFalse(game.tick().drawnTextures().contains(compass));

        // type() sends the command as the player and ticks once, so the move has happened before
        // the position is set on the next line.
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:interworld\" 0 128 0");
        game.player().m_7678_(0, 128, 0, -90, 0); // facing east, towards Misr
        // The frame must show both the facing letter and the Misr dimension key, and must not show
        // the opposite letter W.
        GuiGraphics frame = game.tick();
        assertTrue(frame.drawnTextures().contains(compass));
        assertTrue(frame.drawnText().containsAll(List.of("ssm_reborn.dimension.ssm_reborn.misr", "E")));
        assertFalse(frame.drawnText().contains("W"));

        // Returning to the overworld checks that the compass goes away and also leaves later tests
        // in the overworld.
        type(game, "/ssm_reborn go_to Dev \"minecraft:overworld\" 0 64 0");
        assertFalse(game.tick().drawnTextures().contains(compass));
    }

    @Test
    void magicOverlayShowsManaAndMainSpellWhileACatalystIsInTheOffHand() {
        ResourceLocation point = screen("skint/magic_point");
        // Mana is set through the command, but the main spell is written straight into the server
        // player's variables, so syncData is called after the write.
        type(game, "/ssm_reborn magic set mana 3");
        SSMRebornPlayerVariables.PlayerVariables variables = GameFixture.variables(game.player());
        variables.spell_slot_main = "hemoglobin_boost";
        variables.syncData(game.player());
        // With mana and a main spell set but no catalyst in the off hand, no mana point may be
        // drawn.
        assertFalse(game.tick().drawnTextures().contains(point));

        game.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(SSMRebornItems.VOID_MAGE_BRACER.get()));
        List<ResourceLocation> drawn = game.tick().drawnTextures();
        // Each point of mana is drawn as one magic_point texture, so the 3 mana set above gives
        // exactly 3 draws.
        assertEquals(3, drawn.stream().filter(point::equals).count());
        assertTrue(drawn.containsAll(List.of(screen("skint/magic_window_frame"), screen("skint/hemoglobin_boost"))));
        // Empties the off hand so the overlay does not leak into other frame tests.
        game.player().m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
    }

    @Test
    void protectiveSuitOverlayShowsTheChargeAndDangerOfAChargedChestplate() {
        ResourceLocation battery = screen("empty_battery_suit");
        ItemStack suit = new ItemStack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get());
        // A fresh suit stack with no charge tag is worn, and the overlay draws the empty battery
        // and danger level 0.
        game.player().m_8061_(EquipmentSlot.CHEST, suit);
        GuiGraphics frame = game.tick();
        assertTrue(frame.drawnTextures().contains(battery));
        assertTrue(frame.drawnText().contains("protectivesuit.ssm_reborn.danger0"));

        // The test edits the same stack object it put in the chest slot, so the worn item sees the
        // change without being equipped again. Once the tag holds a charge key, even 0, the empty
        // battery is no longer drawn.
        suit.m_41784_().m_128405_("charge", 0);
        assertFalse(game.tick().drawnTextures().contains(battery));
        game.player().m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
    }

    @Test
    void theThreeParticleProvidersMakeTheirParticlesAndTheColourComesThrough() {
        // The server sends one colourable particle at 0, 70, 0 with colour (1, 0.5, 0). The tick
        // lets the client receive it before the engine's particle list is searched.
        ParticleEngine engine = game.minecraft.f_91061_;
        ((ServerLevel) game.player().m_9236_()).m_8767_(new ColorableParticleOptions(new Vector3f(1, 0.5f, 0)), 0, 70, 0, 1, 0, 0, 0, 0);
        game.tick();
        Particle colorable = engine.particles().stream().filter(ColorableParticle.class::isInstance).findFirst().orElseThrow();
        assertArrayEquals(new float[] {1, 0.5f, 0}, colorable.color());

        // The two spark types are created directly through the client particle engine, which
        // checks that each registered provider returns its own particle class.
        assertInstanceOf(SparkParticle.class, engine.m_107370_(SSMRebornParticleOptions.SPARK_PARTICLE.get(), 0, 70, 0, 0, 0, 0));
        assertInstanceOf(SparkFailedParticle.class, engine.m_107370_(SSMRebornParticleOptions.SPARK_FAILED_PARTICLE.get(), 0, 70, 0, 0, 0, 0));
    }

    @Test
    void colorableParticleOptionsSurviveTheirCodecAndNetworkForm() {
        ParticleType<ColorableParticleOptions> type = SSMRebornParticleOptions.COLORABLE_PARTICLE.get();
        ColorableParticleOptions options = new ColorableParticleOptions(new Vector3f(0.25f, 0.5f, 0.75f));

        // JSON round trip through the type's codec; getOrThrow(false, ...) throws on any encode or
        // parse error, so a failure surfaces here rather than as a null colour.
        JsonElement json = type.m_7652_().encodeStart(JsonOps.INSTANCE, options).getOrThrow(false, error -> {});
        assertEquals(options.getColor(), type.m_7652_().parse(JsonOps.INSTANCE, json).getOrThrow(false, error -> {}).getColor());

        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // Network round trip: the options write themselves and the type's deserializer reads them
        // back. The following check of zero readable bytes shows the reader consumes exactly what
        // the writer wrote.
        options.m_7711_(buffer);
        assertEquals(options.getColor(), type.m_123743_().m_6507_(type, buffer).getColor());
        assertEquals(0, buffer.readableBytes());
    }

    @Test
    void blockAndEntityRenderersAreRegisteredAndDrawWhatTheirDataNames() {
        // The renderer context is assembled from the running client's dispatcher, item renderer,
        // model set and font.
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context(game.minecraft.m_167982_(), game.minecraft.m_91291_(), game.minecraft.m_167973_(), game.minecraft.f_91062_);
        PlanetBlockEntity planet = new PlanetBlockEntity(BlockPos.f_121853_, SSMRebornBlocks.PLANET_BLOCK.get().m_49966_());
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("textureOne", "misr");
        tag.m_128379_("doubleTexture", true);
        // The second texture name climbs out of the texture folder; the expected set shows it is
        // not used and overworld.png is drawn in its place.
        tag.m_128359_("textureTwo", "../not_allowed");
        planet.m_142466_(tag);
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // The renderer is taken from the provider registered for the planet block entity type, so
        // this also checks the registration.
        PlanetBlockEntityRenderer planetRenderer = assertInstanceOf(PlanetBlockEntityRenderer.class, BlockEntityRenderers.getProvider(SSMRebornBlockEntities.PLANET_BLOCK_ENTITY.get()).m_173570_(context));
        planetRenderer.m_6922_(planet, 0, new PoseStack(), buffers, 0, 0);
        assertEquals(Set.of("ssm_reborn:textures/block/misr.png", "ssm_reborn:textures/block/overworld.png"), textures(buffers));

        EntityRendererProvider.Context entityContext = new EntityRendererProvider.Context(game.minecraft.m_91291_(), game.minecraft.m_167973_(), game.minecraft.f_91062_);
        MoonBowProjectileRenderer arrow = assertInstanceOf(MoonBowProjectileRenderer.class, EntityRenderers.getProvider(SSMRebornEntities.MOON_BOW_PROJECTILE.get()).m_174009_(entityContext));
        buffers = new MultiBufferSource.BufferSource();
        // A new, unspawned projectile in the player's level is enough for the renderer to draw;
        // the only texture expected is knefbowarrow.png.
        arrow.m_7392_(new MoonBowProjectile(SSMRebornEntities.MOON_BOW_PROJECTILE.get(), game.player().m_9236_()), 0, 0, new PoseStack(), buffers, 0);
        assertEquals(Set.of("ssm_reborn:textures/entities/knefbowarrow.png"), textures(buffers));

        // The bracelet's Curios renderer must be registered and be a FitnessBraceletRenderer.
        assertInstanceOf(FitnessBraceletRenderer.class, CuriosRendererRegistry.getRenderer(SSMRebornItems.FITNESS_BRACELET.get()).orElseThrow());
    }

    @Test
    void geckoBlocksAndArmourRenderFromTheirModelAndAnimationFiles() {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        int blocks = 0;
        // Only blocks that make a block entity, and whose new block entity is a GeoBlockEntity,
        // are drawn; every other registered block is skipped.
        for (Block block : ForgeRegistries.BLOCKS) {
            if (!(block instanceof EntityBlock entityBlock) || !(entityBlock.m_142194_(BlockPos.f_121853_, block.m_49966_()) instanceof GeoBlockEntity geo)) continue;
            ((BlockEntity) geo).m_142339_(game.minecraft.f_91073_);
            // The dispatcher's render call must report true for each such block entity.
            assertTrue(game.minecraft.m_167982_().m_112267_((BlockEntity) geo, 0, new PoseStack(), buffers));
            // After one render, the controller named "controller" must be running; the block's
            // name is the failure message.
            assertEquals(AnimationController.State.RUNNING, geo.getAnimatableInstanceCache().getManagerForId(0).getController("controller").getAnimationState(), block::toString);
            blocks++;
        }
        // The exact count of Gecko blocks, so adding or removing one means updating this number.
        assertEquals(10, blocks);
        assertTrue(textures(buffers).contains("ssm_reborn:textures/block/guiding_skint.png"));

        // A plain 64 by 32 humanoid model serves as the base the Gecko armour model is given.
        HumanoidModel<LivingEntity> base = new HumanoidModel<>(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0).m_171576_().m_171583_(64, 32));
        int pieces = 0;
        for (Item item : ForgeRegistries.ITEMS) {
            if (!(item instanceof ArmorItem armour) || !(item instanceof GeoItem)) continue;
            ItemStack stack = new ItemStack(item);
            Model model = IClientItemExtensions.of(stack).getGenericArmorModel(game.minecraft.f_91074_, stack, armour.m_40402_(), base);
            model.m_7695_(new PoseStack(), null, 0, 0, 1, 1, 1, 1);
            // Picks the bone that must be visible for the piece's slot. Head, chest and legs map
            // to their own bones, and any other slot falls to armorRightBoot.
            String bone = switch (armour.m_40402_()) { case HEAD -> "armorHead"; case CHEST -> "armorBody"; case LEGS -> "armorRightLeg"; default -> "armorRightBoot"; };
            // After rendering, the bone for the piece's slot must not be hidden; this relies on
            // the generic armour model being a GeoArmorRenderer.
            assertFalse(((GeoArmorRenderer<?>) model).getGeoModel().getBone(bone).orElseThrow().isHidden(), item::toString);
            pieces++;
        }
        // The exact number of Gecko armour pieces expected among the registered items.
        assertEquals(15, pieces);
    }

    @Test
    void itemsWithTheirOwnRendererAreDrawnByItThroughTheItemRenderer() {
        int drawn = 0;
        for (Item item : ForgeRegistries.ITEMS) {
            // An item counts as having its own renderer when its custom renderer differs from the
            // default extension's.
            if (IClientItemExtensions.of(item).getCustomRenderer() == IClientItemExtensions.DEFAULT.getCustomRenderer()) continue;
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            game.minecraft.m_91291_().m_269128_(new ItemStack(item), ItemDisplayContext.GUI, 0, 0, new PoseStack(), buffers, game.minecraft.f_91073_, 0);
            // Something must be left pending in the buffers after the GUI draw, or the item's own
            // renderer drew nothing.
            assertFalse(buffers.pending().isEmpty(), item::toString);
            drawn++;
        }
        // The exact number of items with their own renderer.
        assertEquals(18, drawn);
    }

    /**
     * Collects the texture of each pending render type as a string into a set, so repeated draws
     * with one texture count once and order does not matter.
     */
    static Set<String> textures(MultiBufferSource.BufferSource buffers) {
        return buffers.pending().keySet().stream().map(RenderType::texture).map(String::valueOf).collect(Collectors.toSet());
    }

    @Test
    void dyeTintsTheFirstLayerOfDyeableItems() {
        ItemStack bracelet = new ItemStack(SSMRebornItems.FITNESS_BRACELET.get());
        ((DyeableLeatherItem) bracelet.m_41720_()).m_41115_(bracelet, 0x3366CC);
        assertEquals(0x3366CC, ItemColors.instance().m_92676_(bracelet, 0));
        // 0xFFFFFFFF as an int literal is -1, so layer 1 and the undyed phone below both expect
        // the value -1, while layer 0 gets the dye.
        assertEquals(0xFFFFFFFF, ItemColors.instance().m_92676_(bracelet, 1));
        assertEquals(-1, ItemColors.instance().m_92676_(new ItemStack(SSMRebornItems.ILLIA_PHONE.get()), 0));
        ItemStack suit = new ItemStack(SSMRebornItems.PROTECTIVE_SUIT_CORELESS.get());
        ((DyeableLeatherItem) suit.m_41720_()).m_41115_(suit, 0x112233);
        // The coreless suit follows the same rule: layer 0 returns its dye.
        assertEquals(0x112233, ItemColors.instance().m_92676_(suit, 0));
    }

    @Test
    void isEquippedPropertyTellsAWornChestplateFromACarriedOne() {
        ResourceLocation isEquipped = new ResourceLocation("ssm_reborn:is_equipped");
        // One suit is worn and a second, identical one is carried, so the property must tell the
        // two apart by where the stack sits.
        game.player().m_8061_(EquipmentSlot.CHEST, new ItemStack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get()));
        game.player().m_150109_().m_36054_(new ItemStack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get()));
        // The tick lets the client copies of the worn and carried stacks appear before the
        // property is read on the client player.
        game.tick();
        var client = game.minecraft.f_91074_;
        var property = ItemProperties.getProperty(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get(), isEquipped);
        // Read on the client's chest stack, the property must be 1.0; read on the carried copy
        // found in the main inventory, it must be 0.0.
        assertEquals(1.0f, property.m_141951_(client.m_6844_(EquipmentSlot.CHEST), game.minecraft.f_91073_, client, 0));
        ItemStack carried = client.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get()).findFirst().orElseThrow();
        assertEquals(0.0f, property.m_141951_(carried, game.minecraft.f_91073_, client, 0));
        // The coreless suit must register the same property.
        assertTrue(ItemProperties.getProperty(SSMRebornItems.PROTECTIVE_SUIT_CORELESS.get(), isEquipped) != null);
        game.player().m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        game.player().m_150109_().f_35974_.clear();
    }
}
