/*
 * Declares the deferred register for global loot modifier codecs under the "ssm_reborn" namespace
 * and adds the spark techniques modifier's codec to it. The register has to be attached to the mod
 * event bus for the entry to be created, and data files select this codec by the id
 * ssm_reborn:add_spark_techniques.
 */
package xox.labvorty.ssm;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SsmRebornLootModifiers
{
	//======== loot modifier registries ========
	public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "ssm_reborn");
	//======== item drop registry ========
	public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_SPARK_TECHNIQUES = LOOT_MODIFIERS.register("add_spark_techniques", () -> SparkTechniquesLootModifier.CODEC);
}
