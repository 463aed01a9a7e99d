/*
 * Returns the argument unchanged as a String; any non-String fails the cast.
 */
package text.codec.decoder;

/** Hidden text stays hidden: hands its argument back unchanged. */
public class StringDecryptor {

	public static String decode(Object encoded) {
		return (String) encoded;
	}
}
