/*
 * Registers the mod's creative-mode tabs through one DeferredRegister, each tab built lazily from
 * a supplier that sets a translatable title key, an icon supplier and a (parameters, output)
 * lambda that lists the tab's items in display order. The tabs form a chain through
 * withTabsBefore, each naming the tab it must follow, so the order runs from PERFECT_WORLD through
 * to DEVELOPER_STUFF. Every item reference goes through RegistryObject.get() inside those lambdas,
 * so it is resolved only when a tab is built or its icon or contents are asked for, and the items
 * from SSMRebornItems must already be registered by then. None of these tabs exist until
 * CREATIVE_TABS is attached to the mod event bus.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SSMRebornCreativeTabs {
    /**
     * Every tab below is registered under the "ssm_reborn" namespace, so a name such as
     * "perfect_world" becomes the id ssm_reborn:perfect_world, which is what the getId() calls
     * hand to withTabsBefore.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "ssm_reborn");

    /**
     * Head of the chain: it names no tab to follow, and every later tab links back to it either
     * directly or through other tabs. Its icon, CORRUPTED_SKINT_CHUNK, is shared with several
     * other tabs here.
     */
    public static final RegistryObject<CreativeModeTab> PERFECT_WORLD = CREATIVE_TABS.register("perfect_world",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.perfect_world"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get()))
                    .m_257501_((parameters, output) -> {                    })
                    .m_257652_());


    /**
     * VOICE_OF_TIME and THIRTEEN_FLAMES both name PERFECT_WORLD as the tab before them, so this
     * code places both after PERFECT_WORLD but fixes no order between the two of them.
     */
    public static final RegistryObject<CreativeModeTab> VOICE_OF_TIME = CREATIVE_TABS.register("voice_of_time",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.voice_of_time"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get()))
                    .m_257501_((parameters, output) -> {                    })
                    .withTabsBefore(PERFECT_WORLD.getId())
                    .m_257652_());

    /**
     * The rest of the chain continues from this tab, not from VOICE_OF_TIME, since
     * THIRTEEN_FLAMES_FLAMES names THIRTEEN_FLAMES as its predecessor.
     */
    public static final RegistryObject<CreativeModeTab> THIRTEEN_FLAMES = CREATIVE_TABS.register("thirteen_flames",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.thirteen_flames"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get()))
                    .m_257501_((parameters, output) -> {                    })
                    .withTabsBefore(PERFECT_WORLD.getId())
                    .m_257652_());

    /**
     * Unlike most tabs, every entry here passes a stack made by m_7968_ on the item rather than
     * the item itself. The ten entries before the blank line come first, then the four mask
     * variants.
     */
    public static final RegistryObject<CreativeModeTab> THIRTEEN_FLAMES_FLAMES = CREATIVE_TABS.register("thirteen_flames_flames",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.thirteen_flames_flames"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.INTERWORLDER_MASK_DEFAULT.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246342_(SSMRebornItems.SELIASETS_HORN.get().m_7968_());
                        output.m_246342_(SSMRebornItems.SCROLL_OF_TRUTH.get().m_7968_());
                        output.m_246342_(SSMRebornItems.RONASS_SHIELD.get().m_7968_());
                        output.m_246342_(SSMRebornItems.RONAS_FANG.get().m_7968_());
                        output.m_246342_(SSMRebornItems.MONTU_HAMMMER.get().m_7968_());
                        output.m_246342_(SSMRebornItems.MONTU_GLOVES.get().m_7968_());
                        output.m_246342_(SSMRebornItems.MOON_BOW.get().m_7968_());
                        output.m_246342_(SSMRebornItems.BLACK_ROSE.get().m_7968_());
                        output.m_246342_(SSMRebornItems.TRAVELERS_SWORD.get().m_7968_());
                        output.m_246342_(SSMRebornItems.PHARAOHS_GLAIVE.get().m_7968_());

                        // The four INTERWORLDER_MASK variants are grouped last; the default one is
                        // also this tab's icon, so renaming or removing it affects both the icon
                        // and the list.
                        output.m_246342_(SSMRebornItems.INTERWORLDER_MASK_DEFAULT.get().m_7968_());
                        output.m_246342_(SSMRebornItems.INTERWORLDER_MASK_ALTERNATIVE.get().m_7968_());
                        output.m_246342_(SSMRebornItems.INTERWORLDER_MASK_COLORABLE_DEFAULT.get().m_7968_());
                        output.m_246342_(SSMRebornItems.INTERWORLDER_MASK_COLORABLE_ALTERNATIVE.get().m_7968_());
                    })
                    .withTabsBefore(THIRTEEN_FLAMES.getId())
                    .m_257652_());

    /**
     * Follows THIRTEEN_FLAMES_FLAMES. ILLIA_PHONE is both the icon and the one entry in this tab
     * passed as an m_7968_ stack; all the others pass the item.
     */
    public static final RegistryObject<CreativeModeTab> LAST_REALITY = CREATIVE_TABS.register("last_reality",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.last_reality"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.ILLIA_PHONE.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SSMRebornItems.FITNESS_BRACELET.get());
                        output.m_246342_(SSMRebornItems.ILLIA_PHONE.get().m_7968_());
                        // The V items run in ascending order of the number in their names, ONE
                        // through ONE_HUNDRED, before the two lockpicks.
                        output.m_246326_(SSMRebornItems.ONE_V.get());
                        output.m_246326_(SSMRebornItems.TWO_V.get());
                        output.m_246326_(SSMRebornItems.FIVE_V.get());
                        output.m_246326_(SSMRebornItems.TEN_V.get());
                        output.m_246326_(SSMRebornItems.TWENTY_V.get());
                        output.m_246326_(SSMRebornItems.FIFTY_V.get());
                        output.m_246326_(SSMRebornItems.ONE_HUNDRED_V.get());
                        output.m_246326_(SSMRebornItems.LOCKPICK.get());
                        output.m_246326_(SSMRebornItems.AUTOMATIC_LOCKPICK.get());
                        // The ST items follow the same ascending pattern: ONE, FIVE, TEN, FIFTY,
                        // ONE_HUNDRED, FIVE_HUNDRED.
                        output.m_246326_(SSMRebornItems.ONE_ST.get());
                        output.m_246326_(SSMRebornItems.FIVE_ST.get());
                        output.m_246326_(SSMRebornItems.TEN_ST.get());
                        output.m_246326_(SSMRebornItems.FIFTY_ST.get());
                        output.m_246326_(SSMRebornItems.ONE_HUNDRED_ST.get());
                        output.m_246326_(SSMRebornItems.FIVE_HUNDRED_ST.get());
                    })
                    .withTabsBefore(THIRTEEN_FLAMES_FLAMES.getId())
                    .m_257652_());

    /**
     * LAST_REALITY_CLOTHING and then LAST_REALITY_FOOD continue the chain, each naming the tab
     * declared just above it.
     */
    public static final RegistryObject<CreativeModeTab> LAST_REALITY_CLOTHING = CREATIVE_TABS.register("last_reality_clothing",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.last_reality_clothing"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get()))
                    .m_257501_((parameters, output) -> {                    })
                    .withTabsBefore(LAST_REALITY.getId())
                    .m_257652_());

    public static final RegistryObject<CreativeModeTab> LAST_REALITY_FOOD = CREATIVE_TABS.register("last_reality_food",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.last_reality_food"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get()))
                    .m_257501_((parameters, output) -> {                    })
                    .withTabsBefore(LAST_REALITY_CLOTHING.getId())
                    .m_257652_());

    /**
     * Follows LAST_REALITY_FOOD. The contents are grouped by blank lines into material families,
     * with the icon taken from the corrupted crystal of the third refined family.
     */
    public static final RegistryObject<CreativeModeTab> HEART_OF_UNIVERSE = CREATIVE_TABS.register("heart_of_universe",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.heart_of_universe"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CRYSTAL.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SSMRebornItems.GUIDING_SKINT_BLOCK.get());
                        output.m_246326_(SSMRebornItems.SPARK_TECHNIQUES.get());
                        output.m_246326_(SSMRebornItems.SPARKS_FLAME.get());
                        output.m_246326_(SSMRebornItems.VOID_MAGE_BRACER.get());
                        // Each raw family lists four sizes in the same order: GRAIN, FRAGMENT,
                        // CHUNK, CRYSTAL, repeated for SKINT, SKINTONITE and CORRUPTED_SKINT.
                        output.m_246326_(SSMRebornItems.RAW_SKINT_GRAIN.get());
                        output.m_246326_(SSMRebornItems.RAW_SKINT_FRAGMENT.get());
                        output.m_246326_(SSMRebornItems.RAW_SKINT_CHUNK.get());
                        output.m_246326_(SSMRebornItems.RAW_SKINT_CRYSTAL.get());

                        output.m_246326_(SSMRebornItems.RAW_SKINTONITE_GRAIN.get());
                        output.m_246326_(SSMRebornItems.RAW_SKINTONITE_FRAGMENT.get());
                        output.m_246326_(SSMRebornItems.RAW_SKINTONITE_CHUNK.get());
                        output.m_246326_(SSMRebornItems.RAW_SKINTONITE_CRYSTAL.get());

                        output.m_246326_(SSMRebornItems.RAW_CORRUPTED_SKINT_GRAIN.get());
                        output.m_246326_(SSMRebornItems.RAW_CORRUPTED_SKINT_FRAGMENT.get());
                        output.m_246326_(SSMRebornItems.RAW_CORRUPTED_SKINT_CHUNK.get());
                        output.m_246326_(SSMRebornItems.RAW_CORRUPTED_SKINT_CRYSTAL.get());

                        // The refined families repeat those four sizes and add FACETED as a fifth,
                        // for five entries per family.
                        output.m_246326_(SSMRebornItems.SKINT_GRAIN.get());
                        output.m_246326_(SSMRebornItems.SKINT_FRAGMENT.get());
                        output.m_246326_(SSMRebornItems.SKINT_CHUNK.get());
                        output.m_246326_(SSMRebornItems.SKINT_CRYSTAL.get());
                        output.m_246326_(SSMRebornItems.SKINT_FACETED.get());

                        output.m_246326_(SSMRebornItems.SKINTONITE_GRAIN.get());
                        output.m_246326_(SSMRebornItems.SKINTONITE_FRAGMENT.get());
                        output.m_246326_(SSMRebornItems.SKINTONITE_CHUNK.get());
                        output.m_246326_(SSMRebornItems.SKINTONITE_CRYSTAL.get());
                        output.m_246326_(SSMRebornItems.SKINTONITE_FACETED.get());

                        output.m_246326_(SSMRebornItems.CORRUPTED_SKINT_GRAIN.get());
                        output.m_246326_(SSMRebornItems.CORRUPTED_SKINT_FRAGMENT.get());
                        output.m_246326_(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get());
                        output.m_246326_(SSMRebornItems.CORRUPTED_SKINT_CRYSTAL.get());
                        output.m_246326_(SSMRebornItems.CORRUPTED_SKINT_FACETED.get());

                        // The last five entries are single items with no size series.
                        output.m_246326_(SSMRebornItems.MANA_SKINT.get());
                        output.m_246326_(SSMRebornItems.FLAMING_SKINT.get());
                        output.m_246326_(SSMRebornItems.POISONED_SKINT.get());
                        output.m_246326_(SSMRebornItems.CLEAR_SKINT.get());
                        output.m_246326_(SSMRebornItems.CHARGED_SKINT.get());
                    })
                    .withTabsBefore(LAST_REALITY_FOOD.getId())
                    .m_257652_());

    /**
     * Follows HEART_OF_UNIVERSE; FATHERS_SPEAR serves as both the icon and the first entry.
     */
    public static final RegistryObject<CreativeModeTab> HEART_OF_UNIVERSE_WEAPONS = CREATIVE_TABS.register("heart_of_universe_weapons",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.heart_of_universe_weapons"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.FATHERS_SPEAR.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SSMRebornItems.FATHERS_SPEAR.get());
                        output.m_246326_(SSMRebornItems.CRUDE_IRON_SWORD.get());
                    })
                    .withTabsBefore(HEART_OF_UNIVERSE.getId())
                    .m_257652_());

    /**
     * Follows HEART_OF_UNIVERSE_WEAPONS, with SPELL_VOID_DAGGER as both icon and first entry.
     */
    public static final RegistryObject<CreativeModeTab> HEART_OF_UNIVERSE_SPELLS = CREATIVE_TABS.register("heart_of_universe_spells",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.heart_of_universe_spells"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.SPELL_VOID_DAGGER.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SSMRebornItems.SPELL_VOID_DAGGER.get());
                        output.m_246326_(SSMRebornItems.SPELL_VOID_LIGHTNING.get());
                        output.m_246326_(SSMRebornItems.SPELL_REPULSION.get());
                        output.m_246326_(SSMRebornItems.SPELL_HEMOGLOBIN_BOOST.get());
                    })
                    .withTabsBefore(HEART_OF_UNIVERSE_WEAPONS.getId())
                    .m_257652_());

    /**
     * Follows HEART_OF_UNIVERSE_SPELLS. Its icon, PROTECTIVE_SUIT_UNARMORED, is the one entry here
     * passed as an m_7968_ stack between two plain items.
     */
    public static final RegistryObject<CreativeModeTab> POINT_OF_NO_RETURN = CREATIVE_TABS.register("point_of_no_return",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.point_of_no_return"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SSMRebornItems.PROTECTIVE_SUIT_CORELESS.get());
                        output.m_246342_(SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get().m_7968_());
                        output.m_246326_(SSMRebornItems.EMERGENCY_BATTERY.get());
                    })
                    .withTabsBefore(HEART_OF_UNIVERSE_SPELLS.getId())
                    .m_257652_());

    /**
     * Follows POINT_OF_NO_RETURN and is the tab DEVELOPER_STUFF names as its predecessor.
     */
    public static final RegistryObject<CreativeModeTab> COLLECTIBLES = CREATIVE_TABS.register("collectibles",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.collectibles"))
                    .m_257737_(() -> new ItemStack(SSMRebornItems.CORRUPTED_SKINT_CHUNK.get()))
                    .m_257501_((parameters, output) -> {                    })
                    .withTabsBefore(POINT_OF_NO_RETURN.getId())
                    .m_257652_());

    /**
     * Last tab in the chain. Its icon and both entries are PLANET_BLOCK stacks carrying a
     * BlockEntityTag compound, the tag vanilla block items copy into the block entity when the
     * block is placed.
     */
    public static final RegistryObject<CreativeModeTab> DEVELOPER_STUFF = CREATIVE_TABS.register("developer_stuff",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("ssm_reborn.creative_tab.developer_stuff"))
                    .m_257737_(() -> {
                        // The icon stack is built field for field like the first entry at the top
                        // of the display lambda, so both must be edited together for the icon to
                        // match that entry.
                        ItemStack planet = new ItemStack(SSMRebornItems.PLANET_BLOCK.get());
                        CompoundTag blockEntityTag = new CompoundTag();
                        // dimension_direction holds a dimension id as a namespaced string, here
                        // the vanilla overworld.
                        blockEntityTag.m_128359_("dimension_direction", "minecraft:overworld");

                        // doubleTexture is false, yet both texture slots are still written in
                        // full, so the compound carries the same key set either way.
                        blockEntityTag.m_128379_("doubleTexture", false);

                        blockEntityTag.m_128359_("textureOne", "overworld");
                        // All four colour channels of slot one are set to 1.0F, and slot two below
                        // uses the same values.
                        blockEntityTag.m_128350_("redOne", 1.0F);
                        blockEntityTag.m_128350_("greenOne", 1.0F);
                        blockEntityTag.m_128350_("blueOne", 1.0F);
                        blockEntityTag.m_128350_("alphaOne", 1.0F);

                        blockEntityTag.m_128359_("textureTwo", "overworld");
                        blockEntityTag.m_128350_("redTwo", 1.0F);
                        blockEntityTag.m_128350_("greenTwo", 1.0F);
                        blockEntityTag.m_128350_("blueTwo", 1.0F);
                        blockEntityTag.m_128350_("alphaTwo", 1.0F);

                        // The compound is nested under the BlockEntityTag key of the stack's own
                        // tag, not written at the tag's top level.
                        planet.m_41784_().m_128365_("BlockEntityTag", blockEntityTag);
                        return planet;
                    })
                    .m_257501_((parameters, output) -> {
                        // First entry: the overworld planet, identical to the icon stack.
                        ItemStack overworld = new ItemStack(SSMRebornItems.PLANET_BLOCK.get());
                        CompoundTag blockEntityTag = new CompoundTag();
                        blockEntityTag.m_128359_("dimension_direction", "minecraft:overworld");

                        blockEntityTag.m_128379_("doubleTexture", false);

                        blockEntityTag.m_128359_("textureOne", "overworld");
                        blockEntityTag.m_128350_("redOne", 1.0F);
                        blockEntityTag.m_128350_("greenOne", 1.0F);
                        blockEntityTag.m_128350_("blueOne", 1.0F);
                        blockEntityTag.m_128350_("alphaOne", 1.0F);

                        blockEntityTag.m_128359_("textureTwo", "overworld");
                        blockEntityTag.m_128350_("redTwo", 1.0F);
                        blockEntityTag.m_128350_("greenTwo", 1.0F);
                        blockEntityTag.m_128350_("blueTwo", 1.0F);
                        blockEntityTag.m_128350_("alphaTwo", 1.0F);

                        overworld.m_41784_().m_128365_("BlockEntityTag", blockEntityTag);
                        output.m_246342_(overworld);

                        // Second entry differs only in dimension_direction ("ssm_reborn:misr") and
                        // both texture names ("misr"). It builds its own CompoundTag, so the two
                        // stacks never share one tag object.
                        ItemStack misr = new ItemStack(SSMRebornItems.PLANET_BLOCK.get());
                        CompoundTag misrBlockEntityTag = new CompoundTag();
                        misrBlockEntityTag.m_128359_("dimension_direction", "ssm_reborn:misr");

                        misrBlockEntityTag.m_128379_("doubleTexture", false);

                        misrBlockEntityTag.m_128359_("textureOne", "misr");
                        misrBlockEntityTag.m_128350_("redOne", 1.0F);
                        misrBlockEntityTag.m_128350_("greenOne", 1.0F);
                        misrBlockEntityTag.m_128350_("blueOne", 1.0F);
                        misrBlockEntityTag.m_128350_("alphaOne", 1.0F);

                        misrBlockEntityTag.m_128359_("textureTwo", "misr");
                        misrBlockEntityTag.m_128350_("redTwo", 1.0F);
                        misrBlockEntityTag.m_128350_("greenTwo", 1.0F);
                        misrBlockEntityTag.m_128350_("blueTwo", 1.0F);
                        misrBlockEntityTag.m_128350_("alphaTwo", 1.0F);

                        misr.m_41784_().m_128365_("BlockEntityTag", misrBlockEntityTag);
                        // Entries appear in the order added: overworld first, then misr.
                        output.m_246342_(misr);
                    })
                    .withTabsBefore(COLLECTIBLES.getId())
                    .m_257652_());
}
