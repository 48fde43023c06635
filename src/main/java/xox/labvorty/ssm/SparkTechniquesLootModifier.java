/*
 * Adds one SPARK_TECHNIQUES stack to the generated loot of every table whose id path starts with
 * "chests/", once the modifier's conditions pass. CODEC carries only the shared conditions, so the
 * modifier has no settings of its own.
 */
package xox.labvorty.ssm;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

import xox.labvorty.ssm.init.SsmRebornModItems;

public class SparkTechniquesLootModifier extends LootModifier
{
	public static final Codec<SparkTechniquesLootModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance).apply(instance, SparkTechniquesLootModifier::new));

	public SparkTechniquesLootModifier(final LootItemCondition[] conditionsIn)
	{
		super(conditionsIn);
	}

	@Override
	public Codec<? extends IGlobalLootModifier> codec()
	{
		return CODEC;
	}

	@Override
	protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context)
	{
		ResourceLocation location = context.getQueriedLootTableId();
		// Only the path is checked, not the namespace, so chest tables from any mod qualify; each
		// matching roll gains exactly one extra stack.
		if(location.m_135815_().startsWith("chests/"))
		{
			generatedLoot.add(new ItemStack((ItemLike) SsmRebornModItems.SPARK_TECHNIQUES.get()));
		}
		return generatedLoot;
	}
}
