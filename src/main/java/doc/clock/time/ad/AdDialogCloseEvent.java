/*
 * Empty marker event; when it is delivered, ad screens reset their dialogShowing flag.
 */
package doc.clock.time.ad;

/**
 * desc：通知dialog广告关闭
 */

public class AdDialogCloseEvent {
    public AdDialogCloseEvent() {
    }
}
