/*
 * Returns a same-length string by XORing each char, from the last one backward, with 0x43 and 0xd
 * in turn. A non-String argument throws ClassCastException.
 */
package gr.welvenor.comica;

public class XorDecoderH {

	public static String decodeString(Object encoded) {

		String encString = (String)encoded;

		final int outlen = encString.length();
		char[] out = new char[outlen];

		int x = outlen-1;

		while (x >= 0)
		{
			out[x] = (char)(encString.charAt(x) ^ 0x43); --x;

			if (x < 0)
				break;

			out[x] = (char)(encString.charAt(x) ^ 0xd); --x;

			if (x < 0)
				break;
		}
		return new String(out);
	}

}
