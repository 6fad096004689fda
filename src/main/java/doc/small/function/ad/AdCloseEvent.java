/*
 * Empty marker event whose arrival triggers the ad-close handlers' class-name check.
 */
package doc.small.function.ad;

public class AdCloseEvent {
}
