/*
 * The cast throws ClassCastException for anything that is not a String.
 */
package gl.egl;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoderEC {

	public static String decodeText(Object encoded) {
		return (String) encoded;
	}
}
