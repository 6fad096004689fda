/*
 * Tests the clone entry screen, whose two buttons route by the static transfer state in
 * TransferManager: the pending files, the remote host and the state value. Because that state is
 * static, the teardown resets it after each test to no pending files, no host and state 0. The
 * second test starts a send to the loopback address and waits for the failure to show.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import android.content.Intent;
import android.widget.TextView;

import app.bootstrap.TransferManager;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import com.quexin.pickmedialib.MediaModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloneKtActivityTest {

    @After
    public void reset() {
        Screens.closeAll();
        // The static state outlives each test, so without these resets the next test would see a
        // send in progress.
        TransferManager.pendingFiles.clear();
        TransferManager.remoteHost = null;
        TransferManager.state = 0;
    }

    private static String opened(CloneKtActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Null when no activity was started, which the tests use to check that a button only
        // showed a toast.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void routesByWhatIsRunning() {
        CloneKtActivity screen = Screens.start(CloneKtActivity.class);
        Screens.click(screen, R.id.btn_new_phone);
        assertEquals(CloneNewActivity.class.getName(), opened(screen));
        Screens.click(screen, R.id.btn_old_phone);
        assertEquals(CloneOldActivity.class.getName(), opened(screen));

        // With files pending and a host set, a send counts as running: the new-phone button
        // refuses with a toast and the old-phone button opens the transfer screen.
        TransferManager.pendingFiles.add(new MediaModel("/a.png", "a.png"));
        TransferManager.remoteHost = "127.0.0.1";
        Screens.click(screen, R.id.btn_new_phone);
        assertNull(opened(screen));
        assertEquals("正在发送中，请稍后...", ShadowToast.getTextOfLatestToast());
        Screens.click(screen, R.id.btn_old_phone);
        assertEquals(CloneTransmissionActivity.class.getName(), opened(screen));

        TransferManager.pendingFiles.clear();
        // State 1 with nothing pending counts as receiving, so the old-phone button refuses with a
        // toast.
        TransferManager.state = 1;
        Screens.click(screen, R.id.btn_old_phone);
        assertNull(opened(screen));
        assertEquals("正在接收中，请稍后...", ShadowToast.getTextOfLatestToast());
    }

    /** Runs before CloneNewActivityTest starts its receiver (surefire's alphabetical order): nothing listens. */
    @Test
    public void aSendThatNobodyReceivesShowsItsFileFailed() throws Exception {
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        ArrayList<MediaModel> files = new ArrayList<>();
        files.add(new MediaModel(file.getPath(), file.getName()));
        CloneKtActivity screen = Screens.start(CloneKtActivity.class);
        // Starts the transfer screen directly with mode 1, the one temp file and the loopback
        // host.
        CloneTransmissionActivity.start(screen, 1, files, "127.0.0.1");
        TextView state = Screens.next(screen, CloneTransmissionActivity.class).findViewById(R.id.tv_state);
        // Polls until the failed send reaches the row's state text.
        Screens.waitFor(() -> "发送失败".contentEquals(state.getText()));
    }
}
