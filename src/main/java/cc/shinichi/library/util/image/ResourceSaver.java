/*
 * Copies a downloaded image file into shared picture storage and reports the outcome. load starts
 * a Glide request whose ImageTarget later calls save, which forwards to saveToStorage. The saved
 * name is the current time in milliseconds plus the type ImageUtil detects, placed under the
 * folder name from PreviewConfig. On API 29 and later the bytes are streamed into a new MediaStore
 * entry; earlier versions copy the file with FileUtil and then start a MediaScanner. Each outcome
 * goes to the configured DownloadListener, or to a toast when none is set.
 */
package cc.shinichi.library.util.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import cc.shinichi.library.PreviewConfig;
import cc.shinichi.library.R;
import cc.shinichi.library.util.file.FileUtil;
import cc.shinichi.library.util.file.MediaScanner;
import cc.shinichi.library.util.toast.ToastUtil;
import cc.shinichi.library.view.listener.DownloadListener;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResourceSaver {
    /**
     * Shared instance; the private constructor below keeps it the only one.
     */
    public static final ResourceSaver INSTANCE = new ResourceSaver();

    private ResourceSaver() {
    }

    /**
     * Takes the saver explicitly and only delegates; ImageTarget passes INSTANCE.
     */
    public static final void save(ResourceSaver saver, Activity activity, File resource, int index) {
        saver.saveToStorage(activity, resource, index);
    }

    private final void saveToStorage(Activity activity, File resource, int index) {
        PreviewConfig.Companion config = PreviewConfig.Companion;
        String folderName = config.getInstance().getFolderName();
        // For a time of 123 and a detected type of png, fileName becomes 123.png; two saves in the
        // same millisecond with the same type produce the same name.
        String timeName = "" + System.currentTimeMillis();
        ImageUtil imageUtil = ImageUtil.INSTANCE;
        String absolutePath = resource.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "resource.absolutePath");
        String imageType = imageUtil.getImageType(absolutePath);
        String fileName = timeName + "." + imageType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and later: write the image through the MediaStore
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("description", fileName);
            values.put("mime_type", "image/" + imageType);
            // With a folder name of Preview this places the entry under Pictures/Preview/, the
            // same path the success toast shows without the trailing slash.
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + folderName + "/");
            // uri can be null; then no output stream is opened and the save is reported as failed.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outputStream = null;
            BufferedInputStream inputStream = null;
            try {
                // The source is opened before the uri check, so a missing file throws
                // FileNotFoundException and lands in the failure branch.
                inputStream = new BufferedInputStream(new FileInputStream(resource.getAbsolutePath()));
                if (uri != null) {
                    outputStream = resolver.openOutputStream(uri);
                }
                if (outputStream == null) {
                    throw new IOException("no media store entry for " + fileName);
                }
                if (outputStream != null) {
                    // Copies in 4096-byte chunks: a 10000-byte file is read as 4096, 4096 and 1808
                    // bytes, then -1 ends the loop.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                }
                if (config.getInstance().getDownloadListener() != null) {
                    DownloadListener listener = config.getInstance().getDownloadListener();
                    if (listener != null) {
                        listener.onDownloadSuccess(activity, index);
                    }
                } else {
                    ToastUtil.Companion.getInstance().show(activity,
                            activity.getString(R.string.toast_save_success, Environment.DIRECTORY_PICTURES + "/" + folderName));
                }
                // The media store is refreshed only for an inserted entry, after the outcome has
                // been reported.
                if (uri != null) {
                    ImageUtil mediaUtil = ImageUtil.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(resolver, "resolver");
                    mediaUtil.refreshMediaStore(uri, resolver);
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (config.getInstance().getDownloadListener() != null) {
                    DownloadListener listener = config.getInstance().getDownloadListener();
                    if (listener != null) {
                        listener.onDownloadFailed(activity, index);
                    }
                } else {
                    ToastUtil.Companion.getInstance().show(activity, activity.getString(R.string.toast_download_failed));
                }
            } finally {
                // Each stream is closed in its own try so a failure closing one does not skip
                // closing the other.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Older versions: copy into the public folder, then have it scanned
            String directory = Environment.getExternalStorageDirectory().toString() + "/" + folderName + "/";
            FileUtil.Companion fileUtil = FileUtil.Companion;
            fileUtil.prepareFile(directory + fileName);
            // The boolean from copyFile alone chooses the success or failure report; no exception
            // is handled here.
            if (fileUtil.copyFile(resource, directory, fileName)) {
                if (config.getInstance().getDownloadListener() != null) {
                    DownloadListener listener = config.getInstance().getDownloadListener();
                    if (listener != null) {
                        listener.onDownloadSuccess(activity, index);
                    }
                } else {
                    ToastUtil.Companion.getInstance().show(activity, activity.getString(R.string.toast_save_success, directory));
                }
                // The scanner is created only after a successful copy, with the full file path; no
                // reference to it is kept.
                new MediaScanner(activity, directory + fileName, new ScanCallback());
            } else if (config.getInstance().getDownloadListener() != null) {
                DownloadListener listener = config.getInstance().getDownloadListener();
                if (listener != null) {
                    listener.onDownloadFailed(activity, index);
                }
            } else {
                ToastUtil.Companion.getInstance().show(activity, activity.getString(R.string.toast_download_failed));
            }
        }
    }

    /**
     * Requests the url through Glide; the ImageTarget carries this context and index so its
     * callbacks and the later save report the same image.
     */
    public final void load(Activity context, int index, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide.with(context).downloadOnly().load(url).into(new ImageTarget(context, index));
    }
}
