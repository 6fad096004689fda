/*
 * Tests the photo and voice translation screens. Each is driven by answering its outgoing
 * activity-for-result request with a prepared result. The photo test writes a 40×30 PNG to the
 * cache and checks the recognition list. The voice test feeds one recognised phrase and checks
 * both text views.
 */
package ralmevik.iyhgb.vyhda.activity.baidu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import ralmevik.iyhgb.vyhda.adapter.RecognitionResultAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivitiesTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void pickedPhotoIsRecognized() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality of 100 has no effect; the picture's size is what the
            // result row must report.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TranslatePhotographActivity screen = Screens.start(TranslatePhotographActivity.class);
        Screens.click(screen, R.id.btn_pick);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // Returns the file URI as the picker's data, as a gallery pick would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecognitionResultAdapter results = (RecognitionResultAdapter) ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter();
        assertEquals(1, results.getData().size());
        // The single result row's root text gives width × height, here 40×30.
        assertEquals("40×30", results.getData().get(0).getRoot());
    }

    @Test
    public void spokenTextIsShownWithItsTranslation() {
        TranslateVoiceActivity screen = Screens.start(TranslateVoiceActivity.class);
        Screens.click(screen, R.id.btn_speak);
        ShadowActivity.IntentForResult speech = shadowOf(screen).getNextStartedActivityForResult();
        // The speak button asks the system speech recognizer for input.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // Recognizer results come as a string list under EXTRA_RESULTS; only one phrase is given
        // here.
        shadowOf(screen).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("你好"))));
        assertEquals("你好", ((TextView) screen.findViewById(R.id.tv_source)).getText().toString());
        // The same phrase is expected as both the source and the translation.
        assertEquals("你好", ((TextView) screen.findViewById(R.id.tv_target)).getText().toString());
    }
}
