/*
 * Exposes ten mob effect handles through one class. Five are registered by this class's own
 * deferred registry. The other five are the same RegistryObject instances taken from
 * SSMRebornMobEffects and are registered through that class rather than through this registry.
 */
package xox.labvorty.ssm.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.potion.AmuletWrathMobEffect;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;
import xox.labvorty.ssm_reborn.mob_effects.AnemicMobEffect;
import xox.labvorty.ssm_reborn.mob_effects.SeliasetBlessingMobEffect;
import xox.labvorty.ssm.potion.SpellStrengthMobEffect;
import xox.labvorty.ssm.potion.WorldWalkerCallMobEffect;

public class SsmRebornModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ssm_reborn");
    /**
     * Reading this field initializes SSMRebornMobEffects if that has not happened yet, so each
     * alias is the same object as the original. Its get() works once that class's registry has
     * fired.
     */
    public static final RegistryObject<MobEffect> RONAS_BLESSING = SSMRebornMobEffects.RONAS_BLESSING;
    public static final RegistryObject<MobEffect> MONTU_BLESSING = SSMRebornMobEffects.MONTU_BLESSING;
    public static final RegistryObject<MobEffect> KNEFMTITI_BLESSING = SSMRebornMobEffects.KNEFMTITI_BLESSING;
    /**
     * The registered name is the string given here, not the class name, and each constructor
     * reference builds its effect only when the registry fires.
     */
    public static final RegistryObject<MobEffect> CELIASET_BLESSING = REGISTRY.register("celiaset_blessing", SeliasetBlessingMobEffect::new);
    public static final RegistryObject<MobEffect> SPARK_ANOMALY = SSMRebornMobEffects.SPARK_ANOMALY;
    public static final RegistryObject<MobEffect> SPELL_STRENGTH = REGISTRY.register("spell_strength", SpellStrengthMobEffect::new);
    public static final RegistryObject<MobEffect> AMULET_WRATH = REGISTRY.register("amulet_wrath", AmuletWrathMobEffect::new);
    public static final RegistryObject<MobEffect> WORLD_WALKER_CALL = REGISTRY.register("world_walker_call", WorldWalkerCallMobEffect::new);
    public static final RegistryObject<MobEffect> FADING_SPARK = SSMRebornMobEffects.FADING_SPARK;
    public static final RegistryObject<MobEffect> ANEMIA = REGISTRY.register("anemia", AnemicMobEffect::new);

}
