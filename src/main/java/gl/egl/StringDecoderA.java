/*
 * Maps a string to another of the same length by XORing characters from last to first with two
 * constants in turn, the first constant going to the last character.
 */
package gl.egl;

public class StringDecoderA {
    public static String decodeText(Object obj) {
        String encodedString = (String) obj;
        int stringSize = encodedString.length();
        char[] decodedText = new char[stringSize];
        int i = stringSize - 1;
        while (i >= 0) {
            decodedText[i] = (char) (encodedString.charAt(i) ^ 0x67);
            i--;
            if (i < 0) {
                break;
            }
            decodedText[i] = (char) (encodedString.charAt(i) ^ 0x4e);
            i--;
        }

        return new String(decodedText);
    }
}
