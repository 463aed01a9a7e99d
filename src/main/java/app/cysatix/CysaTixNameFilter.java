/*
 * Filter stage whose h() text comes from ResourceStrings.decodeString; the group chains it last.
 */
package app.cysatix;

import gr.welvenor.comica.ResourceStrings;

public class CysaTixNameFilter extends project.android.imageprocessing.c.a_2 {

    @Override
    protected String h() {
        return ResourceStrings.decodeString("");
    }
}
