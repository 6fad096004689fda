/*
 * Stand-in for the image viewer's preview builder (not served): a.J.a() gives the builder; K sets
 * the activity, L the picture, M whether the download button shows, N whether the close button
 * shows, and O opens the preview.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

public class a {
    public static final Holder J = new Holder();
    private Activity activity;
    private String image;
    private boolean showDownButton;
    private boolean showCloseButton;

    public a K(Activity activity) {
        this.activity = activity;
        return this;
    }

    public a L(String image) {
        this.image = image;
        return this;
    }

    public a M(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public a N(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public void O() {
        activity.startActivity(new Intent(activity, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.IMAGE, image)
                .putExtra(ImagePreviewActivity.SHOW_DOWN_BUTTON, showDownButton)
                .putExtra(ImagePreviewActivity.SHOW_CLOSE_BUTTON, showCloseButton));
    }

    public static final class Holder {
        public a a() {
            return new a();
        }
    }
}
