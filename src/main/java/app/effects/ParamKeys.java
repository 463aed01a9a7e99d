/*
 * Names the values that filter views and chains pass between them. There are four strings the
 * views send, aliases that let a chain use its own names for those same strings, and face colour
 * keys that no view sends.
 */
package app.effects;

/**
 * Parameter keys. FilterBase's views send PRIMARY, SECONDARY, TERTIARY and EXTRA; the chains read
 * the same values under the names of what they adjust.
 */
public class ParamKeys {
    public static final String PRIMARY = "primary";
    public static final String SECONDARY = "secondary";
    public static final String TERTIARY = "tertiary";
    public static final String EXTRA = "extra";

    /**
     * An alias is the same string as its base key, so SIGMA, BEAUTY and BLUR on one chain are a
     * single value. Setting BEAUTY to 12 reads back as SIGMA 12.
     */
    public static final String SIGMA = PRIMARY;
    public static final String BEAUTY = PRIMARY;
    public static final String SMOOTHING = PRIMARY;
    public static final String BLUR = PRIMARY;
    public static final String EDGE_STRENGTH = PRIMARY;
    public static final String STRENGTH = PRIMARY;
    public static final String CONTRAST = SECONDARY;
    public static final String BRIGHTNESS = TERTIARY;
    public static final String SATURATION = EXTRA;
    public static final String COLOR_ADJUST = EXTRA;

    public static final String FACE0_COLOR = "face0Color";
    public static final String FACE1_COLOR = "face1Color";
    public static final String FACE2_COLOR = "face2Color";
}
