/*
 * Holds a static, argument-free execute method whose body performs no work.
 */
package xox.labvorty.ssm.procedures;

public class MoonBowArrowProjectileHitsLivingEntityProcedure {
	public static void execute() {

	}

}
