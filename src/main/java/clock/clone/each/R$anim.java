/*
 * Holds four int constants assigned once in a static initializer; the private constructor keeps
 * the class from being instantiated.
 */
package clock.clone.each;

public final class R$anim {
    public static final int fade_in;
    public static final int fade_out;
    public static final int slide_in;
    public static final int slide_out;

    static {
        fade_in = 2130771980;
        fade_out = 2130771981;
        slide_in = 2130772059;
        slide_out = 2130772060;
    }

    private R$anim() {}
}
