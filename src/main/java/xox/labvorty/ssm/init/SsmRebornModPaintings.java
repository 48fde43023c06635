/*
 * Declares the mod's painting variants in a deferred register under the "ssm_reborn" namespace, so
 * each becomes a painting id such as ssm_reborn:ocean once the register is attached and registry
 * events run. Each RegistryObject field is a handle that resolves to its variant only after that
 * registration; calling get() earlier fails.
 */
package xox.labvorty.ssm.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SsmRebornModPaintings {
	/**
	 * The namespace string must match the mod id so the variant ids line up with the mod's
	 * painting textures.
	 */
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "ssm_reborn");
	/**
	 * PaintingVariant takes width, then height, in pixels at 16 pixels per block, so 80 by 32 is a
	 * painting 5 blocks wide and 2 blocks tall. Each supplier runs only at registration time and
	 * creates one instance for its entry.
	 */
	public static final RegistryObject<PaintingVariant> JEPETOS_BURGERS = REGISTRY.register("jepetos_burgers", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> LONG_RIDE = REGISTRY.register("long_ride", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> DADDY_GOOSE = REGISTRY.register("daddy_goose", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> ROBERT_BOBERT = REGISTRY.register("robert_bobert", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> ZAPYATAYA = REGISTRY.register("zapyataya", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> DETROV_PIZZA = REGISTRY.register("detrov_pizza", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> OCEAN = REGISTRY.register("ocean", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> CHEREPONCHIK = REGISTRY.register("chereponchik", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> GOOD_PLACE = REGISTRY.register("good_place", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> COFFEE_BLOCK = REGISTRY.register("coffee_block", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> INFERNAL_WOK = REGISTRY.register("infernal_wok", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> WOKZAL = REGISTRY.register("wokzal", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> FEMBOY_HOOTERS = REGISTRY.register("femboy_hooters", () -> new PaintingVariant(80, 32));
	public static final RegistryObject<PaintingVariant> SHASHAURMAVERMA = REGISTRY.register("shashaurmaverma", () -> new PaintingVariant(80, 32));
	/**
	 * This is the one differently shaped entry: 32 by 64 pixels gives a painting 2 blocks wide and
	 * 4 blocks tall.
	 */
	public static final RegistryObject<PaintingVariant> LUCKY_CHARMS_FLAG = REGISTRY.register("lucky_charms_flag", () -> new PaintingVariant(32, 64));
}
