/*
 * Declares no members; the private constructor keeps it from being instantiated.
 */
package clock.clone.each;

public final class R$style {
    private R$style() {}
}
