/*
 * Stand-in for the image viewer's preview builder (not served):
 * ImagePreview.Companion.getInstance() gives the builder; setContext sets the activity, setImage
 * the picture, setShowDownButton whether the download button shows, setShowCloseButton whether the
 * close button shows, and start opens the preview.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {
    public static final Companion Companion = new Companion();
    private Activity activity;
    private String image;
    private boolean showDownButton;
    private boolean showCloseButton;

    public ImagePreview setContext(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public void start() {
        activity.startActivity(new Intent(activity, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.IMAGE, image)
                .putExtra(ImagePreviewActivity.SHOW_DOWN_BUTTON, showDownButton)
                .putExtra(ImagePreviewActivity.SHOW_CLOSE_BUTTON, showCloseButton));
    }

    public static final class Companion {
        public ImagePreview getInstance() {
            return new ImagePreview();
        }
    }
}
