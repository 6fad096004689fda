/*
 * Mutable pair of title and content in public fields.
 */
package doc.traffic.violation.model;

public class TrafficCall {
    public String title;
    public String content;
}
