// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.FogRenderer; the fog colour of a frame is computed (and Forge's ComputeFogColor posted), fog setup is ignored.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class FogRenderer {
    public static float f_109010_, f_109011_, f_109012_;

    public static void m_109017_() {}

    /** The biome's fog colour at the camera, shaded by the dimension's effects for the daylight, then whatever ComputeFogColor's listeners make of it. */
    public static void m_109018_(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount) {
        Vec3 fog = Vec3.m_82501_(level.m_204166_(BlockPos.m_274446_(camera.m_90583_())).m_203334_().m_47463_());
        float daylight = (Mth.m_14089_(level.m_46942_(partialTick) * ((float) Math.PI * 2F)) + 1.0F) / 2.0F;
        fog = level.m_104583_().m_5927_(fog, daylight);
        ViewportEvent.ComputeFogColor event = new ViewportEvent.ComputeFogColor(Minecraft.m_91087_().f_91063_, camera, partialTick, (float) fog.f_82479_, (float) fog.f_82480_, (float) fog.f_82481_);
        MinecraftForge.EVENT_BUS.post(event);
        f_109010_ = event.getRed();
        f_109011_ = event.getGreen();
        f_109012_ = event.getBlue();
    }
}
