/*
 * Both methods return the argument cast to String, and throw ClassCastException for other types.
 */
package gr.welvenor.comica.util;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoderBC {

	public static String decodeString(Object encoded) {
		return (String) encoded;
	}

	public static String decode(Object encoded) {
		return (String) encoded;
	}
}
