/*
 * Registers eight mob effects under the ssm_reborn namespace through one deferred register. Each
 * effect is created lazily by its class's no-argument constructor once MOB_EFFECTS is attached to
 * the mod event bus. Saved data and commands refer to the registry name, not the Java field, so
 * renaming a registry string detaches existing data even if the field stays the same.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.mob_effects.AnemicMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.FadingSparkMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.HetintepsBlessingMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.KnefmtitiBlessingMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.MontuBlessingMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.RonasBlessingMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.SeliasetBlessingMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.SparkAnomalyMobEffect;

public class SSMRebornMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ssm_reborn");

    /**
     * Each supplier runs once, at registration, and get() on these fields resolves only after
     * that.
     */
    public static final RegistryObject<MobEffect> RONAS_BLESSING = MOB_EFFECTS.register("ronas_blessing", RonasBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> MONTU_BLESSING = MOB_EFFECTS.register("montu_blessing", MontuBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> SELIASET_BLESSING = MOB_EFFECTS.register("seliaset_blessing", SeliasetBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> KNEFMTITI_BLESSING = MOB_EFFECTS.register("knefmtiti_blessing", KnefmtitiBlessingMobEffect::new);
    /**
     * The registry name is hetintep_blessing, without the s that the field and class names carry.
     * Any lookup by name must use this string.
     */
    public static final RegistryObject<MobEffect> HETINTEPS_BLESSING = MOB_EFFECTS.register("hetintep_blessing", HetintepsBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> ANEMIC = MOB_EFFECTS.register("anemic", AnemicMobEffect::new);
    public static final RegistryObject<MobEffect> FADING_SPARK = MOB_EFFECTS.register("fading_spark", FadingSparkMobEffect::new);
    public static final RegistryObject<MobEffect> SPARK_ANOMALY = MOB_EFFECTS.register("spark_anomaly", SparkAnomalyMobEffect::new);
}
