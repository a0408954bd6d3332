/*
 * Holds two action string constants that share one dotted prefix.
 */
package com.mitalio.pick;

public class Action {

	public static final String ACTION_PICK = "team.flow.flowEnt.bizplay.collabo.ACTION_PICK";

	public static final String ACTION_MULTIPLE_PICK_WC = "team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK_WC";

}
