/*
 * Exposes the three ParamKeys constants, in order, as one shared, mutable public array.
 */
package gr.welvenor.comica;

import app.effects.ParamKeys;

public class ConstantList {

	public static String[] entries = {
		
		ParamKeys.PRIMARY,
		ParamKeys.SECONDARY,
		ParamKeys.TERTIARY,
	};
}
