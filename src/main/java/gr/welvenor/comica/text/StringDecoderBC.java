/*
 * Only a String or null survives the cast; other types throw.
 */
package gr.welvenor.comica.text;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoderBC {

	public static String decodeString(Object encoded) {
		return (String) encoded;
	}
}
