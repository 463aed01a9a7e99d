/*
 * Reads a raw resource as text and provides a two-key XOR string transform. readRawResource adds
 * '\n' after every line, including the last. It returns null on IOException, and
 * try-with-resources closes the reader on both paths.
 */
package gr.welvenor.comica;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceStrings {

	public static String readRawResource(Context ctx, int rid) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(ctx.getResources().openRawResource(rid))))
		{

			StringBuilder content = new StringBuilder();

			String line;

			while ((line = in.readLine()) != null) content.append(line + '\n');

			return content.toString();

		}
		catch (IOException e) { }

		return null;
	}

	public static String decodeString(Object encoded) {

		String encString = (String)encoded;

		final int outlen = encString.length();
		char[] out = new char[outlen];

		int x = outlen - 1;

		// From the last char backward, keys alternate 0x6e then 0x58, e.g. 0x6e, 0x58, 0x6e for a
		// 3-char string.
		while (x >= 0)
		{
			out[x] = (char)(encString.charAt(x) ^ 0x6e); --x;

			if (x < 0)
				break;

			out[x] = (char)(encString.charAt(x) ^ 0x58); --x;

			if (x < 0)
				break;
		}
		return new String(out);
	}

}
