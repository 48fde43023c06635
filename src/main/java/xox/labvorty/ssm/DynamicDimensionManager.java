package xox.labvorty.ssm;

import java.util.function.Supplier;

import com.mojang.serialization.Lifecycle;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.LevelStem;

// Makes levels while the server runs (the parallel "lines" of a dimension)
public class DynamicDimensionManager {
	public static final DynamicDimensionManager INSTANCE = new DynamicDimensionManager();

	public ServerLevel getOrCreateLevel(MinecraftServer server, ResourceKey<Level> levelKey, Supplier<LevelStem> dimensionFactory) {
		ServerLevel existing = server.m_129880_(levelKey);
		if (existing != null)
			return existing;
		LevelStem stem = dimensionFactory.get();
		// the new level's stem joins the dimension registry, so a line can be left again the way it was entered
		MappedRegistry<LevelStem> stems = (MappedRegistry<LevelStem>) server.m_206579_().m_175515_(Registries.f_256862_);
		stems.unfreeze();
		stems.m_255290_(ResourceKey.m_135785_(Registries.f_256862_, levelKey.m_135782_()), stem, Lifecycle.stable());
		stems.m_203521_();
		return server.createLevel(levelKey, stem.m_204521_().m_203334_());
	}
}
