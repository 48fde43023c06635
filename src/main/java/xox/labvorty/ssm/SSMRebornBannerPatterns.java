/*
 * Registers seven banner patterns under the "ssm_reborn" namespace; each registry name is paired
 * with its own hash string passed to BannerPattern. As with any DeferredRegister, the entries are
 * created only after BANNER_PATTERNS is registered to the mod event bus.
 */
package xox.labvorty.ssm;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SSMRebornBannerPatterns {

    /**
     * The first argument is the registry key for BannerPattern; every entry below is added through
     * this register.
     */
    public static final DeferredRegister<BannerPattern> BANNER_PATTERNS =
            DeferredRegister.create(Registries.f_256969_, "ssm_reborn");

    public static final RegistryObject<BannerPattern> SPARK_PATTERN =
            BANNER_PATTERNS.register("spark", () -> new BannerPattern("ssmsprk"));

    public static final RegistryObject<BannerPattern> LUCKY_CHARMS =
            BANNER_PATTERNS.register("lucky_charms", () -> new BannerPattern("luckycharms"));

    public static final RegistryObject<BannerPattern> MAGES =
            BANNER_PATTERNS.register("mages", () -> new BannerPattern("ssmmages"));
    public static final RegistryObject<BannerPattern> SMUGGLERS =
            BANNER_PATTERNS.register("smugglers", () -> new BannerPattern("ssmsmugglers"));
    public static final RegistryObject<BannerPattern> ASSASINS =
            BANNER_PATTERNS.register("assasins", () -> new BannerPattern("ssmassasins"));
    public static final RegistryObject<BannerPattern> THIEVES =
            BANNER_PATTERNS.register("thieves", () -> new BannerPattern("ssmthieves"));
    public static final RegistryObject<BannerPattern> SPICE_TRADERS =
            BANNER_PATTERNS.register("spice_traders", () -> new BannerPattern("ssmspicetraders"));
}
