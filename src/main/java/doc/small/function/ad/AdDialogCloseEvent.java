/*
 * Empty marker event whose arrival resets the adDialogShowing flag in ad screens.
 */
package doc.small.function.ad;

public class AdDialogCloseEvent {
}
