// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageTypes, the keys of the vanilla damage types.
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    Map<ResourceKey<DamageType>, DamageType> VANILLA = new LinkedHashMap<>();
    ResourceKey<DamageType> f_268433_ = reg("generic", "generic", false);
    ResourceKey<DamageType> f_268515_ = reg("magic", "magic", true);
    ResourceKey<DamageType> f_268530_ = reg("indirect_magic", "indirectMagic", true);
    ResourceKey<DamageType> f_268661_ = reg("wither", "wither", true);
    ResourceKey<DamageType> f_268566_ = reg("player_attack", "player", false);
    ResourceKey<DamageType> f_268464_ = reg("mob_attack", "mob", false);
    ResourceKey<DamageType> f_268739_ = reg("arrow", "arrow", false);
    ResourceKey<DamageType> f_268450_ = reg("lightning_bolt", "lightningBolt", false);
    ResourceKey<DamageType> f_268724_ = reg("fell_out_of_world", "outOfWorld", true);
    ResourceKey<DamageType> f_286973_ = reg("outside_border", "outsideBorder", true);
    ResourceKey<DamageType> f_286979_ = reg("generic_kill", "genericKill", true);

    private static ResourceKey<DamageType> reg(String name, String msgId, boolean bypassesArmor) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
        // Every type gets exhaustion 0.1 in this stub, while the game gives generic, magic, wither
        // and fell_out_of_world 0.0 and marks armor bypass with a tag.
        VANILLA.put(key, new DamageType(msgId, 0.1F, bypassesArmor));
        return key;
    }
}
