/*
 * Subclass of a_2 whose only override, h, returns the string produced by TextDecoder.decodeText.
 */
package app.filter.effects;

import gl.egl.text.TextDecoder;

import project.android.imageprocessing.c.a_2;

public class LabelFilter extends a_2 {

    @Override
    protected String h() {
        return TextDecoder.decodeText("");
    }
}
