/*
 * Declares the items of the ssm_reborn namespace as static fields, each filled by one register
 * call on the shared ITEMS deferred register. Loading the class runs the field initialisers top to
 * bottom; each call records a path and a supplier and returns a RegistryObject handle, but builds
 * no item yet. Forge invokes the suppliers only after ITEMS has been attached to the mod event bus
 * and the item registry event fires, so the handles' get() works only from then on. Three
 * block-item entries take their paths from SSMRebornBlocks, so their items share the names of
 * their blocks.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.items.PlanetBlockItem;
import xox.labvorty.ssm_reborn.items.QuicksandBlockItem;
import xox.labvorty.ssm_reborn.items.RawMaterialItem;
import xox.labvorty.ssm_reborn.items.corrupted_skint.CorruptedSkintChunkItem;
import xox.labvorty.ssm_reborn.items.corrupted_skint.CorruptedSkintCrystalItem;
import xox.labvorty.ssm_reborn.items.corrupted_skint.CorruptedSkintFacetedItem;
import xox.labvorty.ssm_reborn.items.corrupted_skint.CorruptedSkintFragmentItem;
import xox.labvorty.ssm_reborn.items.corrupted_skint.CorruptedSkintGrainItem;
import xox.labvorty.ssm_reborn.items.fires.BlackRoseItem;
import xox.labvorty.ssm_reborn.items.fires.InterworlderMaskColorableItem;
import xox.labvorty.ssm_reborn.items.fires.InterworlderMaskItem;
import xox.labvorty.ssm_reborn.items.fires.MontuGlovesItem;
import xox.labvorty.ssm_reborn.items.fires.MontusHammerItem;
import xox.labvorty.ssm_reborn.items.fires.MoonBowItem;
import xox.labvorty.ssm_reborn.items.fires.PharaohsGlaiveItem;
import xox.labvorty.ssm_reborn.items.fires.RonasFangItem;
import xox.labvorty.ssm_reborn.items.fires.RonasShieldItem;
import xox.labvorty.ssm_reborn.items.fires.ScrollOfTruthItem;
import xox.labvorty.ssm_reborn.items.fires.SeliasetHornItem;
import xox.labvorty.ssm_reborn.items.fires.TravelersBladeItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.misc.SparkTechniquesItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.misc.SparksFlameItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.misc.VoidMageBracerItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.spells.SpellHemoglobinBoostItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.spells.SpellRepulsionItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.spells.SpellVoidDaggerItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.spells.SpellVoidLightningItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.weapons.CrudeIronSwordItem;
import xox.labvorty.ssm_reborn.items.heart_of_universe.weapons.FathersSpearItem;
import xox.labvorty.ssm_reborn.items.last_reality.advanced.FitnessBraceletItem;
import xox.labvorty.ssm_reborn.items.last_reality.advanced.IlliaPhoneItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.AutomaticLockpickItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.FiftySTItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.FiftyVItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.FiveHundredSTItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.FiveSTItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.FiveVItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.LockpickItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.OneHundredSTItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.OneHundredV;
import xox.labvorty.ssm_reborn.items.last_reality.misc.OneSTItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.OneVItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.TenSTItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.TenVItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.TwentyVItem;
import xox.labvorty.ssm_reborn.items.last_reality.misc.TwoVItem;
import xox.labvorty.ssm_reborn.items.point_of_no_return.misc.EmergencyBatteryItem;
import xox.labvorty.ssm_reborn.items.point_of_no_return.protective_suit.ProtectiveSuitCorelessItem;
import xox.labvorty.ssm_reborn.items.point_of_no_return.protective_suit.ProtectiveSuitUnarmoredItem;
import xox.labvorty.ssm_reborn.items.skint.SkintChunkItem;
import xox.labvorty.ssm_reborn.items.skint.SkintCrystalItem;
import xox.labvorty.ssm_reborn.items.skint.SkintFacetedItem;
import xox.labvorty.ssm_reborn.items.skint.SkintFragmentItem;
import xox.labvorty.ssm_reborn.items.skint.SkintGrainItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteChunkItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteCrystalItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteFacetedItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteFragmentItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteGrainItem;
import xox.labvorty.ssm_reborn.items.special_skint.ChargedSkintItem;
import xox.labvorty.ssm_reborn.items.special_skint.ClearSkintItem;
import xox.labvorty.ssm_reborn.items.special_skint.FlamingSkintItem;
import xox.labvorty.ssm_reborn.items.special_skint.GuidingSkintItem;
import xox.labvorty.ssm_reborn.items.special_skint.ManaSkintItem;
import xox.labvorty.ssm_reborn.items.special_skint.PoisonedSkintItem;

/**
 * Serves only as a holder for static handles; other code reaches items through these fields,
 * calling get() once registration has run.
 */
public class SSMRebornItems {
    /**
     * Must stay the first field: static initialisers run in textual order, so any register call
     * placed above this line would see ITEMS as null and fail while the class loads. Every path
     * registered below is joined to the namespace ssm_reborn, so for example "moon_bow" becomes
     * ssm_reborn:moon_bow.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ssm_reborn");

    //SPECIAL ITEMS

    public static final RegistryObject<Item> PLANET_BLOCK = ITEMS.register(SSMRebornBlocks.PLANET_BLOCK.getId().m_135815_(),PlanetBlockItem::new);
    /**
     * Reading SSMRebornBlocks here makes the JVM initialise that class first if needed. getId() on
     * a RegistryObject is available before the block exists, so the item path is taken straight
     * from the block's id through m_135815_, which must return the String that register expects.
     */
    public static final RegistryObject<Item> QUICKSAND_BLOCK = ITEMS.register(SSMRebornBlocks.QUICKSAND_BLOCK.getId().m_135815_(),QuicksandBlockItem::new);
    /**
     * Unlike the two entries above, this one builds its item in a lambda that calls
     * SSMRebornBlocks.GUIDING_SKINT_BLOCK.get(). That works because the lambda runs only while
     * items are being registered, and Forge fills the block registry before the item registry. The
     * properties are built by chaining m_41487_(1) and m_41497_(Rarity.RARE) on a fresh
     * Item.Properties.
     */
    public static final RegistryObject<Item> GUIDING_SKINT_BLOCK = ITEMS.register(SSMRebornBlocks.GUIDING_SKINT_BLOCK.getId().m_135815_(),() -> new GuidingSkintItem(SSMRebornBlocks.GUIDING_SKINT_BLOCK.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));

    /**
     * The string literal, not the field or class name, is the registry path, and assets and data
     * files are looked up by that path. Here the field says SWORD while the class says Blade, and
     * only "travelers_sword" counts. DeferredRegister rejects a second registration of the same
     * path, so each literal must be unique in this class.
     */
    public static final RegistryObject<Item> TRAVELERS_SWORD = ITEMS.register("travelers_sword",TravelersBladeItem::new);
    public static final RegistryObject<Item> RONAS_FANG = ITEMS.register("ronas_fang",RonasFangItem::new);
    /**
     * The field keeps the name MONTU_HAMMMER as written, and other code must use that exact
     * identifier. The registry path is "montu_hammer".
     */
    public static final RegistryObject<Item> MONTU_HAMMMER = ITEMS.register("montu_hammer",MontusHammerItem::new);
    public static final RegistryObject<Item> MOON_BOW = ITEMS.register("moon_bow",MoonBowItem::new);
    public static final RegistryObject<Item> BLACK_ROSE = ITEMS.register("black_rose",BlackRoseItem::new);
    public static final RegistryObject<Item> MONTU_GLOVES = ITEMS.register("montu_gloves",MontuGlovesItem::new);
    public static final RegistryObject<Item> PHARAOHS_GLAIVE = ITEMS.register("pharaohs_glaive",PharaohsGlaiveItem::new);
    public static final RegistryObject<Item> SCROLL_OF_TRUTH = ITEMS.register("scroll_of_truth",ScrollOfTruthItem::new);
    /**
     * Worlds store item stacks by registry id, so changing a literal such as "ronass_shield" after
     * release leaves saved stacks of the old id unresolved.
     */
    public static final RegistryObject<Item> RONASS_SHIELD = ITEMS.register("ronass_shield",RonasShieldItem::new);
    public static final RegistryObject<Item> SELIASETS_HORN = ITEMS.register("seliasets_horn",SeliasetHornItem::new);

    /**
     * A constructor reference to a nested type makes each mask variant its own Item subclass, with
     * a separate id, rather than one item switching looks through data.
     */
    public static final RegistryObject<Item> INTERWORLDER_MASK_DEFAULT = ITEMS.register("interworlder_mask_default",InterworlderMaskItem.DefaultMask::new);
    public static final RegistryObject<Item> INTERWORLDER_MASK_ALTERNATIVE = ITEMS.register("interworlder_mask_alternative",InterworlderMaskItem.AlternativeMask::new);
    /**
     * The colorable masks follow the same default/alternative split as the plain masks above,
     * giving four mask ids in all, each with its own class.
     */
    public static final RegistryObject<Item> INTERWORLDER_MASK_COLORABLE_DEFAULT = ITEMS.register("interworlder_mask_colorable_default",InterworlderMaskColorableItem.DefaultStyle::new);
    public static final RegistryObject<Item> INTERWORLDER_MASK_COLORABLE_ALTERNATIVE = ITEMS.register("interworlder_mask_colorable_alternative",InterworlderMaskColorableItem.AlternativeStyle::new);

    //SKINT ITEMS

    public static final RegistryObject<Item> MANA_SKINT = ITEMS.register("mana_skint",ManaSkintItem::new);
    /**
     * These special skint entries each have a dedicated class, unlike the raw materials below,
     * which share one class.
     */
    public static final RegistryObject<Item> FLAMING_SKINT = ITEMS.register("flaming_skint",FlamingSkintItem::new);
    public static final RegistryObject<Item> POISONED_SKINT = ITEMS.register("poisoned_skint",PoisonedSkintItem::new);
    public static final RegistryObject<Item> CLEAR_SKINT = ITEMS.register("clear_skint",ClearSkintItem::new);
    public static final RegistryObject<Item> CHARGED_SKINT = ITEMS.register("charged_skint",ChargedSkintItem::new);

    //RAW SKINT ITEMS

    public static final RegistryObject<Item> RAW_SKINT_GRAIN = ITEMS.register("raw_skint_grain",RawMaterialItem::new);
    /**
     * RawMaterialItem::new is a supplier, so each registration makes a fresh instance when Forge
     * calls it. That matters, because a single Item object cannot be registered under two names.
     * All raw entries in this file share this class and differ only in their path.
     */
    public static final RegistryObject<Item> RAW_SKINT_FRAGMENT = ITEMS.register("raw_skint_fragment",RawMaterialItem::new);
    public static final RegistryObject<Item> RAW_SKINT_CHUNK = ITEMS.register("raw_skint_chunk",RawMaterialItem::new);
    /**
     * Raw tiers stop at crystal, four entries, while the refined tiers below add a fifth, faceted,
     * with no raw counterpart.
     */
    public static final RegistryObject<Item> RAW_SKINT_CRYSTAL= ITEMS.register("raw_skint_crystal",RawMaterialItem::new);

    //TIERED SKINT ITEMS

    public static final RegistryObject<Item> SKINT_GRAIN = ITEMS.register("skint_grain",SkintGrainItem::new);
    /**
     * Refined skint tiers each get their own class, in the order grain, fragment, chunk, crystal,
     * faceted. The skintonite and corrupted skint groups repeat the same order.
     */
    public static final RegistryObject<Item> SKINT_FRAGMENT = ITEMS.register("skint_fragment",SkintFragmentItem::new);
    public static final RegistryObject<Item> SKINT_CHUNK = ITEMS.register("skint_chunk",SkintChunkItem::new);
    public static final RegistryObject<Item> SKINT_CRYSTAL = ITEMS.register("skint_crystal",SkintCrystalItem::new);
    public static final RegistryObject<Item> SKINT_FACETED = ITEMS.register("skint_faceted",SkintFacetedItem::new);

    //RAW SKINTONITE ITEMS

    public static final RegistryObject<Item> RAW_SKINTONITE_GRAIN = ITEMS.register("raw_skintonite_grain",RawMaterialItem::new);
    /**
     * Same four-step raw ladder as raw skint, with the paths prefixed raw_skintonite_.
     */
    public static final RegistryObject<Item> RAW_SKINTONITE_FRAGMENT = ITEMS.register("raw_skintonite_fragment",RawMaterialItem::new);
    public static final RegistryObject<Item> RAW_SKINTONITE_CHUNK = ITEMS.register("raw_skintonite_chunk",RawMaterialItem::new);
    public static final RegistryObject<Item> RAW_SKINTONITE_CRYSTAL = ITEMS.register("raw_skintonite_crystal",RawMaterialItem::new);

    //TIERED SKINTONITE ITEMS

    public static final RegistryObject<Item> SKINTONITE_GRAIN = ITEMS.register("skintonite_grain",SkintoniteGrainItem::new);
    /**
     * Refined skintonite tiers mirror the refined skint group one for one, each backed by its own
     * class.
     */
    public static final RegistryObject<Item> SKINTONITE_FRAGMENT = ITEMS.register("skintonite_fragment",SkintoniteFragmentItem::new);
    public static final RegistryObject<Item> SKINTONITE_CHUNK = ITEMS.register("skintonite_chunk",SkintoniteChunkItem::new);
    public static final RegistryObject<Item> SKINTONITE_CRYSTAL = ITEMS.register("skintonite_crystal",SkintoniteCrystalItem::new);
    public static final RegistryObject<Item> SKINTONITE_FACETED = ITEMS.register("skintonite_faceted",SkintoniteFacetedItem::new);

    //RAW CORRUPTED SKINT ITEMS

    public static final RegistryObject<Item> RAW_CORRUPTED_SKINT_GRAIN = ITEMS.register("raw_corrupted_skint_grain",RawMaterialItem::new);
    /**
     * Raw corrupted skint repeats the four-tier raw pattern, again sharing RawMaterialItem.
     */
    public static final RegistryObject<Item> RAW_CORRUPTED_SKINT_FRAGMENT = ITEMS.register("raw_corrupted_skint_fragment",RawMaterialItem::new);
    public static final RegistryObject<Item> RAW_CORRUPTED_SKINT_CHUNK = ITEMS.register("raw_corrupted_skint_chunk",RawMaterialItem::new);
    public static final RegistryObject<Item> RAW_CORRUPTED_SKINT_CRYSTAL = ITEMS.register("raw_corrupted_skint_crystal",RawMaterialItem::new);

    //TIERED CORRUPTED SKINT ITEMS

    public static final RegistryObject<Item> CORRUPTED_SKINT_GRAIN = ITEMS.register("corrupted_skint_grain",CorruptedSkintGrainItem::new);
    /**
     * Corrupted tiers complete the third material family, with five refined entries matching the
     * two families above.
     */
    public static final RegistryObject<Item> CORRUPTED_SKINT_FRAGMENT = ITEMS.register("corrupted_skint_fragment",CorruptedSkintFragmentItem::new);
    public static final RegistryObject<Item> CORRUPTED_SKINT_CHUNK = ITEMS.register("corrupted_skint_chunk",CorruptedSkintChunkItem::new);
    public static final RegistryObject<Item> CORRUPTED_SKINT_CRYSTAL = ITEMS.register("corrupted_skint_crystal",CorruptedSkintCrystalItem::new);
    public static final RegistryObject<Item> CORRUPTED_SKINT_FACETED = ITEMS.register("corrupted_skint_faceted",CorruptedSkintFacetedItem::new);

    //Advanced

    public static final RegistryObject<Item> ILLIA_PHONE = ITEMS.register("illia_phone",IlliaPhoneItem::new);
    /**
     * Both advanced entries have their own classes and share nothing in this file apart from the
     * ITEMS register.
     */
    public static final RegistryObject<Item> FITNESS_BRACELET = ITEMS.register("fitness_bracelet",FitnessBraceletItem::new);

    //Last Reality

    public static final RegistryObject<Item> ONE_ST = ITEMS.register("one_st",OneSTItem::new);
    /**
     * The st series registers six denominations, with paths built from the number words one, five,
     * ten, fifty, one_hundred and five_hundred, each with its own class.
     */
    public static final RegistryObject<Item> FIVE_ST = ITEMS.register("five_st",FiveSTItem::new);
    public static final RegistryObject<Item> TEN_ST = ITEMS.register("ten_st",TenSTItem::new);
    public static final RegistryObject<Item> FIFTY_ST = ITEMS.register("fifty_st",FiftySTItem::new);
    public static final RegistryObject<Item> ONE_HUNDRED_ST = ITEMS.register("one_hundred_st",OneHundredSTItem::new);
    public static final RegistryObject<Item> FIVE_HUNDRED_ST = ITEMS.register("five_hundred_st",FiveHundredSTItem::new);

    /**
     * The v series registers seven denominations: one, two, five, ten, twenty, fifty and
     * one_hundred.
     */
    public static final RegistryObject<Item> ONE_V = ITEMS.register("one_v",OneVItem::new);
    public static final RegistryObject<Item> TWO_V = ITEMS.register("two_v",TwoVItem::new);
    public static final RegistryObject<Item> FIVE_V = ITEMS.register("five_v",FiveVItem::new);
    public static final RegistryObject<Item> TEN_V = ITEMS.register("ten_v",TenVItem::new);
    public static final RegistryObject<Item> TWENTY_V = ITEMS.register("twenty_v",TwentyVItem::new);
    public static final RegistryObject<Item> FIFTY_V = ITEMS.register("fifty_v",FiftyVItem::new);
    /**
     * This entry's class is named OneHundredV, without the Item suffix the other classes here
     * carry. The reference must match that name exactly.
     */
    public static final RegistryObject<Item> ONE_HUNDRED_V = ITEMS.register("one_hundred_v",OneHundredV::new);

    /**
     * The manual and automatic lockpicks are separate classes registered next to each other, as
     * two distinct ids.
     */
    public static final RegistryObject<Item> LOCKPICK = ITEMS.register("lockpick",LockpickItem::new);
    public static final RegistryObject<Item> AUTOMATIC_LOCKPICK = ITEMS.register("automatic_lockpick",AutomaticLockpickItem::new);

    //Heart of the Universe

    //Weapons:
    public static final RegistryObject<Item> CRUDE_IRON_SWORD = ITEMS.register("crude_iron_sword",CrudeIronSwordItem::new);
    /**
     * The weapons of this group each use a dedicated class and plain snake_case paths that match
     * their field names.
     */
    public static final RegistryObject<Item> FATHERS_SPEAR = ITEMS.register("fathers_spear",FathersSpearItem::new);

    //Misc:
    public static final RegistryObject<Item> SPARK_TECHNIQUES = ITEMS.register("spark_techniques",SparkTechniquesItem::new);
    /**
     * The misc entries here are registered in the same way as the weapons, one class per id.
     */
    public static final RegistryObject<Item> SPARKS_FLAME = ITEMS.register("sparks_flame",SparksFlameItem::new);
    public static final RegistryObject<Item> VOID_MAGE_BRACER = ITEMS.register("void_mage_bracer",VoidMageBracerItem::new);

    //Spells:
    public static final RegistryObject<Item> SPELL_VOID_DAGGER = ITEMS.register("spell_void_dagger",SpellVoidDaggerItem::new);
    /**
     * Each spell is its own item class, and the paths share the prefix spell_ so the spell ids
     * group together by name.
     */
    public static final RegistryObject<Item> SPELL_VOID_LIGHTNING = ITEMS.register("spell_void_lightning",SpellVoidLightningItem::new);
    public static final RegistryObject<Item> SPELL_REPULSION = ITEMS.register("spell_repulsion",SpellRepulsionItem::new);
    public static final RegistryObject<Item> SPELL_HEMOGLOBIN_BOOST = ITEMS.register("spell_hemoglobin_boost",SpellHemoglobinBoostItem::new);

    //Point of no Return

    //Protective Suit Coreless:

    public static final RegistryObject<Item> PROTECTIVE_SUIT_CORELESS_HELMET = ITEMS.register("protective_suit_coreless_helmet",ProtectiveSuitCorelessItem.Helmet::new);
    /**
     * Each armour piece comes from a nested type of one outer class: Helmet, Chestplate, Leggings
     * and Boots. The chestplate path has no piece suffix, while the helmet, pants and boots paths
     * add one.
     */
    public static final RegistryObject<Item> PROTECTIVE_SUIT_CORELESS = ITEMS.register("protective_suit_coreless",ProtectiveSuitCorelessItem.Chestplate::new);
    public static final RegistryObject<Item> PROTECTIVE_SUIT_CORELESS_PANTS = ITEMS.register("protective_suit_coreless_pants",ProtectiveSuitCorelessItem.Leggings::new);
    public static final RegistryObject<Item> PROTECTIVE_SUIT_CORELESS_BOOTS = ITEMS.register("protective_suit_coreless_boots",ProtectiveSuitCorelessItem.Boots::new);

    //Protective Suit Unarmored:

    public static final RegistryObject<Item> PROTECTIVE_SUIT_UNARMORED_HELMET = ITEMS.register("protective_suit_unarmored_helmet",ProtectiveSuitUnarmoredItem.Helmet::new);
    /**
     * The unarmored suit copies the coreless layout exactly, four nested piece types with the
     * chestplate again taking the bare suit path, so the two sets differ only in their outer class
     * and path prefix.
     */
    public static final RegistryObject<Item> PROTECTIVE_SUIT_UNARMORED = ITEMS.register("protective_suit_unarmored",ProtectiveSuitUnarmoredItem.Chestplate::new);
    public static final RegistryObject<Item> PROTECTIVE_SUIT_UNARMORED_PANTS = ITEMS.register("protective_suit_unarmored_pants",ProtectiveSuitUnarmoredItem.Leggings::new);
    public static final RegistryObject<Item> PROTECTIVE_SUIT_UNARMORED_BOOTS = ITEMS.register("protective_suit_unarmored_boots",ProtectiveSuitUnarmoredItem.Boots::new);

    /**
     * This is the last registration; entries are recorded in the order the fields run, so a new
     * item added below keeps that order after the existing ones.
     */
    public static final RegistryObject<Item> EMERGENCY_BATTERY = ITEMS.register("emergency_battery",EmergencyBatteryItem::new);

}
