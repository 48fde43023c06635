/*
 * An entity touching the portal goes from the destination level to the Overworld, or from any
 * other level to the destination. Subclasses pick the destination by passing its id, and
 * portalSpawn fills the space with the matching portal block. sendTo does the move for portals and
 * MisrPlanetBlock alike: it takes the landing point from the target level's map variables or from
 * the surface height. Players move with m_8999_, other entities with changeDimension.
 */
package xox.labvorty.ssm.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.util.ITeleporter;

import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class MisrPortalBlock extends Block {
	/**
	 * Target when touched elsewhere; inside this level the portal leads to the Overworld instead.
	 */
	private final ResourceKey<Level> destination;

	public MisrPortalBlock() {
		this("ssm_reborn:misr");
	}

	protected MisrPortalBlock(String dimension) {
		// No collision lets entities walk in; hardness -1 and resistance 3600000 make it
		// unbreakable; light 11, no loot, and pistons cannot move it.
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60913_(-1, 3600000).m_60918_(SoundType.f_56744_).m_60953_(s -> 11).m_222994_().m_278166_(PushReaction.BLOCK));
		this.destination = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension));
	}

	public static void portalSpawn(Level world, BlockPos pos) {
		spawn(world, pos, SsmRebornModBlocks.MISR_PORTAL.get());
	}

	// The portal fills the air the igniter was used on, two blocks high
	protected static void spawn(Level world, BlockPos pos, Block portal) {
		// Stops at the first cell that is not air, so a blocked pos gives no portal at all; at
		// most pos and pos + 1 are set.
		for (int i = 0; i < 2 && world.m_46859_(pos.m_6630_(i)); i++)
			world.m_7731_(pos.m_6630_(i), portal.m_49966_(), 3);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// Client copies and entities riding another skip.
		if (world.m_5776_() || entity.m_20159_())
			return;
		// An entity that stood in a portal during the last second waits until it steps out
		CompoundTag data = entity.getPersistentData();
		// The time stamp is refreshed on every touch, so standing still never counts as a new
		// entry. Example: touches at 100 and 105 give 5 < 20, no trip; leaving at 150 and stepping
		// in at 200 gives 50, so it travels.
		boolean cooling = data.m_128441_("ssmPortalTime") && world.m_46467_() - data.m_128454_("ssmPortalTime") < 20;
		data.m_128356_("ssmPortalTime", world.m_46467_());
		if (!cooling)
			sendTo(entity, world.m_46472_().equals(destination) ? Level.f_46428_ : destination, entity.m_20185_(), entity.m_20189_());
	}

	// Lands at the point fixed for the dimension (spawn fixators, set-spark commands), else on the surface at x, z
	public static void sendTo(Entity entity, ResourceKey<Level> target, double x, double z) {
		// Nothing happens without a server or when the target level is not loaded.
		MinecraftServer server = entity.m_20194_();
		ServerLevel next = server == null ? null : server.m_129880_(target);
		if (next == null)
			return;
		// The map variables are read from the target level.
		SsmRebornModVariables.MapVariables vars = SsmRebornModVariables.MapVariables.get(next);
		String id = target.m_135782_().toString();
		double y;
		// Each of the three ids has its own stored point, used only when its flag is set; x and z
		// are centred with + 0.5, y is used as stored.
		if (id.equals("ssm_reborn:misr") && vars.worldSpawnLocationsFixated) {
			x = vars.misrGlobalX + 0.5;
			y = vars.misrGlobalY;
			z = vars.misrGlobalZ + 0.5;
		} else if (id.equals("ssm_reborn:cold") && vars.coldSpawnLocationsFixated) {
			x = vars.coldGlobalX + 0.5;
			y = vars.coldGlobalY;
			z = vars.coldGlobalZ + 0.5;
		} else if (id.equals("ssm_reborn:mortis") && vars.mortisSparkLocationInit) {
			x = vars.mortisGlobalX + 0.5;
			y = vars.mortisGlobalY;
			z = vars.mortisGlobalZ + 0.5;
		} else {
			// Lands on the highest block of the column; the chunk (block >> 4) is loaded first so
			// the heightmap holds real data. Example x = -3.2: floor gives -4, and -4 >> 4 = -1.
			int bx = (int) Math.floor(x), bz = (int) Math.floor(z);
			next.m_7726_().m_62227_(bx >> 4, bz >> 4, true);
			y = next.m_6924_(Heightmap.Types.WORLD_SURFACE, bx, bz);
		}
		// Final copies for use inside the anonymous teleporter.
		final double tx = x, ty = y, tz = z;
		if (entity instanceof ServerPlayer player) {
			// Players keep their own yaw and pitch.
			player.m_8999_(next, tx, ty, tz, player.m_146908_(), player.m_146909_());
		} else {
			entity.changeDimension(next, new ITeleporter() {
				@Override
				public Entity placeEntity(Entity e, ServerLevel from, ServerLevel to, float yaw, Function<Boolean, Entity> reposition) {
					// apply(false) makes the entity's copy in the new level without making a
					// portal; it is then moved to the landing point.
					Entity moved = reposition.apply(false);
					moved.m_6021_(tx, ty, tz);
					return moved;
				}
			});
		}
	}
}
