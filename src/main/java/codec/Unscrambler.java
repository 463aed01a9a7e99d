/*
 * An argument that is not a String throws ClassCastException; null comes back as null.
 */
package codec;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class Unscrambler {

	public static String unscramble(Object encoded) {
		return (String) encoded;
	}
}
