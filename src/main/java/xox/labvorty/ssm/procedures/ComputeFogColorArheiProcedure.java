/*
 * Sets the client-side fog colour for the Arhei dimension and for dimensions whose path starts
 * with "arhei_line". computeFogColor stores the current event in the static provider, then execute
 * chooses a colour and writes it through setColor, so setColor only works while provider holds an
 * event. When ArheiCovered is set in map variables, these dimensions get a fixed dark colour;
 * otherwise the colour follows a sampled biome colour and the time of day.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.CubicSampler;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ComputeFogColorArheiProcedure {
	/**
	 * Null until the first fog event arrives; every setColor call afterwards writes into it.
	 */
	public static ViewportEvent.ComputeFogColor provider = null;

	/**
	 * Set fog color
	 */
	public static void setColor(int color) {
		// Alpha is dropped; for 0xFF190019, red and blue become 25/255 ≈ 0.098 and green becomes
		// 0.
		provider.setRed(((color >> 16) & 255) / 255f);
		provider.setGreen(((color >> 8) & 255) / 255f);
		provider.setBlue((color & 255) / 255f);
	}

	/**
	 * Blends toward color by level: 0 or less leaves the fog untouched, 1 or more replaces it, and
	 * at 0.5 with a current red of 0.2 and a target of 1.0, red becomes 0.6.
	 */
	public static void setColor(float level, int color) {
		if (level <= 0f)
			return;
		if (level >= 1f) {
			provider.setRed(((color >> 16) & 255) / 255f);
			provider.setGreen(((color >> 8) & 255) / 255f);
			provider.setBlue((color & 255) / 255f);
		} else {
			level = Mth.m_14036_(level, 0f, 1f);
			provider.setRed(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getRed(), 0f, 1f), ((color >> 16) & 255) / 255f), 0f, 1f));
			provider.setGreen(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getGreen(), 0f, 1f), ((color >> 8) & 255) / 255f), 0f, 1f));
			provider.setBlue(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getBlue(), 0f, 1f), (color & 255) / 255f), 0f, 1f));
		}
	}

	@SubscribeEvent
	public static void computeFogColor(ViewportEvent.ComputeFogColor event) {
		provider = event;
		var world = Minecraft.m_91087_().f_91073_;
		var entity = provider.getCamera().m_90592_();
		if (world == null || entity == null)
			return;
		entity.m_20318_((float) provider.getPartialTick());

		Camera camera = event.getCamera();

		execute(provider, world, entity, camera, event.getPartialTick());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Camera camera, double partialTick) {
		if (entity == null)
			return;
		if (camera == null)
			return;
		// The covered checks come first, so a set ArheiCovered flag overrides the computed colour
		// in both dimension groups.
		if (SsmRebornModVariables.MapVariables.get(world).ArheiCovered && ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:arhei")) == entity.m_9236_().m_46472_()) {
			setColor(0xFF190019);
		} else if (SsmRebornModVariables.MapVariables.get(world).ArheiCovered && entity.m_9236_().m_46472_().m_135782_().m_135815_().startsWith("arhei_line")) {
			setColor(0xFF190019);
		} else if (ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:arhei")) == entity.m_9236_().m_46472_()) {
			if (world instanceof ClientLevel level) {
				// Samples a colour from the biome around the camera, using the camera position
				// offset by 2 and scaled to quarter resolution, and smooths between neighbouring
				// samples.
				Vec3 skyColor = CubicSampler.m_130038_(camera.m_90583_().m_82520_(2.0, 2.0, 2.0).m_82490_(0.25), (x, y, z) -> Vec3.m_82501_((level.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47463_())));
				float time = level.m_46942_((float) partialTick);
				// w = 1 - (cos(2π·time)·0.5 + 0.5) lies in 0..1; each channel moves from the
				// sampled colour at w = 0 to 0.1, 0.0 and 0.1 at w = 1.
				float r = (float) Mth.m_14139_((1.0 - (Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F)), skyColor.f_82479_, 0.1);
				float g = (float) Mth.m_14139_((1.0 - (Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F)), skyColor.f_82480_, 0.0);
				float b = (float) Mth.m_14139_((1.0 - (Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F)), skyColor.f_82481_, 0.1);
				int rt = (int) (255.0f * r);
				int gt = (int) (255.0f * g);
				int bt = (int) (255.0f * b);
				// The colour is packed into an int only for setColor to unpack again; a channel of
				// 0.1 becomes (int) 25.5 = 25.
				setColor(0xff000000 | (rt << 16) | (gt << 8) | bt);
			}
		} else if (entity.m_9236_().m_46472_().m_135782_().m_135815_().startsWith("arhei_line")) {
			if (world instanceof ClientLevel level) {
				Vec3 skyColor = CubicSampler.m_130038_(camera.m_90583_().m_82520_(2.0, 2.0, 2.0).m_82490_(0.25), (x, y, z) -> Vec3.m_82501_((level.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47463_())));
				float time = level.m_46942_((float) partialTick);
				float r = (float) Mth.m_14139_((1.0 - (Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F)), skyColor.f_82479_, 0.1);
				float g = (float) Mth.m_14139_((1.0 - (Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F)), skyColor.f_82480_, 0.0);
				float b = (float) Mth.m_14139_((1.0 - (Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F)), skyColor.f_82481_, 0.1);
				int rt = (int) (255.0f * r);
				int gt = (int) (255.0f * g);
				int bt = (int) (255.0f * b);
				setColor(0xff000000 | (rt << 16) | (gt << 8) | bt);
			}
		}
	}
}
