/*
 * Only a String or null gets through; any other object fails the cast.
 */
package gl.egl.strings;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecoder {

	public static String decode(Object encoded) {
		return (String) encoded;
	}
}
