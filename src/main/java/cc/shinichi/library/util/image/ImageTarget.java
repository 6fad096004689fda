/*
 * Receives a Glide file request for one preview image and reports its progress. The override of
 * onLoadFailed reports a failure and the override of onLoadStarted reports a start, each to the
 * configured DownloadListener or, when none is set, as a toast. A ready file is handed to
 * ResourceSaver.save with the same activity and index.
 */
package cc.shinichi.library.util.image;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cc.shinichi.library.PreviewConfig;
import cc.shinichi.library.R;
import cc.shinichi.library.glide.FileTarget;
import cc.shinichi.library.util.toast.ToastUtil;
import cc.shinichi.library.view.listener.DownloadListener;

import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ImageTarget extends FileTarget {
    /**
     * Passed unchanged to every listener call and to the saver, so each report names the image it
     * belongs to.
     */
    final Activity activity;
    final int index;

    ImageTarget(Activity activity, int index) {
        super();
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // The listener is looked up twice; the inner null check guards the value that is actually
        // called.
        if (PreviewConfig.Companion.getInstance().getDownloadListener() != null) {
            DownloadListener listener = PreviewConfig.Companion.getInstance().getDownloadListener();
            if (listener != null) {
                listener.onDownloadFailed(this.activity, this.index);
            }
        } else {
            ToastUtil.Companion.getInstance().show(this.activity, this.activity.getString(R.string.toast_download_failed));
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        if (PreviewConfig.Companion.getInstance().getDownloadListener() != null) {
            DownloadListener listener = PreviewConfig.Companion.getInstance().getDownloadListener();
            if (listener != null) {
                listener.onDownloadStart(this.activity, this.index);
            }
        } else {
            ToastUtil.Companion.getInstance().show(this.activity, this.activity.getString(R.string.toast_download_started));
        }
        super.onLoadStarted(drawable);
    }

    @Override
    public void onResourceReady(File file, Transition<? super File> transition) {
        Intrinsics.checkNotNullParameter(file, "resource");
        super.onResourceReady(file, transition);
        // Saving runs after the superclass has handled the ready file.
        ResourceSaver.save(ResourceSaver.INSTANCE, this.activity, file, this.index);
    }
}
