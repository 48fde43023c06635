/*
 * Empty procedure: execute takes no arguments and has no effect when called.
 */
package xox.labvorty.ssm.procedures;

public class MontuGlovesUnequippedProcedure {
	public static void execute() {

	}

}
