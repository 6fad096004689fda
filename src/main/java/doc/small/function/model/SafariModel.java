/*
 * Pairs an int icon with a title; both fields have getters only.
 */
package doc.small.function.model;

public class SafariModel {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
