package effects;

/**
 * What an effect gives back.
 */
public interface EffectResult {
}
