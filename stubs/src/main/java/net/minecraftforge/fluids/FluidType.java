// Stand-in for Forge 47: net.minecraftforge.fluids.FluidType, a fluid's properties.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
    public static final FluidType EMPTY = new FluidType(Properties.create());
    private final Properties properties;

    public FluidType(Properties properties) { this.properties = properties; }

    public String getDescriptionId() { return properties.descriptionId != null ? properties.descriptionId : Util.m_137492_("fluid_type", ForgeRegistries.FLUID_TYPES.getKey(this)); }

    public int getDensity() { return properties.density; }

    public int getViscosity() { return properties.viscosity; }

    public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions> consumer) {}

    public static final class Properties {
        @Nullable private String descriptionId;
        private int density = 1000, viscosity = 1000;

        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String id) { descriptionId = id; return this; }

        public Properties density(int d) { density = d; return this; }

        public Properties viscosity(int v) { viscosity = v; return this; }

        /**
         * Values passed to this and the setters below are dropped, so they cannot be read back as
         * Forge's FluidType getters would read them.
         */
        public Properties temperature(int t) { return this; }

        public Properties lightLevel(int l) { return this; }

        public Properties canSwim(boolean b) { return this; }

        public Properties canDrown(boolean b) { return this; }

        public Properties canExtinguish(boolean b) { return this; }

        public Properties canHydrate(boolean b) { return this; }

        public Properties supportsBoating(boolean b) { return this; }

        public Properties motionScale(double d) { return this; }

        public Properties fallDistanceModifier(float f) { return this; }

        public Properties canPushEntity(boolean b) { return this; }

        public Properties canConvertToSource(boolean b) { return this; }

        public Properties rarity(net.minecraft.world.item.Rarity r) { return this; }

        public Properties sound(Object action, net.minecraft.sounds.SoundEvent sound) { return this; }
    }
}
