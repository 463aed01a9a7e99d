/*
 * Casts to String: null passes through and any other type throws ClassCastException.
 */
package gr.welvenor.comica;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoderC {

	public static String decodeString(Object encoded) {
		return (String) encoded;
	}
}
