/*
 * Does nothing: execute returns at once with no effect.
 */
package xox.labvorty.ssm.procedures;

public class JDHStatueRightProcedure {
	public static void execute() {
		return;
	}
}
