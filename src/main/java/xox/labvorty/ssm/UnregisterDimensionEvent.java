/*
 * A Forge bus event that carries a single ServerLevel, fixed when it is built and read back
 * through getLevel.
 */
package xox.labvorty.ssm;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.api.Event;

public class UnregisterDimensionEvent extends Event 
{
	private final ServerLevel level;
	
	public UnregisterDimensionEvent(ServerLevel level) {
		super();
		this.level = level;
	}
	
	public ServerLevel getLevel() {
		return level;
	}
}
