/*
 * Stand-in for the image viewer's large-picture view (not served): only the events it reports.
 */
package cc.shinichi.library.view.subsampling;

public final class SubsamplingScaleImageView {
    private SubsamplingScaleImageView() {
    }

    public interface OnImageEventListener {
        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }
}
