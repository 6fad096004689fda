/*
 * Integer view identifiers the adapter uses to fill a row's text views.
 */
package doc.traffic.violation;

public final class R$id {
    public static final int titleId = 2131231762;
    public static final int contentId = 2131231781;

    private R$id() {
    }
}
