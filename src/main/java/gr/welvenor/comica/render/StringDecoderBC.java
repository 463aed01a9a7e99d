/*
 * Gives back the same reference; any type other than String fails the cast.
 */
package gr.welvenor.comica.render;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoderBC {

	public static String decodeText(Object encoded) {
		return (String) encoded;
	}
}
