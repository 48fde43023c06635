package xox.labvorty.ssm.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.potion.AmuletWrathMobEffect;
import xox.labvorty.ssm.potion.AnemiaMobEffect;
import xox.labvorty.ssm.potion.CeliasetBlessingMobEffect;
import xox.labvorty.ssm.potion.FadingSparkMobEffect;
import xox.labvorty.ssm.potion.KnefmtitiBlessingMobEffect;
import xox.labvorty.ssm.potion.MontuBlessingMobEffect;
import xox.labvorty.ssm.potion.RonasBlessingMobEffect;
import xox.labvorty.ssm.potion.SparkAnomalyMobEffect;
import xox.labvorty.ssm.potion.SpellStrengthMobEffect;
import xox.labvorty.ssm.potion.WorldWalkerCallMobEffect;

public class SsmRebornModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ssm_reborn");
    public static final RegistryObject<MobEffect> RONAS_BLESSING = REGISTRY.register("ronas_blessing", RonasBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> MONTU_BLESSING = REGISTRY.register("montu_blessing", MontuBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> KNEFMTITI_BLESSING = REGISTRY.register("knefmtiti_blessing", KnefmtitiBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> CELIASET_BLESSING = REGISTRY.register("celiaset_blessing", CeliasetBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> SPARK_ANOMALY = REGISTRY.register("spark_anomaly", SparkAnomalyMobEffect::new);
    public static final RegistryObject<MobEffect> SPELL_STRENGTH = REGISTRY.register("spell_strength", SpellStrengthMobEffect::new);
    public static final RegistryObject<MobEffect> AMULET_WRATH = REGISTRY.register("amulet_wrath", AmuletWrathMobEffect::new);
    public static final RegistryObject<MobEffect> WORLD_WALKER_CALL = REGISTRY.register("world_walker_call", WorldWalkerCallMobEffect::new);
    public static final RegistryObject<MobEffect> FADING_SPARK = REGISTRY.register("fading_spark", FadingSparkMobEffect::new);
    public static final RegistryObject<MobEffect> ANEMIA = REGISTRY.register("anemia", AnemiaMobEffect::new);

}
