/*
 * Implements every image event callback with an empty body apart from an Intrinsics null check on
 * the exception, so a subclass overrides only the events it needs.
 */
package cc.shinichi.library.view.listener;

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public class DefaultImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    @Override
    public void onPreviewLoadError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
    }

    @Override
    public void onPreviewReleased() {
    }

    @Override
    public void onImageLoadError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
    }

    @Override
    public void onTileLoadError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
    }

    @Override
    public void onImageLoaded() {
    }
}
