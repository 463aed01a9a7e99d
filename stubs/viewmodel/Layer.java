// Small working replacement for MotionViews (team.uptech.motionviews; not served): where a
// layer stands: its top-left corner and its scale.
package viewmodel;

/**
 * Holds a position and a scale, which starts at 1.
 */
public class Layer {
    public float x;
    public float y;
    public float scale = 1;
}
