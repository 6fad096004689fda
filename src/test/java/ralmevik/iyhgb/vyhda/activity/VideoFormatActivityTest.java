/*
 * Converts picked videos to another container with a real ffmpeg and checks the output with
 * ffprobe, so both tools must be on the machine's path. The test clips are generated by ffmpeg
 * into the app's cache. A file that is not a video is placed first in the list, so the conversion
 * must carry on past it to the two good clips.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import com.qmuiteam.qmui.widget.popup.QMUIBasePopup;
import com.quexin.pickmedialib.MediaModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import ralmevik.iyhgb.vyhda.App;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoFormatActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Runs an external command with stderr merged into stdout. It reads all output before waiting,
     * so a full pipe cannot block the process, then fails with that output as the message unless
     * the exit code is 0.
     */
    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    private static MediaModel video(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Generates a one-second 64×48 test pattern at 10 frames per second; ffmpeg picks the
        // container from the file extension.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=10", file.getPath());
        return new MediaModel(file.getPath(), name);
    }

    @Test
    public void videosAreConvertedToThePickedContainerPastABadOne() throws Exception {
        File bad = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        ArrayList<MediaModel> videos = new ArrayList<>();
        videos.add(new MediaModel(bad.getPath(), "bad.mp4"));
        videos.add(video("a.mp4"));
        videos.add(video("b.mp4"));
        VideoFormatActivity screen = Screens.start(VideoFormatActivity.class,
                new Intent().putParcelableArrayListExtra("paths", videos));
        // All three entries are counted, the unreadable one included.
        assertEquals("已选择3个视频", ((TextView) screen.findViewById(R.id.qib_audionum)).getText().toString());

        Screens.click(screen, R.id.qib_gs);
        // The format list shows in the screen's popup window.
        Field popup = VideoFormatActivity.class.getDeclaredField("popup");
        popup.setAccessible(true);
        Field window = QMUIBasePopup.class.getDeclaredField("mWindow");
        window.setAccessible(true);
        ListView formats = Screens.find(((PopupWindow) window.get(popup.get(screen))).getContentView(), ListView.class).get(0);
        // Position 3 of the format list is MKV, as the button text then shows.
        formats.performItemClick(null, 3, 3);
        assertEquals("MKV", ((TextView) screen.findViewById(R.id.qib_gs)).getText().toString());

        Screens.click(screen, R.id.start_convert);
        // Conversion runs off the main thread, so this waits for the toast saying every file is
        // done.
        Screens.waitFor(() -> "全部转换完成！".equals(ShadowToast.getTextOfLatestToast()));
        for (String name : new String[]{"转换_a.MKV", "转换_b.MKV"}) {
            // Outputs are named 转换_ plus the base name plus the upper-case format and sit in the
            // app's save path; ffprobe reports "matroska,webm" for Matroska files.
            assertEquals("matroska,webm", run("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                    "-of", "default=nw=1:nk=1", new File(App.getInstance().getSavePath(), name).getPath()));
        }
    }
}
