/*
 * Transition animations of the module's screens, pointing at the shared resource table.
 */
package doc.traffic.violation;

public final class R$anim {
    public static final int openEnter = atress.com.dseny.R.anim.c;
    public static final int openExit = atress.com.dseny.R.anim.d;
    public static final int closeEnter = atress.com.dseny.R.anim.a;
    public static final int closeExit = atress.com.dseny.R.anim.b;

    private R$anim() {
    }
}
