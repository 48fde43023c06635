/*
 * Offers a no-argument static execute that does nothing when called.
 */
package xox.labvorty.ssm.procedures;

public class DreamEProcedure {
	public static void execute() {
	}
}
