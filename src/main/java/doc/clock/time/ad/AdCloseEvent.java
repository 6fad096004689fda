/*
 * Empty marker event; ad screens run onAdClosed on it after a class-name match.
 */
package doc.clock.time.ad;

/**
 * 广告关闭的事件
 */
public class AdCloseEvent {
    public AdCloseEvent() {
    }
}
