/*
 * Returns the same reference, and throws ClassCastException for an argument that is not a String.
 */
package gl.egl.text;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class TextDecoder {

	public static String decodeText(Object encoded) {
		return (String) encoded;
	}
}
