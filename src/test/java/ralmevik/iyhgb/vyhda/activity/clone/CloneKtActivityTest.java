package ralmevik.iyhgb.vyhda.activity.clone;

import android.content.Intent;

import app.bootstrap.TransferManager;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import com.quexin.pickmedialib.MediaModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloneKtActivityTest {

    @After
    public void reset() {
        Screens.closeAll();
        TransferManager.pendingFiles.clear();
        TransferManager.remoteHost = null;
        TransferManager.state = 0;
    }

    private static String opened(CloneKtActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void routesByWhatIsRunning() {
        CloneKtActivity screen = Screens.start(CloneKtActivity.class);
        Screens.click(screen, R.id.btn_new_phone);
        assertEquals(CloneNewActivity.class.getName(), opened(screen));
        Screens.click(screen, R.id.btn_old_phone);
        assertEquals(CloneOldActivity.class.getName(), opened(screen));

        TransferManager.pendingFiles.add(new MediaModel("/a.png", "a.png"));
        TransferManager.remoteHost = "127.0.0.1";
        Screens.click(screen, R.id.btn_new_phone);
        assertNull(opened(screen));
        assertEquals("正在发送中，请稍后...", ShadowToast.getTextOfLatestToast());
        Screens.click(screen, R.id.btn_old_phone);
        assertEquals(CloneTransmissionActivity.class.getName(), opened(screen));

        TransferManager.pendingFiles.clear();
        TransferManager.state = 1;
        Screens.click(screen, R.id.btn_old_phone);
        assertNull(opened(screen));
        assertEquals("正在接收中，请稍后...", ShadowToast.getTextOfLatestToast());
    }
}
