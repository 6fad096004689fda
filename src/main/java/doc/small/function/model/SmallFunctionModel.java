/*
 * Mutable pair of an int icon and a title in public fields.
 */
package doc.small.function.model;

public class SmallFunctionModel {
    public int icon;
    public String title;
}
