/*
 * Returns its argument as a String; a non-String throws ClassCastException.
 */
package gr.welvenor.comica.util;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class IntentTextDecoder {

	public static String decodeString(Object encoded) {
		return (String) encoded;
	}
}
