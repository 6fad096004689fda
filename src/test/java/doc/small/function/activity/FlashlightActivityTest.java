/*
 * Runs the flashlight screen with camera permission granted and taps its toggle. It reads the
 * shared camera from a private static field of TorchController through reflection. It checks that
 * camera's flash mode, preview and release, the toggle's icon, and that destroying the screen
 * releases the camera. The torch work runs on other threads, so the checks poll with waitFor,
 * which also runs the main looper; the second test polls without it to show that icon changes wait
 * for the main thread.
 */
package doc.small.function.activity;

import android.Manifest;
import android.hardware.Camera;
import android.widget.ImageView;

import doc.small.function.R;
import doc.small.function.a.TorchController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static atress.com.dseny.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    @Test
    public void toggleTurnsTheTorchOnAndOffAndLeavingTurnsItOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity activity = controller.get();
        ImageView toggle = activity.findViewById(R.id.h);

        toggle.performClick();
        waitFor(() -> !FlashlightActivity.isTorchOn(activity));
        // The camera is read after the wait, once the worker has stored it in the static field.
        Camera camera = camera();
        assertEquals("torch", camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(R.mipmap.b, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        waitFor(() -> FlashlightActivity.isTorchOn(activity));
        // Turning off releases the camera and clears the static field to null.
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera());
        assertEquals(R.mipmap.a, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        waitFor(() -> !FlashlightActivity.isTorchOn(activity));
        // A third tap opens a new Camera object, which the destroy below must release.
        Camera second = camera();
        // Destroying the screen, with no further tap, must release the camera and stop its
        // preview; the check waits because the release can finish after destroy returns.
        controller.pause().stop().destroy();
        waitFor(() -> shadowOf(second).isReleased());
        assertFalse(shadowOf(second).isPreviewing());
    }

    @Test
    public void quickTapsSetTheIconOnTheMainThreadToTheStateTheFlashReached() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity activity = controller.get();
        ImageView toggle = activity.findViewById(R.id.h);

        // Two taps in a row, with the main looper never run between them.
        toggle.performClick();
        toggle.performClick();
        // Both workers finish without the main thread running; nothing may change the screen yet.
        for (int i = 0; i < 1000 && (camera() == null || !shadowOf(camera()).isPreviewing()); i++) {
            Thread.sleep(20);
        }
        // A further pause lets any late worker finish; the icon still reads a because nothing has
        // run the main looper.
        Thread.sleep(500);
        assertTrue(FlashlightActivity.isTorchOn(activity));
        assertEquals(R.mipmap.a, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        // waitFor idles the main looper, which runs the queued icon updates, so the icon ends at
        // the state the flash reached.
        waitFor(() -> !FlashlightActivity.isTorchOn(activity));
        assertEquals("torch", camera().getParameters().getFlashMode());
        assertEquals(R.mipmap.b, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        Camera camera = camera();
        controller.pause().stop().destroy();
        waitFor(() -> shadowOf(camera).isReleased());
    }

    /**
     * Reads TorchController's private static camera field by reflection; get(null) works only
     * because the field is static.
     */
    private static Camera camera() throws Exception {
        Field field = TorchController.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(null);
    }
}
