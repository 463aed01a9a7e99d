/*
 * Both methods behave alike: a String or null comes back and anything else throws
 * ClassCastException.
 */
package gr.welvenor.comica.text;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoderBB {

	public static String decodeString(Object encoded) {
		return (String) encoded;
	}

	public static String decode(Object encoded) {
		return (String) encoded;
	}
}
