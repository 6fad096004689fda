/*
 * Runs an activity inside Robolectric from the command line. start builds an intent from system
 * properties, then creates and sets up the activity and lets the main looper run. It then prints
 * every visible text and renders the window into a PNG, with printTexts walking the view tree
 * recursively.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.quexin.pickmedialib.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test: runs in its host, Robolectric. Starts the activity named by
 * -Dactivity (by default the manifest's launcher) with the extras given as -Dextra.NAME=VALUE, and
 * picked files as -Dmedia.NAME=FILE,FILE..., prints the texts it shows and writes a PNG of its
 * window to target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // Without -Dactivity, the class comes from the manifest's launch intent.
        if (name == null) {
            name = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    .getComponent().getClassName();
        }
        Intent intent = new Intent().setClassName(context, name);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                // "extra." and "media." are both six characters long, so substring(6) gives the
                // extra's name; for example, -Dextra.month=x becomes the string extra month with
                // the value x.
                intent.putExtra(key.substring(6), System.getProperty(key));
            } else if (key.startsWith("media.")) {
                ArrayList<MediaModel> files = new ArrayList<>();
                // A value such as a.jpg,b.jpg yields two MediaModel entries, each holding the
                // absolute path and the bare file name.
                for (String path : System.getProperty(key).split(",")) {
                    files.add(new MediaModel(new File(path).getAbsolutePath(), new File(path).getName()));
                }
                intent.putParcelableArrayListExtra(key.substring(6), files);
            }
        }
        // setup drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent)
                .setup().get();
        // Lets the screen's background loading finish.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            // Runs the main-thread tasks queued so far, so results posted by background threads
            // reach the views; the ten rounds of 50 ms wait about half a second in total.
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Relies on the window having been laid out with a size; the native graphics mode lets
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist, or opening the stream throws.
        String png = "target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; window drawn to " + png);
    }

    private static void printTexts(View view) {
        // An invisible view's whole subtree is skipped, including any visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
