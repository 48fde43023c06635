/*
 * Registers the mod's block entity types in the "ssm_reborn" namespace through one
 * DeferredRegister, pairing each type's factory with the single block that may hold it. Each field
 * is a RegistryObject whose value exists only after Forge fires the block entity type registry
 * event. Only then do the builder lambdas run and read the block's RegistryObject, rather than at
 * class load. Some entries call REGISTRY directly and keep their concrete generic type, while the
 * rest go through the private helper and come back as BlockEntityType<?>. Static fields initialize
 * top to bottom, and every one of them needs REGISTRY to be set first.
 */
package xox.labvorty.ssm.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.block.entity.ChargerEightBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerElevenBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerFiveBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerFourBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerMainTileEntity;
import xox.labvorty.ssm.block.entity.ChargerNineBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerOneBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerSevenBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerSixBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerTenBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerThreeBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerTwelveBlockEntity;
import xox.labvorty.ssm.block.entity.ChargerTwoBlockEntity;
import xox.labvorty.ssm.block.entity.ChargingStationBlockEntity;
import xox.labvorty.ssm.block.entity.ColdPlanetTileEntity;
import xox.labvorty.ssm.block.entity.CorruptedLodeSkintTileEntity;
import xox.labvorty.ssm.block.entity.JDHStatueFillerBlockEntity;
import xox.labvorty.ssm.block.entity.JDHStatueTileEntity;
import xox.labvorty.ssm.block.entity.LodeSkintTileEntity;
import xox.labvorty.ssm.block.entity.MisrPlanetTileEntity;
import xox.labvorty.ssm.block.entity.OverworldPlanetTileEntity;
import xox.labvorty.ssm.block.entity.PRKBZBlockEntity;
import xox.labvorty.ssm.block.entity.ParadoxCrystalBigTileEntity;
import xox.labvorty.ssm.block.entity.RedAtmBottomBlockEntity;
import xox.labvorty.ssm.block.entity.RedAtmMainBlockEntity;
import xox.labvorty.ssm.block.entity.RedAtmTopBlockEntity;
import xox.labvorty.ssm.block.entity.StreetSignBlockEntity;
import xox.labvorty.ssm.block.entity.TestSuitChargerBlockEntity;
import xox.labvorty.ssm.block.entity.UTKERBottomRightBlockEntity;
import xox.labvorty.ssm.block.entity.UTKERTileEntity;
import xox.labvorty.ssm.block.entity.UTKERTopLeftBlockEntity;
import xox.labvorty.ssm.block.entity.UTKERTopRightBlockEntity;

public class SsmRebornModBlockEntities {
	/**
	 * This must stay the first field, because the other static initializers call REGISTRY.register
	 * and a field declared above it would see null and throw. Every name below gets this
	 * namespace, so "charger_one" becomes the id "ssm_reborn:charger_one".
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ssm_reborn");
	/**
	 * Helper form: the type is exposed as BlockEntityType<?>, so code that needs a
	 * BlockEntityType<ChargingStationBlockEntity> has to cast the result of get().
	 */
	public static final RegistryObject<BlockEntityType<?>> CHARGING_STATION = register("charging_station", SsmRebornModBlocks.CHARGING_STATION, ChargingStationBlockEntity::new);
	/**
	 * Direct form: registering inline keeps the concrete generic type. The builder receives the
	 * factory and the block read when the lambda runs, and the second call finishes it with null.
	 * Calling get() on the block works here because Forge fires block registration before block
	 * entity type registration.
	 */
	public static final RegistryObject<BlockEntityType<CorruptedLodeSkintTileEntity>> CORRUPTED_LODE_SKINT = REGISTRY.register("corrupted_lode_skint", () -> BlockEntityType.Builder.m_155273_(CorruptedLodeSkintTileEntity::new, SsmRebornModBlocks.CORRUPTED_LODE_SKINT.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<LodeSkintTileEntity>> LODE_SKINT = REGISTRY.register("lode_skint", () -> BlockEntityType.Builder.m_155273_(LodeSkintTileEntity::new, SsmRebornModBlocks.LODE_SKINT.get()).m_58966_(null));
	/**
	 * Each type lists exactly one valid block, so using the same block entity class with another
	 * block would need a second type under a new name.
	 */
	public static final RegistryObject<BlockEntityType<?>> TEST_SUIT_CHARGER = register("test_suit_charger", SsmRebornModBlocks.TEST_SUIT_CHARGER, TestSuitChargerBlockEntity::new);
	/**
	 * The twelve numbered chargers each get their own type and their own block. Names must stay
	 * distinct, since DeferredRegister rejects a name registered twice.
	 */
	public static final RegistryObject<BlockEntityType<?>> CHARGER_ONE = register("charger_one", SsmRebornModBlocks.CHARGER_ONE, ChargerOneBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_TWO = register("charger_two", SsmRebornModBlocks.CHARGER_TWO, ChargerTwoBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_THREE = register("charger_three", SsmRebornModBlocks.CHARGER_THREE, ChargerThreeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_FOUR = register("charger_four", SsmRebornModBlocks.CHARGER_FOUR, ChargerFourBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_FIVE = register("charger_five", SsmRebornModBlocks.CHARGER_FIVE, ChargerFiveBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_SIX = register("charger_six", SsmRebornModBlocks.CHARGER_SIX, ChargerSixBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_SEVEN = register("charger_seven", SsmRebornModBlocks.CHARGER_SEVEN, ChargerSevenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_EIGHT = register("charger_eight", SsmRebornModBlocks.CHARGER_EIGHT, ChargerEightBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_NINE = register("charger_nine", SsmRebornModBlocks.CHARGER_NINE, ChargerNineBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_TEN = register("charger_ten", SsmRebornModBlocks.CHARGER_TEN, ChargerTenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_ELEVEN = register("charger_eleven", SsmRebornModBlocks.CHARGER_ELEVEN, ChargerElevenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHARGER_TWELVE = register("charger_twelve", SsmRebornModBlocks.CHARGER_TWELVE, ChargerTwelveBlockEntity::new);
	/**
	 * Unlike the numbered chargers, this one uses the direct form, so callers get a typed
	 * BlockEntityType<ChargerMainTileEntity> without casting.
	 */
	public static final RegistryObject<BlockEntityType<ChargerMainTileEntity>> CHARGER_MAIN = REGISTRY.register("charger_main", () -> BlockEntityType.Builder.m_155273_(ChargerMainTileEntity::new, SsmRebornModBlocks.CHARGER_MAIN.get()).m_58966_(null));
	/**
	 * The three planet types use the direct form and keep their concrete entity classes.
	 */
	public static final RegistryObject<BlockEntityType<ColdPlanetTileEntity>> COLD_PLANET = REGISTRY.register("cold_planet", () -> BlockEntityType.Builder.m_155273_(ColdPlanetTileEntity::new, SsmRebornModBlocks.COLD_PLANET.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<OverworldPlanetTileEntity>> OVERWORLD_PLANET = REGISTRY.register("overworld_planet", () -> BlockEntityType.Builder.m_155273_(OverworldPlanetTileEntity::new, SsmRebornModBlocks.OVERWORLD_PLANET.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MisrPlanetTileEntity>> MISR_PLANET = REGISTRY.register("misr_planet", () -> BlockEntityType.Builder.m_155273_(MisrPlanetTileEntity::new, SsmRebornModBlocks.MISR_PLANET.get()).m_58966_(null));
	/**
	 * This is the same direct form as above, wrapped across two lines.
	 */
	public static final RegistryObject<BlockEntityType<ParadoxCrystalBigTileEntity>> PARADOX_CRYSTAL_BIG = REGISTRY
			.register("paradox_crystal_big", () -> BlockEntityType.Builder.m_155273_(ParadoxCrystalBigTileEntity::new, SsmRebornModBlocks.PARADOX_CRYSTAL_BIG.get()).m_58966_(null));
	/**
	 * The statue itself is typed, while its filler below goes through the helper and is
	 * wildcard-typed. Names like "jdh_statue_filler" must stay lowercase, because ResourceLocation
	 * paths reject uppercase letters.
	 */
	public static final RegistryObject<BlockEntityType<JDHStatueTileEntity>> JDH_STATUE = REGISTRY.register("jdh_statue", () -> BlockEntityType.Builder.m_155273_(JDHStatueTileEntity::new, SsmRebornModBlocks.JDH_STATUE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> JDH_STATUE_FILLER = register("jdh_statue_filler", SsmRebornModBlocks.JDH_STATUE_FILLER, JDHStatueFillerBlockEntity::new);
	/**
	 * The main, bottom and top parts are three separate types, each bound only to its own block.
	 */
	public static final RegistryObject<BlockEntityType<?>> RED_ATM_MAIN = register("red_atm_main", SsmRebornModBlocks.RED_ATM_MAIN, RedAtmMainBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RED_ATM_BOTTOM = register("red_atm_bottom", SsmRebornModBlocks.RED_ATM_BOTTOM, RedAtmBottomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RED_ATM_TOP = register("red_atm_top", SsmRebornModBlocks.RED_ATM_TOP, RedAtmTopBlockEntity::new);
	/**
	 * The UTKER main part is typed, and its three corner parts below are wildcard-typed through
	 * the helper.
	 */
	public static final RegistryObject<BlockEntityType<UTKERTileEntity>> UTKER = REGISTRY.register("utker", () -> BlockEntityType.Builder.m_155273_(UTKERTileEntity::new, SsmRebornModBlocks.UTKER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> UTKER_TOP_LEFT = register("utker_top_left", SsmRebornModBlocks.UTKER_TOP_LEFT, UTKERTopLeftBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UTKER_BOTTOM_RIGHT = register("utker_bottom_right", SsmRebornModBlocks.UTKER_BOTTOM_RIGHT, UTKERBottomRightBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UTKER_TOP_RIGHT = register("utker_top_right", SsmRebornModBlocks.UTKER_TOP_RIGHT, UTKERTopRightBlockEntity::new);
	/**
	 * New entries can go anywhere after REGISTRY, as long as the name is unique and lowercase.
	 */
	public static final RegistryObject<BlockEntityType<?>> STREET_SIGN = register("street_sign", SsmRebornModBlocks.STREET_SIGN, StreetSignBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PRKBZ = register("prkbz", SsmRebornModBlocks.PRKBZ, PRKBZBlockEntity::new);

	/**
	 * Takes the block as a RegistryObject rather than a Block, so that get() is called only inside
	 * the lambda during registration. Passing block.get() at class load would fail because blocks
	 * are not registered yet. The wildcard supplier parameter is why the returned type loses its
	 * concrete entity class.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The lambda captures both arguments, and Forge invokes it during registration to build
		// the type.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
