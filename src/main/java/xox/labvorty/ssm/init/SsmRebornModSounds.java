/*
 * Declares two sound events in a deferred register under the "ssm_reborn" namespace. Each is built
 * from a ResourceLocation that repeats the register's namespace and the entry name, so the event's
 * own id and its registry id match.
 */
package xox.labvorty.ssm.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SsmRebornModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ssm_reborn");
	public static final RegistryObject<SoundEvent> LODESKINT_CLEARED = REGISTRY.register("lodeskint_cleared", () -> SoundEvent.m_262824_(new ResourceLocation("ssm_reborn", "lodeskint_cleared")));
	public static final RegistryObject<SoundEvent> R34APP = REGISTRY.register("r34app", () -> SoundEvent.m_262824_(new ResourceLocation("ssm_reborn", "r34app")));
}
