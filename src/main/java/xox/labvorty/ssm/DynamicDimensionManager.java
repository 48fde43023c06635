package xox.labvorty.ssm;

import java.util.function.Supplier;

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
		return server.createLevel(levelKey, stem.m_204521_().m_203334_());
	}
}
