/*
 * Declares only the Listener that EffectsMenu calls with each result.
 */
package effects;

/**
 * Picks an effect for the held picture; its listener takes the result.
 */
public class EffectPicker {

    public interface Listener {
        void onEffectResult(EffectResult result);
    }
}
