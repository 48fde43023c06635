/*
 * Provides a static, argument-free execute whose body is empty.
 */
package xox.labvorty.ssm.procedures;

public class DreamLProcedure {
	public static void execute() {
	}
}
