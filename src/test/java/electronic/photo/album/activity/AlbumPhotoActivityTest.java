/*
 * Tests the photo album screen, which keeps a separate list for each folder title. Pictures picked
 * through the system picker list only in the folder they were picked into. Tapping one opens the
 * preview screen, whose download button copies the file into the shared image store. Downloading a
 * file that does not exist reports failure by toast. Each test writes small PNG files to the cache
 * directory and closes its screens afterwards.
 */
package electronic.photo.album.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import cc.shinichi.library.view.ImagePreviewActivity;

import electronic.photo.album.adapter.AlbumPictureAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static AlbumPhotoActivity album(String folder) {
        // The folder comes from the title extra, and screens with different titles keep separate
        // lists.
        return Screens.start(AlbumPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumPhotoActivity.class).putExtra("title", folder));
    }

    /**
     * Writes a 4 by 4 PNG under the given name in the cache directory and returns the file.
     */
    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int shown(AlbumPhotoActivity album) {
        // Counts the items the list adapter holds, not the rows laid out.
        return ((AlbumPictureAdapter) ((RecyclerView) album.findViewById(R.id.rv)).getAdapter()).getData().size();
    }

    @Test
    public void picturesPickedIntoAFolderListOnlyThere() throws Exception {
        AlbumPhotoActivity travel = album("旅行");
        travel.findViewById(R.id.top_bar_right).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(travel).getNextStartedActivityForResult();
        // The picker is asked for any image type.
        assertEquals("image/*", pick.intent.getType());
        // Two pictures go back as ClipData, the form a multi-select pick returns; a count of 2
        // below means the screen read every item.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(picture("1.png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture("2.png"))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(travel).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals(2, shown(travel));
        // A second screen on another folder shows none of them.
        assertEquals(0, shown(album("家人")));
    }

    @Test
    public void previewDownloadSavesThePictureIntoPictureStorage() throws Exception {
        File file = picture("3.png");
        AlbumPhotoActivity travel = album("旅行");
        travel.findViewById(R.id.top_bar_right).performClick();
        // A single picture goes back through setData rather than ClipData.
        shadowOf(travel).receiveResult(shadowOf(travel).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs the work the result left queued, so the list holds the picture before its row is
        // tapped.
        Screens.idle();

        ((RecyclerView) travel.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ImagePreviewActivity preview = Screens.next(travel, ImagePreviewActivity.class);
        // The first entry this test's content resolver inserts is number 1.
        ShadowContentResolver resolver = shadowOf(preview.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        // The download button is found by its text in the preview's view tree.
        Screens.withText(preview.getWindow().getDecorView(), "下载").performClick();
        // The save finishes outside the test's own flow, so the test polls for the success toast.
        Screens.waitFor(() -> "已保存到 Pictures/Preview".equals(ShadowToast.getTextOfLatestToast()));
        // The bytes written to the registered stream must match the source file byte for byte.
        assertArrayEquals(Files.readAllBytes(file.toPath()), saved.toByteArray());
        // The insert places the image under that relative path, trailing slash included.
        assertEquals("Pictures/Preview/", resolver.getInsertStatements().get(0).getContentValues().get("relative_path"));
    }

    @Test
    public void previewDownloadOfAMissingFileReportsFailure() throws Exception {
        // Started directly with a path to a file that does not exist, and with the download button
        // turned on.
        ImagePreviewActivity preview = Screens.start(ImagePreviewActivity.class,
                new Intent().putExtra(ImagePreviewActivity.IMAGE, "/missing.png").putExtra(ImagePreviewActivity.SHOW_DOWN_BUTTON, true));
        Screens.withText(preview.getWindow().getDecorView(), "下载").performClick();
        // The failure is reported by toast, which is polled for just like the success case.
        Screens.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
